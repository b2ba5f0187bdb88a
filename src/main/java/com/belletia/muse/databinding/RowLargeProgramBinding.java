/*
 * Wraps the row_large_program layout, whose root is a ConstraintLayout holding a card, a
 * background image, a lock icon, and title and subtitle texts. A caller can inflate the layout
 * fresh with inflate, which forwards to bind, or hand an already inflated tree to bind. Both paths
 * return a holder whose public fields point at those five views. bind refuses to build the holder
 * unless every one of them is found.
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

public final class RowLargeProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CardView cvFeaturedJourney;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private RowLargeProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CardView cvFeaturedJourney,
      @NonNull ImageView lockIcon, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cvFeaturedJourney = cvFeaturedJourney;
    this.lockIcon = lockIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLargeProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLargeProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_large_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLargeProgramBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all five lookups. Each failed lookup breaks out with id
    // still set to the view it was looking for.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cvFeaturedJourney;
      CardView cvFeaturedJourney = ViewBindings.findChildViewById(rootView, id);
      if (cvFeaturedJourney == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowLargeProgramBinding((ConstraintLayout) rootView, backgroundImage,
          cvFeaturedJourney, lockIcon, subtitleText, titleText);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // lock_icon is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
