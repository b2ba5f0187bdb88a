/*
 * Binds the password-reset confirmation layout. Its ConstraintLayout root holds title, description
 * and not-received text views, a send-again text view, and an included back-to-sign-in view kept
 * as its own binding. inflate creates the tree and calls bind. bind checks each child in a fixed
 * order and throws naming the first id not found, so every field of a returned binding is set.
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

public final class FragmentForgotPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included view, the same binding type the forgot
   * password screen uses.
   */
  @NonNull
  public final ViewBackToSignInButtonBinding backToSignInButton;

  @NonNull
  public final TextView emailNotReceivedText;

  @NonNull
  public final TextView forgotPassResetDescText;

  @NonNull
  public final TextView forgotPassResetTitleText;

  @NonNull
  public final TextView sendAgainButton;

  private FragmentForgotPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackToSignInButtonBinding backToSignInButton,
      @NonNull TextView emailNotReceivedText, @NonNull TextView forgotPassResetDescText,
      @NonNull TextView forgotPassResetTitleText, @NonNull TextView sendAgainButton) {
    this.rootView = rootView;
    this.backToSignInButton = backToSignInButton;
    this.emailNotReceivedText = emailNotReceivedText;
    this.forgotPassResetDescText = forgotPassResetDescText;
    this.forgotPassResetTitleText = forgotPassResetTitleText;
    this.sendAgainButton = sendAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params; attaching happens explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordResetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run in the order backToSignInButton, emailNotReceivedText, forgotPassResetDescText,
      // forgotPassResetTitleText, sendAgainButton. id always holds the one being checked, so if
      // the include and sendAgainButton are both missing, the message names backToSignInButton.
      id = R.id.backToSignInButton;
      View backToSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSignInButton == null) {
        break missingId;
      }
      // Converts the included root into its nested binding before the remaining lookups;
      // exceptions from that call propagate out of bind unchanged.
      ViewBackToSignInButtonBinding binding_backToSignInButton = ViewBackToSignInButtonBinding.bind(backToSignInButton);

      id = R.id.emailNotReceivedText;
      TextView emailNotReceivedText = ViewBindings.findChildViewById(rootView, id);
      if (emailNotReceivedText == null) {
        break missingId;
      }

      id = R.id.forgotPassResetDescText;
      TextView forgotPassResetDescText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassResetDescText == null) {
        break missingId;
      }

      id = R.id.forgotPassResetTitleText;
      TextView forgotPassResetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassResetTitleText == null) {
        break missingId;
      }

      id = R.id.sendAgainButton;
      TextView sendAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentForgotPasswordResetBinding((ConstraintLayout) rootView,
          binding_backToSignInButton, emailNotReceivedText, forgotPassResetDescText,
          forgotPassResetTitleText, sendAgainButton);
    }
    // The resource name makes the message name the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
