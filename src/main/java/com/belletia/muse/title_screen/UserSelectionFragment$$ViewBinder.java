/*
 * Binds UserSelectionFragment's account container and sign-in text after the base fragment's
 * bindings. It wires debounced click listeners for sign-in, Google sign-in and add account, and
 * loads the two remove-dialog labels from resources. The sign-in text view serves both as a field
 * and as a click target, and the Google and add-account buttons are used only for their clicks.
 * Each lookup is required, so the layout must contain every one of these ids.
 */
package com.belletia.muse.title_screen;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class UserSelectionFragment$$ViewBinder<T extends UserSelectionFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fragmentUserSelection_linearlayout_container, "field 'container'");
    target.container = finder.castView(view, R.id.fragmentUserSelection_linearlayout_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.fragmentUserSelection_textViewSignIn, "field 'tvSignIn' and method 'onClickSignIn'");
    target.tvSignIn = finder.castView(view, R.id.fragmentUserSelection_textViewSignIn, "field 'tvSignIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    view = finder.findRequiredView(source, R.id.fragmentUserSelection_btn_signin_with_google, "method 'onClickSigninWithGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSigninWithGoogle();
      }
    });
    view = finder.findRequiredView(source, R.id.fragmentUserSelection_btn_add_account, "method 'onClickAddAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddAccount();
      }
    });

    // The strings come from the context the views were found in, so they follow that context's
    // current configuration.
    Resources resources = finder.getContext(source).getResources();
    target.cancelStr = resources.getString(R.string.cancel);
    target.removeAccountStr = resources.getString(R.string.title_screen_sign_in_remove_account_alert_title);
  }

  /**
   * Only the view fields are cleared; the two label strings stay set after unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.container = null;
    target.tvSignIn = null;
  }
}
