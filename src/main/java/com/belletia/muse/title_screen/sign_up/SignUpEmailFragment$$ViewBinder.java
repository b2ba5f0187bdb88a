/*
 * Binds the fragment's views for the injection library: the sign-up button and the terms text each
 * get a debounced click listener that calls the matching handler on the fragment. Binding of the
 * base fragment's views runs first through super.bind. findRequiredView fails if the layout has no
 * view with that id, and unbind only passes on to the base class.
 */
package com.belletia.muse.title_screen.sign_up;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class SignUpEmailFragment$$ViewBinder<T extends SignUpEmailFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        ((View) finder.findRequiredView(source, R.id.btn_signup, "method 'onSignUpButtonClicked$app_prodRelease'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSignUpButtonClicked$app_prodRelease();
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_signup_terms, "method 'openTermsOfService$app_prodRelease'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.openTermsOfService$app_prodRelease();
            }
        });
    }

    @Override
    public void unbind(T each) {
        super.unbind(each);
    }
}
