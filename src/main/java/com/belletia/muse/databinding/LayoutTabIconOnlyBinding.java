/*
 * Binds a layout whose root is a single ImageView, exposing that one view both through getRoot()
 * and as ivTabIcon.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belletia.muse.R;

public final class LayoutTabIconOnlyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTabIcon;

  private LayoutTabIconOnlyBinding(@NonNull ImageView rootView, @NonNull ImageView ivTabIcon) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabIconOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabIconOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_tab_icon_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabIconOnlyBinding bind(@NonNull View rootView) {
    // There is no child to find by ID, so the only failure checked is a null root. The message
    // gives the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself; a root that is not an ImageView throws ClassCastException.
    ImageView ivTabIcon = (ImageView) rootView;

    return new LayoutTabIconOnlyBinding((ImageView) rootView, ivTabIcon);
  }
}
