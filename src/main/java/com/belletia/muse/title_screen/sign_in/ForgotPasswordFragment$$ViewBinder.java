/*
 * Connects ForgotPasswordFragment to its layout. It fills etEmail and etEmailLayout, forwards
 * every text change in the email field to onTextChanged, and makes the instructions button call
 * sendInstructions through a debounced listener. It also loads the two error strings from
 * resources. unbind clears only the view fields, so the strings stay set.
 */
package com.belletia.muse.title_screen.sign_in;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.belletia.muse.R;

public class ForgotPasswordFragment$$ViewBinder<T extends com.belletia.muse.title_screen.sign_in.ForgotPasswordFragment> extends com.belletia.muse.app.BaseFragment$$ViewBinder<T> {
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // A single lookup serves both the field and the text watcher, as the description string
        // notes.
        view = finder.findRequiredView(source, R.id.et_forgot_password_email, "field 'etEmail' and method 'onTextChanged'");
        target.etEmail = finder.castView(view, R.id.et_forgot_password_email, "field 'etEmail'");
        ((android.widget.TextView) view).addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(android.text.Editable p0) {
            }
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged();
            }
        });

        view = finder.findRequiredView(source, R.id.layout_forgot_password_email, "field 'etEmailLayout'");
        target.etEmailLayout = finder.castView(view, R.id.layout_forgot_password_email, "field 'etEmailLayout'");

        view = finder.findRequiredView(source, R.id.btn_forgot_password_instructions, "method 'sendInstructions'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.sendInstructions();
                    }
                });

        // Strings are read from the context of source, so they use that context's resources at the
        // time bind runs.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        target.enterValidEmailStr = res.getString(R.string.Enter_a_valid_email_address_to_reset_password);
        target.emailNotAssociatedStr = res.getString(R.string.The_email_address_you_entered_is_not_associated_with_an_account);
    }

    public void unbind(T target) {
        super.unbind(target);
        target.etEmail = null;
        target.etEmailLayout = null;
    }
}
