/*
 * Wraps the sign-up layout, which has three edit texts, their three TextInputLayout wrappers, a
 * button and a terms text view, in one holder of final fields. Views are looked up by id once, in
 * bind, and every inflate path funnels into that method. A caller gets either a complete holder or
 * an exception that names the first id found missing. The edit texts and their TextInputLayouts
 * are held as separate fields, so callers can reach the field text and its container
 * independently.
 */
package com.belletia.muse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaEditText;
import com.belletia.proximanova.ProximaNovaTextView;

public final class FragmentNewSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProximaNovaButton btnSignup;

  @NonNull
  public final ProximaNovaEditText etSignupConfirmEmail;

  @NonNull
  public final ProximaNovaEditText etSignupEmail;

  @NonNull
  public final ProximaNovaEditText etSignupPassword;

  @NonNull
  public final TextInputLayout layoutSignupConfirmEmail;

  @NonNull
  public final TextInputLayout layoutSignupEmail;

  @NonNull
  public final TextInputLayout layoutSignupPassword;

  @NonNull
  public final ProximaNovaTextView tvSignupTerms;

  /**
   * Private, so bind is the only way in, and every field is guaranteed non-null at construction.
   */
  private FragmentNewSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProximaNovaButton btnSignup, @NonNull ProximaNovaEditText etSignupConfirmEmail,
      @NonNull ProximaNovaEditText etSignupEmail, @NonNull ProximaNovaEditText etSignupPassword,
      @NonNull TextInputLayout layoutSignupConfirmEmail,
      @NonNull TextInputLayout layoutSignupEmail, @NonNull TextInputLayout layoutSignupPassword,
      @NonNull ProximaNovaTextView tvSignupTerms) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.etSignupConfirmEmail = etSignupConfirmEmail;
    this.etSignupEmail = etSignupEmail;
    this.etSignupPassword = etSignupPassword;
    this.layoutSignupConfirmEmail = layoutSignupConfirmEmail;
    this.layoutSignupEmail = layoutSignupEmail;
    this.layoutSignupPassword = layoutSignupPassword;
    this.tvSignupTerms = tvSignupTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, addView appends
    // the root as the parent's last child. The binding still wraps the layout root, not the
    // parent. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_new_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSignUpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, starting with btn_signup. Only the first id that is missing in
    // this order is reported, even if later ones are also absent. For example, if et_signup_email
    // and tv_signup_terms are both missing, the message names only et_signup_email.
    missingId: {
      id = R.id.btn_signup;
      // findViewById searches rootView itself and all its descendants. The result is assigned to
      // the declared type, so a view with this id but of an unrelated class fails with a
      // ClassCastException instead of reaching the null check.
      ProximaNovaButton btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.et_signup_confirm_email;
      ProximaNovaEditText etSignupConfirmEmail = rootView.findViewById(id);
      if (etSignupConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_signup_email;
      ProximaNovaEditText etSignupEmail = rootView.findViewById(id);
      if (etSignupEmail == null) {
        break missingId;
      }

      id = R.id.et_signup_password;
      ProximaNovaEditText etSignupPassword = rootView.findViewById(id);
      if (etSignupPassword == null) {
        break missingId;
      }

      id = R.id.layout_signup_confirm_email;
      TextInputLayout layoutSignupConfirmEmail = rootView.findViewById(id);
      if (layoutSignupConfirmEmail == null) {
        break missingId;
      }

      id = R.id.layout_signup_email;
      TextInputLayout layoutSignupEmail = rootView.findViewById(id);
      if (layoutSignupEmail == null) {
        break missingId;
      }

      id = R.id.layout_signup_password;
      TextInputLayout layoutSignupPassword = rootView.findViewById(id);
      if (layoutSignupPassword == null) {
        break missingId;
      }

      id = R.id.tv_signup_terms;
      ProximaNovaTextView tvSignupTerms = rootView.findViewById(id);
      if (tvSignupTerms == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id of its own, but it must be a
      // ConstraintLayout.
      return new FragmentNewSignUpBinding((ConstraintLayout) rootView, btnSignup,
          etSignupConfirmEmail, etSignupEmail, etSignupPassword, layoutSignupConfirmEmail,
          layoutSignupEmail, layoutSignupPassword, tvSignupTerms);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
