/*
 * Wraps the inflated activity_tutorial_video layout: a ConstraintLayout root with a single
 * FrameLayout, frameFragmentContent. Both inflate overloads lead to bind, which requires that one
 * child and otherwise throws with its resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivityTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameFragmentContent;

  private ActivityTutorialVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameFragmentContent) {
    this.rootView = rootView;
    this.frameFragmentContent = frameFragmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed to bind is the layout's own root, because attachToRoot was false during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameFragmentContent;
      FrameLayout frameFragmentContent = rootView.findViewById(id);
      if (frameFragmentContent == null) {
        // This is the only lookup, so any failure always reports frameFragmentContent.
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityTutorialVideoBinding((ConstraintLayout) rootView, frameFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
