/*
 * Binds the forgot-password layout under a ConstraintLayout root: a logo, a title image
 * placeholder, three guidelines that position them, and a FrameLayout that receives signup
 * content. inflate produces the root, and bind resolves each id in order, throwing a
 * NullPointerException with the resource name of the first id not found. The parent field is not
 * looked up at all, because it is the root itself.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityTitleImageViewLogo;

  @NonNull
  public final Guideline horGuideline;

  @NonNull
  public final ImageView imageViewTitleImagePlaceholder;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * The same object as rootView, exposed publicly under this name; this field and getRoot always
   * give the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final FrameLayout signupFragmentContainer;

  /**
   * Receives the root twice, once as rootView and once as parent, both from bind.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTitleImageViewLogo, @NonNull Guideline horGuideline,
      @NonNull ImageView imageViewTitleImagePlaceholder, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout parent, @NonNull Guideline rightGuideline,
      @NonNull FrameLayout signupFragmentContainer) {
    this.rootView = rootView;
    this.activityTitleImageViewLogo = activityTitleImageViewLogo;
    this.horGuideline = horGuideline;
    this.imageViewTitleImagePlaceholder = imageViewTitleImagePlaceholder;
    this.leftGuideline = leftGuideline;
    this.parent = parent;
    this.rightGuideline = rightGuideline;
    this.signupFragmentContainer = signupFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind; the parent only lends its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // A null parent combined with attachToParent set to true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityTitle_imageView_logo;
      ImageView activityTitleImageViewLogo = rootView.findViewById(id);
      if (activityTitleImageViewLogo == null) {
        break missingId;
      }

      id = R.id.hor_guideline;
      Guideline horGuideline = rootView.findViewById(id);
      if (horGuideline == null) {
        break missingId;
      }

      id = R.id.imageView_TitleImagePlaceholder;
      ImageView imageViewTitleImagePlaceholder = rootView.findViewById(id);
      if (imageViewTitleImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched, so it can never be missing; the cast runs
      // before the last two lookups, so a root of the wrong type throws ClassCastException even
      // when right_guideline or signupFragmentContainer is also absent.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.signupFragmentContainer;
      FrameLayout signupFragmentContainer = rootView.findViewById(id);
      if (signupFragmentContainer == null) {
        break missingId;
      }

      // rootView and parent are the same object here, and the cast repeats the one made above.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          activityTitleImageViewLogo, horGuideline, imageViewTitleImagePlaceholder, leftGuideline,
          parent, rightGuideline, signupFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
