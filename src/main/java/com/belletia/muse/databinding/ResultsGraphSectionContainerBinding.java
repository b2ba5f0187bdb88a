/*
 * Binds the results_graph_section_container layout, the container of the graph sections on the
 * session review screen. Its includer reaches only the root, so the binding holds that root alone.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

/**
 * Wraps only the root LinearLayout; there are no child fields, so bind does no lookups.
 */
public final class ResultsGraphSectionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ResultsGraphSectionContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsGraphSectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsGraphSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, and attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.results_graph_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsGraphSectionContainerBinding bind(@NonNull View rootView) {
    // The annotation alone doesn't stop a null argument, so a null is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with a ClassCastException.
    return new ResultsGraphSectionContainerBinding((LinearLayout) rootView);
  }
}
