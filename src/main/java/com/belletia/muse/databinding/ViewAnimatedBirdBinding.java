/*
 * Wraps the bird layout, whose root is itself the only ImageView, so getRoot and vAnimatedBird
 * return the same object. inflate never attaches during inflation; it adds the view to the parent
 * only when asked, then hands the root to bind.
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

import java.util.Objects;

public final class ViewAnimatedBirdBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView vAnimatedBird;

  private ViewAnimatedBirdBinding(@NonNull ImageView rootView, @NonNull ImageView vAnimatedBird) {
    this.rootView = rootView;
    this.vAnimatedBird = vAnimatedBird;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedBirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimatedBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_animated_bird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimatedBirdBinding bind(@NonNull View rootView) {
    // No child lookup is needed because the root is the view. The explicit null check gives a
    // clear message, and the cast below fails if the root is not an ImageView.
    Objects.requireNonNull(rootView, "rootView");
    ImageView vAnimatedBird = (ImageView) rootView;

    return new ViewAnimatedBirdBinding((ImageView) rootView, vAnimatedBird);
  }
}
