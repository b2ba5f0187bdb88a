/*
 * Binds the row_sleep_guidance layout, a ConstraintLayout holding a ContentLoaderView, two images
 * and three text views, into final fields. Both inflate overloads create the tree and call bind.
 * bind finds the six children by id in order, reports the first missing one by resource name
 * through a NullPointerException, and otherwise casts the root and constructs the binding.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;
import com.belletia.muse.utils.shared_views.ContentLoaderView;
import com.belletia.muse.utils.shared_views.ProximaNovaTextView;

public final class RowSleepGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ContentLoaderView from the shared views package. The view with this id in the layout
   * must be that class, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final ContentLoaderView contentLoader;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivTeacherPhoto;

  @NonNull
  public final ProximaNovaTextView tvChoiceTitle;

  @NonNull
  public final ProximaNovaTextView tvDuration;

  @NonNull
  public final ProximaNovaTextView tvTechnique;

  private RowSleepGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoaderView contentLoader, @NonNull ImageView ivDot,
      @NonNull ImageView ivTeacherPhoto, @NonNull ProximaNovaTextView tvChoiceTitle,
      @NonNull ProximaNovaTextView tvDuration, @NonNull ProximaNovaTextView tvTechnique) {
    this.rootView = rootView;
    this.contentLoader = contentLoader;
    this.ivDot = ivDot;
    this.ivTeacherPhoto = ivTeacherPhoto;
    this.tvChoiceTitle = tvChoiceTitle;
    this.tvDuration = tvDuration;
    this.tvTechnique = tvTechnique;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSleepGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSleepGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps the root's layout params while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.row_sleep_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSleepGuidanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view id.
    int id;
    // Checks run contentLoader, ivDot, ivTeacherPhoto, tvChoiceTitle, tvDuration and tvTechnique.
    // If ivTeacherPhoto and tvDuration are both missing, ivTeacherPhoto is reported.
    missingId: {
      id = R.id.contentLoader;
      ContentLoaderView contentLoader = rootView.findViewById(id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.ivDot;
      ImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivTeacherPhoto;
      ImageView ivTeacherPhoto = rootView.findViewById(id);
      if (ivTeacherPhoto == null) {
        break missingId;
      }

      id = R.id.tvChoiceTitle;
      ProximaNovaTextView tvChoiceTitle = rootView.findViewById(id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      ProximaNovaTextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTechnique;
      ProximaNovaTextView tvTechnique = rootView.findViewById(id);
      if (tvTechnique == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six children are found.
      return new RowSleepGuidanceBinding((ConstraintLayout) rootView, contentLoader, ivDot,
          ivTeacherPhoto, tvChoiceTitle, tvDuration, tvTechnique);
    }
    // Only reached through a break; id still holds the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
