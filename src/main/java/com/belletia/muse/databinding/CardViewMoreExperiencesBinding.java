/*
 * Binds the card_view_more_experiences layout: a ConstraintLayout root holding a background image,
 * a CardView, chevron and lock images, and a title text. The inflate overloads delegate to bind,
 * which resolves the five children by id and stops at the first one it cannot find. The resulting
 * object keeps these references final for the caller.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class CardViewMoreExperiencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * A child of the root, not the root itself; getRoot returns the ConstraintLayout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final TextView titleText;

  private CardViewMoreExperiencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView card, @NonNull ImageView chevronImage,
      @NonNull ImageView lockImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.card = card;
    this.chevronImage = chevronImage;
    this.lockImage = lockImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewMoreExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewMoreExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if given, only shapes the root's layout
    // params, and the flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.card_view_more_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewMoreExperiencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, starting with backgroundImage, and the order decides which id
      // is reported when more than one view is absent.
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // raised here.
      return new CardViewMoreExperiencesBinding((ConstraintLayout) rootView, backgroundImage, card,
          chevronImage, lockImage, titleText);
    }
    // id holds the first id that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
