/*
 * Holds typed references to the views of the fragment_sign_up_email layout, so callers can reach
 * the email, password and confirmation fields, their wrapping input layouts, three check boxes,
 * the title and the create-account text without looking them up. Either inflate overload creates
 * the view tree and hands it to bind. bind finds each child by id and passes them all to the
 * private constructor, and it can also be called directly on an already inflated root. The
 * resulting instance is immutable, and getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;

public final class FragmentSignUpEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final TextInputEditText confirmationPasswordEdit;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final MaterialCheckBox debugSkipOnboardingCheckBox;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final MaterialCheckBox newsOptInCheckBox;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final MaterialCheckBox rememberMeCheckBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private FragmentSignUpEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout confirmPasswordInput,
      @NonNull TextInputEditText confirmationPasswordEdit, @NonNull TextView createAccountButton,
      @NonNull MaterialCheckBox debugSkipOnboardingCheckBox, @NonNull TextInputEditText emailEdit,
      @NonNull TextInputLayout emailInput, @NonNull MaterialCheckBox newsOptInCheckBox,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordInput,
      @NonNull MaterialCheckBox rememberMeCheckBox, @NonNull ScrollView scrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmationPasswordEdit = confirmationPasswordEdit;
    this.createAccountButton = createAccountButton;
    this.debugSkipOnboardingCheckBox = debugSkipOnboardingCheckBox;
    this.emailEdit = emailEdit;
    this.emailInput = emailInput;
    this.newsOptInCheckBox = newsOptInCheckBox;
    this.passwordEdit = passwordEdit;
    this.passwordInput = passwordInput;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build layout parameters
    // that match the parent type while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The id variable holds the last id tried, so breaking out of this labeled block at any check
    // leaves it naming exactly the view that was not found. For example, if both emailEdit and
    // titleText are missing, emailEdit is checked fifth and is the one reported.
    missingId: {
      id = R.id.confirmPasswordInput;
      TextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirmationPasswordEdit;
      TextInputEditText confirmationPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPasswordEdit == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      TextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.debugSkipOnboardingCheckBox;
      MaterialCheckBox debugSkipOnboardingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (debugSkipOnboardingCheckBox == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      TextInputEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.newsOptInCheckBox;
      MaterialCheckBox newsOptInCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (newsOptInCheckBox == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.rememberMeCheckBox;
      MaterialCheckBox rememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckBox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the top view is a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentSignUpEmailBinding((ConstraintLayout) rootView, confirmPasswordInput,
          confirmationPasswordEdit, createAccountButton, debugSkipOnboardingCheckBox, emailEdit,
          emailInput, newsOptInCheckBox, passwordEdit, passwordInput, rememberMeCheckBox,
          scrollView, titleText);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
