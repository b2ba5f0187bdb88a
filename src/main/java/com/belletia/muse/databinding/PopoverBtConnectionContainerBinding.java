/*
 * Wraps the popover_bt_connection_container layout, whose root FrameLayout is itself exposed as
 * frameLayoutContainer, so both fields point at one view.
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

public final class PopoverBtConnectionContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  private PopoverBtConnectionContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContainer) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopoverBtConnectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverBtConnectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.popover_bt_connection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverBtConnectionContainerBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is rejected explicitly, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, not a child. A root that is not a FrameLayout fails
    // here with ClassCastException.
    FrameLayout frameLayoutContainer = (FrameLayout) rootView;

    return new PopoverBtConnectionContainerBinding((FrameLayout) rootView, frameLayoutContainer);
  }
}
