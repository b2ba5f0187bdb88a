/*
 * Binds the today_premium_upsell_layout, a ConstraintLayout with title and description texts plus
 * dismiss and view-premium buttons, to public final fields. Instances are made only by bind,
 * reached either directly or after inflate creates the view tree. bind throws if any of the four
 * views is missing.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class TodayPremiumUpsellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button viewMusePremiumButton;

  private TodayPremiumUpsellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull Button dismissButton,
      @NonNull TextView titleText, @NonNull Button viewMusePremiumButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.dismissButton = dismissButton;
    this.titleText = titleText;
    this.viewMusePremiumButton = viewMusePremiumButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static TodayPremiumUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayPremiumUpsellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added to it below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.today_premium_upsell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayPremiumUpsellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the order descriptionText, dismissButton, titleText,
    // viewMusePremiumButton, and the first null one ends the block with id still set to it.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewMusePremiumButton;
      Button viewMusePremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMusePremiumButton == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, the type getRoot returns.
      return new TodayPremiumUpsellLayoutBinding((ConstraintLayout) rootView, descriptionText,
          dismissButton, titleText, viewMusePremiumButton);
    }
    // Only reachable by a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
