/*
 * Wraps a layout whose FrameLayout root holds a single FrameLayout content container and no
 * toolbar. inflate inflates R.layout.base_layout_without_toolbar, optionally attaches it, and
 * hands the root to bind. bind looks up that one container and either builds the binding or throws
 * with its resource name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class BaseLayoutWithoutToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Although it has the same type as rootView, this is the child looked up under rootView by the
   * ID baseContainer_contentFrame.
   */
  @NonNull
  public final FrameLayout baseContainerContentFrame;

  private BaseLayoutWithoutToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseContainerContentFrame) {
    this.rootView = rootView;
    this.baseContainerContentFrame = baseContainerContentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_without_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child there is no labeled block; the single lookup reports its own ID
   * directly when it fails.
   */
  @NonNull
  public static BaseLayoutWithoutToolbarBinding bind(@NonNull View rootView) {
    FrameLayout baseContainerContentFrame = ViewBindings.findChildViewById(rootView,
        R.id.baseContainer_contentFrame);
    if (baseContainerContentFrame == null) {
      // getResourceName renders the ID in "package:type/entry" form so the exception message is
      // readable.
      String missingId = rootView.getResources().getResourceName(R.id.baseContainer_contentFrame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, or this cast throws ClassCastException after the lookup has
    // already succeeded.
    return new BaseLayoutWithoutToolbarBinding((FrameLayout) rootView, baseContainerContentFrame);
  }
}
