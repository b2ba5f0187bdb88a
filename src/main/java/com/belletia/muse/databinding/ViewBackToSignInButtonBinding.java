/*
 * Keeps typed references to the back image and back text of the view_back_to_sign_in_button
 * layout, resolved once from a ConstraintLayout root. inflate builds the tree from the layout
 * resource and hands its root to bind. bind finds both children by ID before the private
 * constructor stores them.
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

public final class ViewBackToSignInButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView forgotBackImage;

  @NonNull
  public final TextView forgotBackText;

  private ViewBackToSignInButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView forgotBackImage, @NonNull TextView forgotBackText) {
    this.rootView = rootView;
    this.forgotBackImage = forgotBackImage;
    this.forgotBackText = forgotBackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackToSignInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-derived layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBackToSignInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so bind always receives the layout root. If
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_back_to_sign_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackToSignInButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // forgotBackImage is tried first. If it is absent, the error names R.id.forgotBackImage even
    // when forgotBackText is absent too.
    missingId: {
      id = R.id.forgotBackImage;
      ImageView forgotBackImage = ViewBindings.findChildViewById(rootView, id);
      if (forgotBackImage == null) {
        break missingId;
      }

      id = R.id.forgotBackText;
      TextView forgotBackText = ViewBindings.findChildViewById(rootView, id);
      if (forgotBackText == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ViewBackToSignInButtonBinding((ConstraintLayout) rootView, forgotBackImage,
          forgotBackText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
