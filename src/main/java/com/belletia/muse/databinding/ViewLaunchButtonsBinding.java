/*
 * Binds the view_launch_buttons layout, giving typed access to one ConstraintLayout, two
 * ImageViews and three TextViews under a ConstraintLayout root. inflate builds the tree and defers
 * to bind. bind resolves all six children by ID in a fixed order, stops at the first one that is
 * absent, and otherwise passes them to the private constructor in field order.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class ViewLaunchButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child, distinct from the root that getRoot returns. bind requires it to be
   * present.
   */
  @NonNull
  public final ConstraintLayout googleButton;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView signUpWithEmailButton;

  @NonNull
  public final TextView textView2;

  private ViewLaunchButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout googleButton, @NonNull ImageView googleImage,
      @NonNull ImageView imageView2, @NonNull TextView orText,
      @NonNull TextView signUpWithEmailButton, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.googleButton = googleButton;
    this.googleImage = googleImage;
    this.imageView2 = imageView2;
    this.orText = orText;
    this.signUpWithEmailButton = signUpWithEmailButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLaunchButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLaunchButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so bind gets the layout
    // root, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.view_launch_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLaunchButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The six IDs are tried in alphabetical order. With imageView2 and textView2 both absent, the
    // error names only imageView2, because it is tried third and textView2 last.
    missingId: {
      id = R.id.googleButton;
      ConstraintLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.googleImage;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.signUpWithEmailButton;
      TextView signUpWithEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpWithEmailButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The three TextViews and the two
      // ImageViews could be swapped without a compile error and would then bind the wrong fields.
      return new ViewLaunchButtonsBinding((ConstraintLayout) rootView, googleButton, googleImage,
          imageView2, orText, signUpWithEmailButton, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
