/*
 * Binds a layout holding a checkmark ImageView and a LottieAnimationView under a ConstraintLayout
 * root, giving callers typed access without repeated findViewById calls. inflate produces the
 * root, then bind looks up both children by ID and builds the object only if both exist.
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

import com.airbnb.lottie.LottieAnimationView;
import com.belletia.muse.R;

public final class LayoutSqcBodyGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimatedCheckmark;

  @NonNull
  public final LottieAnimationView viewSqcAnimation;

  private LayoutSqcBodyGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimatedCheckmark, @NonNull LottieAnimationView viewSqcAnimation) {
    this.rootView = rootView;
    this.ivAnimatedCheckmark = ivAnimatedCheckmark;
    this.viewSqcAnimation = viewSqcAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSqcBodyGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqcBodyGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens once via addView, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_sqc_body_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSqcBodyGraphBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // ivAnimatedCheckmark is checked before viewSqcAnimation, so when both are absent the error
      // names the checkmark ID.
      id = R.id.ivAnimatedCheckmark;
      ImageView ivAnimatedCheckmark = rootView.findViewById(id);
      if (ivAnimatedCheckmark == null) {
        break missingId;
      }

      id = R.id.viewSqcAnimation;
      LottieAnimationView viewSqcAnimation = rootView.findViewById(id);
      if (viewSqcAnimation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutSqcBodyGraphBinding((ConstraintLayout) rootView, ivAnimatedCheckmark,
          viewSqcAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
