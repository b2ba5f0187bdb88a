/*
 * Binds the layout_sqc_heart_graph layout: the ConstraintLayout root, a guideline, three image
 * views, an anchor View and one LottieAnimationView. inflate creates the view tree, and bind
 * resolves each child by ID in declaration order. The binding is constructed only when all six
 * children are present. clHeartParent is the root itself, not a child, so no ID guards it.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belletia.muse.R;

public final class LayoutSqcHeartGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeartParent;

  @NonNull
  public final Guideline graphLayoutGuideline;

  @NonNull
  public final ImageView ivAnimatedCheckmark;

  @NonNull
  public final View ivHeadbandAnchor;

  @NonNull
  public final ImageView ivHeartHeadband;

  @NonNull
  public final ImageView ivPpgSensor;

  @NonNull
  public final LottieAnimationView viewSqcAnimation;

  private LayoutSqcHeartGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeartParent, @NonNull Guideline graphLayoutGuideline,
      @NonNull ImageView ivAnimatedCheckmark, @NonNull View ivHeadbandAnchor,
      @NonNull ImageView ivHeartHeadband, @NonNull ImageView ivPpgSensor,
      @NonNull LottieAnimationView viewSqcAnimation) {
    this.rootView = rootView;
    this.clHeartParent = clHeartParent;
    this.graphLayoutGuideline = graphLayoutGuideline;
    this.ivAnimatedCheckmark = ivAnimatedCheckmark;
    this.ivHeadbandAnchor = ivHeadbandAnchor;
    this.ivHeartHeadband = ivHeartHeadband;
    this.ivPpgSensor = ivPpgSensor;
    this.viewSqcAnimation = viewSqcAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSqcHeartGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqcHeartGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does it once when requested and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_sqc_heart_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSqcHeartGraphBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // The cast comes before the first lookup, so a wrong root type surfaces as
      // ClassCastException before any ID is checked.
      ConstraintLayout clHeartParent = (ConstraintLayout) rootView;

      // Each step sets id before searching, so the first null result ends the block with id
      // identifying that view.
      id = R.id.graphLayoutGuideline;
      Guideline graphLayoutGuideline = rootView.findViewById(id);
      if (graphLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.ivAnimatedCheckmark;
      ImageView ivAnimatedCheckmark = rootView.findViewById(id);
      if (ivAnimatedCheckmark == null) {
        break missingId;
      }

      id = R.id.ivHeadbandAnchor;
      View ivHeadbandAnchor = rootView.findViewById(id);
      if (ivHeadbandAnchor == null) {
        break missingId;
      }

      id = R.id.ivHeartHeadband;
      ImageView ivHeartHeadband = rootView.findViewById(id);
      if (ivHeartHeadband == null) {
        break missingId;
      }

      id = R.id.ivPpgSensor;
      ImageView ivPpgSensor = rootView.findViewById(id);
      if (ivPpgSensor == null) {
        break missingId;
      }

      id = R.id.viewSqcAnimation;
      LottieAnimationView viewSqcAnimation = rootView.findViewById(id);
      if (viewSqcAnimation == null) {
        break missingId;
      }

      // rootView and clHeartParent are passed as the same reference, one as the private root and
      // one as the public field.
      return new LayoutSqcHeartGraphBinding((ConstraintLayout) rootView, clHeartParent,
          graphLayoutGuideline, ivAnimatedCheckmark, ivHeadbandAnchor, ivHeartHeadband, ivPpgSensor,
          viewSqcAnimation);
    }
    // On the error path, the message joins a fixed prefix with the resource name of the missing ID
    // and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
