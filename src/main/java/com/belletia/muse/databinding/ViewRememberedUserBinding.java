/*
 * Binds the remembered user layout, whose root is a ConstraintLayout. inflate builds the view tree
 * and passes it to bind, which gathers four required children: a nested ConstraintLayout held in
 * the field button, a chevron image and two text views. If any child is missing, bind throws
 * rather than return a partial binding.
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

public final class ViewRememberedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.button and separate from the root that getRoot returns; it is typed as
   * ConstraintLayout, so if the view with that ID has another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  private ViewRememberedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button, @NonNull ImageView chevronImage,
      @NonNull TextView emailText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.button = button;
    this.chevronImage = chevronImage;
    this.emailText = emailText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRememberedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRememberedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.view_remembered_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRememberedUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the labeled break leaves id on the first ID not found; for
    // example, with emailText absent, id is R.id.emailText and nameText is never searched.
    missingId: {
      id = R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ViewRememberedUserBinding((ConstraintLayout) rootView, button, chevronImage,
          emailText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
