/*
 * Binds SignInFragment's views for ButterKnife: bind finds each required view by id in the source,
 * casts it into the matching fragment field, and attaches debounced click listeners that call
 * forgotPassword, rememberMeClicked and signIn. unbind nulls the same fields, so the fragment
 * holds no view references once it has run.
 */
package com.belletia.muse.title_screen.sign_in;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class SignInFragment$$ViewBinder<T extends SignInFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so inherited fields are bound before these.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent; the description string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.switch_signin_remember_me, "field 'rememberMeSwitch'");
    target.rememberMeSwitch = finder.castView(view, R.id.switch_signin_remember_me, "field 'rememberMeSwitch'");
    view = finder.findRequiredView(source, R.id.et_signin_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_signin_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_signin_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_signin_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.layout_signin_email, "field 'etEmailLayout'");
    target.etEmailLayout = finder.castView(view, R.id.layout_signin_email, "field 'etEmailLayout'");
    view = finder.findRequiredView(source, R.id.layout_signin_password, "field 'etPasswordLayout'");
    target.etPasswordLayout = finder.castView(view, R.id.layout_signin_password, "field 'etPasswordLayout'");
    // One view serves as both a field and a click target, so its description names both.
    view = finder.findRequiredView(source, R.id.tv_signin_forgot_password, "field 'tvForgotPassword' and method 'forgotPassword'");
    target.tvForgotPassword = finder.castView(view, R.id.tv_signin_forgot_password, "field 'tvForgotPassword'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap runs the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    // The remember-me label is not stored; tapping it only calls rememberMeClicked, which toggles
    // the switch.
    view = finder.findRequiredView(source, R.id.tv_signin_rememberMe, "method 'rememberMeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rememberMeClicked();
      }
    });
    // The sign-in button is not kept in a field, only given its click listener.
    view = finder.findRequiredView(source, R.id.btn_sign_in, "method 'signIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared here; the click listeners stay on their views.
    target.rememberMeSwitch = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etEmailLayout = null;
    target.etPasswordLayout = null;
    target.tvForgotPassword = null;
  }
}
