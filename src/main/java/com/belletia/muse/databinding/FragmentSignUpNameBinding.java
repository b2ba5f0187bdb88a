/*
 * Holds typed references to the first-name and last-name fields of the fragment_sign_up_name
 * layout, each with its wrapping input layout, plus the title text. Inflating goes through bind,
 * which looks up the five views by id in a fixed order and builds an immutable instance whose
 * getRoot returns the top ConstraintLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;

public final class FragmentSignUpNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstNameEdit;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputEditText lastNameEdit;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentSignUpNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstNameEdit, @NonNull TextInputLayout firstNameInput,
      @NonNull TextInputEditText lastNameEdit, @NonNull TextInputLayout lastNameInput,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstNameEdit = firstNameEdit;
    this.firstNameInput = firstNameInput;
    this.lastNameEdit = lastNameEdit;
    this.lastNameInput = lastNameInput;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, since the parent only supplies layout parameters. addView
    // below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a break, id still holds the lookup that failed. If firstNameInput and lastNameEdit
    // were both absent, firstNameInput is checked second and is the one named.
    missingId: {
      id = R.id.firstNameEdit;
      TextInputEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameEdit;
      TextInputEditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups passed.
      return new FragmentSignUpNameBinding((ConstraintLayout) rootView, firstNameEdit,
          firstNameInput, lastNameEdit, lastNameInput, titleText);
    }
    // Converts the failed id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
