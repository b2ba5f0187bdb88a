/*
 * Binds the row_sleep_featured_journey layout, whose root is a CardView, giving typed access to a
 * background container, four images and three text views. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves the eight children by id in a fixed order and casts the
 * root only after that, so a binding exists only when every child was found. The fields are final
 * and set once in the private constructor, so one binding always describes one inflated row.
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

public final class RowSleepFeaturedJourneyBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found by id inside the card, not the CardView root itself.
   */
  @NonNull
  public final ConstraintLayout cvFeaturedJourneyBackground;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final ImageView ivJourneyBackground;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ProximaNovaTextView tvDuration;

  @NonNull
  public final ProximaNovaTextView tvJourneyTitle;

  @NonNull
  public final ProximaNovaTextView tvTechnique;

  private RowSleepFeaturedJourneyBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cvFeaturedJourneyBackground, @NonNull ImageView ivDot,
      @NonNull ImageView ivDownloadStatus, @NonNull ImageView ivJourneyBackground,
      @NonNull ImageView ivTeacherAvatar, @NonNull ProximaNovaTextView tvDuration,
      @NonNull ProximaNovaTextView tvJourneyTitle, @NonNull ProximaNovaTextView tvTechnique) {
    this.rootView = rootView;
    this.cvFeaturedJourneyBackground = cvFeaturedJourneyBackground;
    this.ivDot = ivDot;
    this.ivDownloadStatus = ivDownloadStatus;
    this.ivJourneyBackground = ivJourneyBackground;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.tvDuration = tvDuration;
    this.tvJourneyTitle = tvJourneyTitle;
    this.tvTechnique = tvTechnique;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepFeaturedJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one; the caller attaches and sizes the
    // row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepFeaturedJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in this call so the view is added by addView below, and only on
    // request.
    View root = inflater.inflate(R.layout.row_sleep_featured_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepFeaturedJourneyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view id.
    int id;
    // The lookup order decides which id is reported when several are missing. With ivDot and
    // tvTechnique both absent, the message names ivDot because its check breaks first and
    // tvTechnique is never searched.
    missingId: {
      id = R.id.cvFeaturedJourneyBackground;
      ConstraintLayout cvFeaturedJourneyBackground = rootView.findViewById(id);
      if (cvFeaturedJourneyBackground == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivDownloadStatus;
      ImageView ivDownloadStatus = rootView.findViewById(id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.ivJourneyBackground;
      ImageView ivJourneyBackground = rootView.findViewById(id);
      if (ivJourneyBackground == null) {
        break missingId;
      }

      id = R.id.ivTeacherAvatar;
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ProximaNovaTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvJourneyTitle;
      ProximaNovaTextView tvJourneyTitle = rootView.findViewById(id);
      if (tvJourneyTitle == null) {
        break missingId;
      }

      id = R.id.tvTechnique;
      ProximaNovaTextView tvTechnique = rootView.findViewById(id);
      if (tvTechnique == null) {
        break missingId;
      }

      // The CardView cast comes last. A root of another type throws ClassCastException even though
      // all eight children were found.
      return new RowSleepFeaturedJourneyBinding((CardView) rootView,
          cvFeaturedJourneyBackground, ivDot, ivDownloadStatus, ivJourneyBackground,
          ivTeacherAvatar, tvDuration, tvJourneyTitle, tvTechnique);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
