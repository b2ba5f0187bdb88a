/*
 * Gives typed references to the sign-in layout. It covers email and password entry fields with
 * their TextInputLayout containers, a remember-me check box, a sign-in text view, a googleButton
 * layout with its image, several labels and an included toolbar. inflate turns
 * R.layout.fragment_sign_in into a view tree, and bind finds each child by id, wrapping the
 * toolbar in its own nested binding. The private constructor is reached only when every lookup
 * succeeded, so no field is ever null. The first missing id makes bind throw with that id's name.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field and its TextInputLayout container are two fields with two ids. Both must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView forgotPasswordText;

  /**
   * Typed as a ConstraintLayout, not a button class, so code using it gets ViewGroup methods
   * rather than Button ones.
   */
  @NonNull
  public final ConstraintLayout googleButton;

  @NonNull
  public final ImageView googleImage;

  /**
   * A nested binding for the included toolbar layout, built inside bind from the view found under
   * R.id.layoutToolbar.
   */
  @NonNull
  public final LayoutToolbarHighArcBinding layoutToolbar;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final MaterialCheckBox rememberMeCheckBox;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, and only after every argument was found non-null.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEdit, @NonNull TextInputLayout emailInput,
      @NonNull TextView forgotPasswordText, @NonNull ConstraintLayout googleButton,
      @NonNull ImageView googleImage, @NonNull LayoutToolbarHighArcBinding layoutToolbar,
      @NonNull TextView orText, @NonNull TextInputEditText passwordEdit,
      @NonNull TextInputLayout passwordInput, @NonNull MaterialCheckBox rememberMeCheckBox,
      @NonNull ScrollView scrollView, @NonNull TextView signInButton, @NonNull TextView textView3,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.emailInput = emailInput;
    this.forgotPasswordText = forgotPasswordText;
    this.googleButton = googleButton;
    this.googleImage = googleImage;
    this.layoutToolbar = layoutToolbar;
    this.orText = orText;
    this.passwordEdit = passwordEdit;
    this.passwordInput = passwordInput;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.textView3 = textView3;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes are not applied as LayoutParams
   * until a container adds it.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent; the
    // parent, if any, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all fourteen required ids,
   * whether or not it came from inflate.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first failed lookup ends the block. For example, if orText and titleText were both
    // absent, id holds R.id.orText on exit, and only orText is named in the exception.
    missingId: {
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

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.googleButton;
      // The found view is assigned to a ConstraintLayout variable, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      ConstraintLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.googleImage;
      ImageView googleImage = ViewBindings.findChildViewById(rootView, id);
      if (googleImage == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // The toolbar is found as a plain View, being the root of an included layout, and is wrapped
      // on the next step.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's inner lookups happen in its own bind; an exception from there propagates
      // straight out of this method.
      LayoutToolbarHighArcBinding binding_layoutToolbar = LayoutToolbarHighArcBinding.bind(layoutToolbar);

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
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

      id = R.id.signInButton;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the root cast throws ClassCastException for any root
      // type other than ConstraintLayout.
      return new FragmentSignInBinding((ConstraintLayout) rootView, emailEdit, emailInput,
          forgotPasswordText, googleButton, googleImage, binding_layoutToolbar, orText,
          passwordEdit, passwordInput, rememberMeCheckBox, scrollView, signInButton, textView3,
          titleText);
    }
    // id still holds the failed id, which getResourceName converts to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
