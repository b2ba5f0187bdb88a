/*
 * Binds the layout_toolbar_results_screen layout, the toolbar included by the results screens. Its
 * includers reach only the root, so the binding holds that root alone.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

/**
 * Has no child fields, so bind performs no lookups and cannot fail on a missing id.
 */
public final class LayoutToolbarResultsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutToolbarResultsScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarResultsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached so root is this layout's ConstraintLayout; it is added to parent
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutToolbarResultsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_results_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarResultsScreenBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws NullPointerException with the message
    // "rootView" rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutToolbarResultsScreenBinding((ConstraintLayout) rootView);
  }
}
