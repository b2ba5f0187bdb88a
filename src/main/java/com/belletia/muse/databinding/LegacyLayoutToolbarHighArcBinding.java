/*
 * Binds the legacy_layout_toolbar_high_arc layout, the toolbar included by the older settings and
 * content screens. Its includers reach only the root, so the binding holds that root alone.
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
 * No child views are kept, so bind never looks up an id and its only failures are a null root or a
 * root of the wrong type.
 */
public final class LegacyLayoutToolbarHighArcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LegacyLayoutToolbarHighArcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyLayoutToolbarHighArcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater without attaching lets it build layout params for the root and
   * still return that root; addView follows only when attachToParent is true.
   */
  @NonNull
  public static LegacyLayoutToolbarHighArcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legacy_layout_toolbar_high_arc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyLayoutToolbarHighArcBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView"; without it the cast below would let null through and
    // the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LegacyLayoutToolbarHighArcBinding((ConstraintLayout) rootView);
  }
}
