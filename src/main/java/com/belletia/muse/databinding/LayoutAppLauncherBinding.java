/*
 * Wraps the inflated layout_app_launcher view in a binding that holds only its ConstraintLayout
 * root. Both inflate overloads end in bind, which checks for null and casts, because this layout
 * exposes no child views.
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

public final class LayoutAppLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAppLauncherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params during
    // inflation. The view joins the parent solely through the addView below, and a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppLauncherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new LayoutAppLauncherBinding((ConstraintLayout) rootView);
  }
}
