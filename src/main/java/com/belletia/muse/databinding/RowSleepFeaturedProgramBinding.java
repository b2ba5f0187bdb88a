/*
 * Binds the row_sleep_featured_program layout, whose root is a CardView, exposing a background
 * image, an inner ConstraintLayout, a list icon and title and subtitle text views. inflate builds
 * the tree and calls bind. bind checks the five children in declaration order, stops at the first
 * absent one to report its id name in a NullPointerException, and otherwise casts the root and
 * builds the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepFeaturedProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Shares its id name with the featured journey row. findViewById searches only this row's own
   * tree, so the two layouts resolve their own views.
   */
  @NonNull
  public final ConstraintLayout cvFeaturedJourneyBackground;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final ProximaNovaTextView subtitleText;

  @NonNull
  public final ProximaNovaTextView titleText;

  private RowSleepFeaturedProgramBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImage,
      @NonNull ConstraintLayout cvFeaturedJourneyBackground, @NonNull ImageView listIcon,
      @NonNull ProximaNovaTextView subtitleText, @NonNull ProximaNovaTextView titleText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cvFeaturedJourneyBackground = cvFeaturedJourneyBackground;
    this.listIcon = listIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepFeaturedProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepFeaturedProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attaching is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.row_sleep_featured_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepFeaturedProgramBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view id.
    int id;
    // Lookup order: background_image, then cvFeaturedJourneyBackground, list_icon, subtitle_text
    // and title_text. A row missing both list_icon and title_text reports list_icon.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cvFeaturedJourneyBackground;
      ConstraintLayout cvFeaturedJourneyBackground = rootView.findViewById(id);
      if (cvFeaturedJourneyBackground == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = rootView.findViewById(id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      ProximaNovaTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      ProximaNovaTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The CardView cast is the last check
      // that can fail.
      return new RowSleepFeaturedProgramBinding((CardView) rootView, backgroundImage,
          cvFeaturedJourneyBackground, listIcon, subtitleText, titleText);
    }
    // id names the child that broke out of the block; the numeric id becomes its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
