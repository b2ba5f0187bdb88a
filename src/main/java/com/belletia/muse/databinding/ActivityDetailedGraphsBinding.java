/*
 * Wraps the activity_detailed_graphs layout, whose only exposed view is its FrameLayout root. Both
 * inflate overloads build the tree and end in bind, which wraps an existing tree without any child
 * lookups.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class ActivityDetailedGraphsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  private ActivityDetailedGraphsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailedGraphsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_detailed_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailedGraphsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameContent is the root itself, not a child, so both fields point to one FrameLayout. Any
    // other root type fails this cast with a ClassCastException.
    FrameLayout frameContent = (FrameLayout) rootView;

    return new ActivityDetailedGraphsBinding((FrameLayout) rootView, frameContent);
  }
}
