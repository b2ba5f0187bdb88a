/*
 * Binds the layout_sqc_breath_graph layout: a ConstraintLayout root plus a guideline, four image
 * views, two plain views and two LottieAnimationViews. Both inflate overloads inflate the layout
 * and pass its root to bind, which looks up the eight children by ID in a fixed order and stops at
 * the first one that is absent. The constructor is private, so a binding exists only once every
 * reference has been found. clBreathParent and rootView are the same object.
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

public final class LayoutSqcBreathGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not looked up by ID: bind assigns the root view here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout clBreathParent;

  @NonNull
  public final Guideline graphLayoutGuideline;

  @NonNull
  public final ImageView ivAnimatedCheckmark;

  @NonNull
  public final ImageView ivBreathHeadband;

  @NonNull
  public final ImageView ivBreathIcon;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivHeadbandAnchor;

  @NonNull
  public final ImageView ivPpgSensor;

  @NonNull
  public final View ivSqcCircleSeparator;

  @NonNull
  public final LottieAnimationView viewSqcBodyAnimation;

  @NonNull
  public final LottieAnimationView viewSqcHeartAnimation;

  private LayoutSqcBreathGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBreathParent, @NonNull Guideline graphLayoutGuideline,
      @NonNull ImageView ivAnimatedCheckmark, @NonNull ImageView ivBreathHeadband,
      @NonNull ImageView ivBreathIcon, @NonNull View ivHeadbandAnchor,
      @NonNull ImageView ivPpgSensor, @NonNull View ivSqcCircleSeparator,
      @NonNull LottieAnimationView viewSqcBodyAnimation,
      @NonNull LottieAnimationView viewSqcHeartAnimation) {
    this.rootView = rootView;
    this.clBreathParent = clBreathParent;
    this.graphLayoutGuideline = graphLayoutGuideline;
    this.ivAnimatedCheckmark = ivAnimatedCheckmark;
    this.ivBreathHeadband = ivBreathHeadband;
    this.ivBreathIcon = ivBreathIcon;
    this.ivHeadbandAnchor = ivHeadbandAnchor;
    this.ivPpgSensor = ivPpgSensor;
    this.ivSqcCircleSeparator = ivSqcCircleSeparator;
    this.viewSqcBodyAnimation = viewSqcBodyAnimation;
    this.viewSqcHeartAnimation = viewSqcHeartAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSqcBreathGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqcBreathGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent still lets the parent generate
    // layout params for the root, and the addView below is the only attachment. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.layout_sqc_breath_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSqcBreathGraphBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // This is taken from the root before any lookup and without an ID, so it never triggers the
      // missing-view path. A root that is not a ConstraintLayout throws ClassCastException here
      // instead.
      ConstraintLayout clBreathParent = (ConstraintLayout) rootView;

      // From here each step overwrites id first, so after a break id names exactly the view that
      // was null. Views later in the list are never checked.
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

      id = R.id.ivBreathHeadband;
      ImageView ivBreathHeadband = rootView.findViewById(id);
      if (ivBreathHeadband == null) {
        break missingId;
      }

      id = R.id.ivBreathIcon;
      ImageView ivBreathIcon = rootView.findViewById(id);
      if (ivBreathIcon == null) {
        break missingId;
      }

      id = R.id.ivHeadbandAnchor;
      View ivHeadbandAnchor = rootView.findViewById(id);
      if (ivHeadbandAnchor == null) {
        break missingId;
      }

      id = R.id.ivPpgSensor;
      ImageView ivPpgSensor = rootView.findViewById(id);
      if (ivPpgSensor == null) {
        break missingId;
      }

      id = R.id.ivSqcCircleSeparator;
      View ivSqcCircleSeparator = rootView.findViewById(id);
      if (ivSqcCircleSeparator == null) {
        break missingId;
      }

      id = R.id.viewSqcBodyAnimation;
      LottieAnimationView viewSqcBodyAnimation = rootView.findViewById(id);
      if (viewSqcBodyAnimation == null) {
        break missingId;
      }

      id = R.id.viewSqcHeartAnimation;
      LottieAnimationView viewSqcHeartAnimation = rootView.findViewById(id);
      if (viewSqcHeartAnimation == null) {
        break missingId;
      }

      return new LayoutSqcBreathGraphBinding((ConstraintLayout) rootView, clBreathParent,
          graphLayoutGuideline, ivAnimatedCheckmark, ivBreathHeadband, ivBreathIcon,
          ivHeadbandAnchor, ivPpgSensor, ivSqcCircleSeparator, viewSqcBodyAnimation,
          viewSqcHeartAnimation);
    }
    // getResourceName maps the int back to its resource name. For example, if ivPpgSensor is
    // absent, id was set at that step and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
