/*
 * Binds the forgot password layout: a ConstraintLayout root with description and title text, a
 * Material text field pair for the email, a send-instructions text view and an included
 * back-to-sign-in view. bind resolves the children in a fixed order and wraps the included view in
 * its own ViewBackToSignInButtonBinding. It then either returns a fully populated binding or
 * throws, naming the first missing id. inflate only creates the view tree and defers to bind.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included back-to-sign-in view, not a raw View; its children are
   * reached through it.
   */
  @NonNull
  public final ViewBackToSignInButtonBinding backToSignInButton;

  @NonNull
  public final TextView forgotDescText;

  /**
   * forgotEmailEdit and forgotEmailInput are looked up separately, so the layout must carry both
   * ids.
   */
  @NonNull
  public final TextInputEditText forgotEmailEdit;

  @NonNull
  public final TextInputLayout forgotEmailInput;

  @NonNull
  public final TextView forgotTitleText;

  @NonNull
  public final TextView sendInstructionsButton;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackToSignInButtonBinding backToSignInButton,
      @NonNull TextView forgotDescText, @NonNull TextInputEditText forgotEmailEdit,
      @NonNull TextInputLayout forgotEmailInput, @NonNull TextView forgotTitleText,
      @NonNull TextView sendInstructionsButton) {
    this.rootView = rootView;
    this.backToSignInButton = backToSignInButton;
    this.forgotDescText = forgotDescText;
    this.forgotEmailEdit = forgotEmailEdit;
    this.forgotEmailInput = forgotEmailInput;
    this.forgotTitleText = forgotTitleText;
    this.sendInstructionsButton = sendInstructionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the returned view; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backToSignInButton;
      // Looked up as a plain View and checked for null before the nested bind, so this method
      // reports a missing include under its own id.
      View backToSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSignInButton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before a missing forgotDescText or later id would be reported.
      ViewBackToSignInButtonBinding binding_backToSignInButton = ViewBackToSignInButtonBinding.bind(backToSignInButton);

      id = R.id.forgotDescText;
      TextView forgotDescText = ViewBindings.findChildViewById(rootView, id);
      if (forgotDescText == null) {
        break missingId;
      }

      id = R.id.forgotEmailEdit;
      TextInputEditText forgotEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailEdit == null) {
        break missingId;
      }

      id = R.id.forgotEmailInput;
      TextInputLayout forgotEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailInput == null) {
        break missingId;
      }

      id = R.id.forgotTitleText;
      TextView forgotTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forgotTitleText == null) {
        break missingId;
      }

      id = R.id.sendInstructionsButton;
      TextView sendInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInstructionsButton == null) {
        break missingId;
      }

      // All six children were found; the root cast assumes a ConstraintLayout.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView,
          binding_backToSignInButton, forgotDescText, forgotEmailEdit, forgotEmailInput,
          forgotTitleText, sendInstructionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
