/*
 * Wraps the inflated activity_title layout, a ConstraintLayout root holding a logo image, a
 * placeholder image, three guidelines and a fragment container. inflate creates the hierarchy and
 * passes it to bind, which looks up each child by ID in a fixed order. The first missing child
 * stops the lookup, and the method throws with that child's resource name, so a returned binding
 * always has every field set.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivityTitleBinding implements ViewBinding {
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
   * Not a separate child: bind fills this with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final FragmentContainerView signupNavigationFragment;

  private ActivityTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityTitleImageViewLogo, @NonNull Guideline horGuideline,
      @NonNull ImageView imageViewTitleImagePlaceholder, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout parent, @NonNull Guideline rightGuideline,
      @NonNull FragmentContainerView signupNavigationFragment) {
    this.rootView = rootView;
    this.activityTitleImageViewLogo = activityTitleImageViewLogo;
    this.horGuideline = horGuideline;
    this.imageViewTitleImagePlaceholder = imageViewTitleImagePlaceholder;
    this.leftGuideline = leftGuideline;
    this.parent = parent;
    this.rightGuideline = rightGuideline;
    this.signupNavigationFragment = signupNavigationFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attachment is done explicitly below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps to the code after the block, with id holding the ID that was not found.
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

      // No lookup and no null check happen here: the field is filled by casting the root, so it
      // can never be the missing view.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.right_guideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.signupNavigationFragment;
      FragmentContainerView signupNavigationFragment = rootView.findViewById(id);
      if (signupNavigationFragment == null) {
        break missingId;
      }

      // Both the root and the parent field come from the same cast, so a root that is not a
      // ConstraintLayout already fails at the earlier cast.
      return new ActivityTitleBinding((ConstraintLayout) rootView, activityTitleImageViewLogo,
          horGuideline, imageViewTitleImagePlaceholder, leftGuideline, parent, rightGuideline,
          signupNavigationFragment);
    }
    // The message uses the last ID assigned, which is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
