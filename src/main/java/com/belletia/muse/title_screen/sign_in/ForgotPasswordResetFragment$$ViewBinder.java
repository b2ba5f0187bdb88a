/*
 * Links ForgotPasswordResetFragment to its layout by setting emailSentTV and making the send-email
 * button call sendEmail through a debounced listener. unbind clears emailSentTV after the base
 * binder's own unbinding.
 */
package com.belletia.muse.title_screen.sign_in;

import android.view.View;

import com.belletia.muse.R;

public class ForgotPasswordResetFragment$$ViewBinder<T extends com.belletia.muse.title_screen.sign_in.ForgotPasswordResetFragment> extends com.belletia.muse.app.BaseFragment$$ViewBinder<T> {
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.fragmentForgotPasswordReset_textview_emailsent, "field 'emailSentTV'");
        target.emailSentTV = finder.castView(view, R.id.fragmentForgotPasswordReset_textview_emailsent, "field 'emailSentTV'");

        // The button is kept in no field; its listener is its only link to the fragment.
        view = finder.findRequiredView(source, R.id.fragmentForgotPasswordReset_button_sendEmail, "method 'sendEmail'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.sendEmail();
                    }
                });
    }

    public void unbind(T target) {
        super.unbind(target);
        target.emailSentTV = null;
    }
}
