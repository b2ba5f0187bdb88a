/*
 * After the base binder has run, this wires the invite layout's register button to
 * onClickRegister. DebouncingOnClickListener ignores taps that follow each other too closely.
 * findRequiredView fails if the layout lacks that id, and unbind only calls the base class.
 */
package com.belletia.muse.session;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class WarrantyInviteFragment$$ViewBinder<T extends WarrantyInviteFragment>
        extends BaseFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.warrantyInvite_btn_register, "method 'onClickRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRegister();
            }
        });

    }

    @Override public void unbind(T target) {
        super.unbind(target);

    }
}
