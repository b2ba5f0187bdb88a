/*
 * Binds a collection package row. inflate builds the LinearLayout-rooted layout, and bind looks up
 * four text views (description, item count, provider and title) plus the thumbnail image by id.
 * The lookups run in that order, and the first missing view ends bind with a NullPointerException
 * naming its id, so every returned binding has all five views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

/**
 * A view Binding object can inflate XML layouts into its associated View, in addition to holding
 * a reference to any Views within that layout root with an ID.
 */
public final class RowExercisesCollectionPackageBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView instructionsCollectionPackageDescriptionTextView;

  @NonNull
  public final TextView instructionsCollectionPackageItemCountTextView;

  @NonNull
  public final TextView instructionsCollectionPackageItemProviderTextView;

  @NonNull
  public final TextView instructionsCollectionPackageTitleTextView;

  /**
   * The only non-text view in the row. It is looked up last, so its absence is reported only when
   * all four text views exist.
   */
  @NonNull
  public final ImageView packageThumbImageView;

  private RowExercisesCollectionPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView instructionsCollectionPackageDescriptionTextView,
      @NonNull TextView instructionsCollectionPackageItemCountTextView,
      @NonNull TextView instructionsCollectionPackageItemProviderTextView,
      @NonNull TextView instructionsCollectionPackageTitleTextView,
      @NonNull ImageView packageThumbImageView) {
    this.rootView = rootView;
    this.instructionsCollectionPackageDescriptionTextView = instructionsCollectionPackageDescriptionTextView;
    this.instructionsCollectionPackageItemCountTextView = instructionsCollectionPackageItemCountTextView;
    this.instructionsCollectionPackageItemProviderTextView = instructionsCollectionPackageItemProviderTextView;
    this.instructionsCollectionPackageTitleTextView = instructionsCollectionPackageTitleTextView;
    this.packageThumbImageView = packageThumbImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExercisesCollectionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExercisesCollectionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only provides layout params. The
    // addView below runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_exercises_collection_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExercisesCollectionPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if both the item count and the title views are missing, the break fires at the
    // item count lookup and the message names only that id.
    missingId: {
      id = R.id.instructionsCollectionPackageDescriptionTextView;
      TextView instructionsCollectionPackageDescriptionTextView = rootView.findViewById(id);
      if (instructionsCollectionPackageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.instructionsCollectionPackageItemCountTextView;
      TextView instructionsCollectionPackageItemCountTextView = rootView.findViewById(id);
      if (instructionsCollectionPackageItemCountTextView == null) {
        break missingId;
      }

      id = R.id.instructionsCollectionPackageItemProviderTextView;
      TextView instructionsCollectionPackageItemProviderTextView = rootView.findViewById(id);
      if (instructionsCollectionPackageItemProviderTextView == null) {
        break missingId;
      }

      id = R.id.instructionsCollectionPackageTitleTextView;
      TextView instructionsCollectionPackageTitleTextView = rootView.findViewById(id);
      if (instructionsCollectionPackageTitleTextView == null) {
        break missingId;
      }

      id = R.id.packageThumbImageView;
      ImageView packageThumbImageView = rootView.findViewById(id);
      if (packageThumbImageView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another view type.
      return new RowExercisesCollectionPackageBinding((LinearLayout) rootView,
          instructionsCollectionPackageDescriptionTextView,
          instructionsCollectionPackageItemCountTextView,
          instructionsCollectionPackageItemProviderTextView,
          instructionsCollectionPackageTitleTextView, packageThumbImageView);
    }
    // getResourceName expands the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
