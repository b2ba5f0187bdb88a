/*
 * Binds the popover_social_shareable layout, a LinearLayout root with one required child text
 * view, so callers get the root and that view from a single inflate or bind call.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaTextView;

public final class PopoverSocialShareableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProximaNovaTextView tvSocialShareableTooltipText;

  private PopoverSocialShareableBinding(@NonNull LinearLayout rootView,
      @NonNull ProximaNovaTextView tvSocialShareableTooltipText) {
    this.rootView = rootView;
    this.tvSocialShareableTooltipText = tvSocialShareableTooltipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverSocialShareableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverSocialShareableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by addView rather than through the inflater, so the binding's root is this layout's
    // root. A true attachToParent with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.popover_social_shareable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverSocialShareableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // With a single lookup, the error path can only ever name this id; the LinearLayout cast
      // below runs only after it succeeds.
      id = R.id.tvSocialShareableTooltipText;
      ProximaNovaTextView tvSocialShareableTooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialShareableTooltipText == null) {
        break missingId;
      }

      return new PopoverSocialShareableBinding((LinearLayout) rootView,
          tvSocialShareableTooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
