/*
 * Connects the time picker fragment's layout to TimeSelectFragment: it stores the picker in
 * timePicker and sends OK and cancel clicks to onOkClick and onCancelClick. unbind clears only
 * timePicker, because the two buttons are looked up just to attach listeners and are never kept in
 * fields.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class TimeSelectFragment$$ViewBinder<T extends TimeSelectFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dialog_time_picker, "field 'timePicker'");
    target.timePicker = finder.castView(view, R.id.dialog_time_picker, "field 'timePicker'");
    // The buttons are required views, so a layout without them makes bind throw. Their listeners
    // stay attached after unbind.
    view = finder.findRequiredView(source, R.id.dialog_btn_ok, "method 'onOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onOkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.timePicker = null;
  }
}
