/*
 * Connects TimeSelectFragment to its layout. bind looks up the picker and the two buttons by id,
 * stores the picker in the fragment's field, and routes button clicks to onOkClick and
 * onCancelClick; unbind clears the field again.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.view.View;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class TimeSelectFragment$$ViewBinder<T extends TimeSelectFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.dialog_time_picker, "field 'timePicker'");
    target.timePicker = finder.castView(view, R.id.dialog_time_picker, "field 'timePicker'");
    view = finder.findRequiredView(source, R.id.dialog_btn_ok, "method 'onOkClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not report the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.timePicker = null;
  }
}
