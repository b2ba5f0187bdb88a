/*
 * Binds UserSelectionPasswordFragment's views for ButterKnife: each required view is found by id
 * and cast into its fragment field. The password field gets a text watcher that forwards every
 * change to onTextChanged, while the forgot-password text and the sign-in button get debounced
 * click listeners. unbind clears the same fields so the fragment stops referencing them.
 */
package com.belletia.muse.title_screen.user_selection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class UserSelectionPasswordFragment$$ViewBinder<T extends UserSelectionPasswordFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so inherited fields are bound before these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_profile_image, "field 'ivProfileImage'");
    target.ivProfileImage = finder.castView(view, R.id.iv_profile_image, "field 'ivProfileImage'");
    // The description names both the field and the method so a missing-view error points at both
    // uses.
    view = finder.findRequiredView(source, R.id.et_user_selection_password, "field 'etPassword' and method 'onTextChanged'");
    target.etPassword = finder.castView(view, R.id.et_user_selection_password, "field 'etPassword'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The change details are dropped because the fragment only needs to know that the text
        // changed.
        target.onTextChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_user_selection_password, "field 'etPasswordLayout'");
    target.etPasswordLayout = finder.castView(view, R.id.layout_user_selection_password, "field 'etPasswordLayout'");
    view = finder.findRequiredView(source, R.id.tv_user_email, "field 'tvUserEmail'");
    target.tvUserEmail = finder.castView(view, R.id.tv_user_email, "field 'tvUserEmail'");
    view = finder.findRequiredView(source, R.id.tv_user_selection_forgot_password, "field 'tvForgotPassword' and method 'forgotPassword'");
    target.tvForgotPassword = finder.castView(view, R.id.tv_user_selection_forgot_password, "field 'tvForgotPassword'");
    // The debounce drops a click that arrives before the previous one is handled, so one tap opens
    // one reset screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    // The sign-in button is not stored in a field, only given its click listener.
    view = finder.findRequiredView(source, R.id.btn_user_selection_sign_in, "method 'signIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared; the text watcher and click listeners remain on their views.
    target.ivProfileImage = null;
    target.etPassword = null;
    target.etPasswordLayout = null;
    target.tvUserEmail = null;
    target.tvForgotPassword = null;
  }
}
