/*
 * Binds the dialog_dismiss_confirmation layout, whose root is a ConstraintLayout with four
 * TextView children. inflate builds the tree and passes its root to bind, which finds every child
 * by id and throws if any is missing. The result only holds final references to these views.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletia.muse.R;

public final class DialogDismissConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  /**
   * dismissButton and goBackButton are typed as TextView, so the layout may use Button or any
   * other TextView subclass for them.
   */
  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final TextView goBackButton;

  @NonNull
  public final TextView titleText;

  private DialogDismissConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView dismissButton,
      @NonNull TextView goBackButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.dismissButton = dismissButton;
    this.goBackButton = goBackButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDismissConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDismissConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached by the addView below when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_dismiss_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDismissConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run descriptionText, dismissButton, goBackButton, titleText; with titleText missing,
    // the first three succeed and the exception names titleText.
    missingId: {
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      TextView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      TextView goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogDismissConfirmationBinding((ConstraintLayout) rootView, descriptionText,
          dismissButton, goBackButton, titleText);
    }
    // Converts id into its package:id/name form so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
