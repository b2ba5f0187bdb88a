/*
 * Wires PracticeOnDaysDialog's views. bind looks up the title and the days container by id and
 * stores them in the dialog's fields. It also puts debounced click listeners on the OK and cancel
 * buttons, which call onOkClick and onCancelClick.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;

public class PracticeOnDaysDialog$$ViewBinder<T extends PracticeOnDaysDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source view, and the quoted label
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.dialog_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.dialog_days_container, "field 'daysContainer'");
    target.daysContainer = finder.castView(view, R.id.dialog_days_container, "field 'daysContainer'");
    view = finder.findRequiredView(source, R.id.dialog_btn_ok, "method 'onOkClick'");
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

  /**
   * Only the two stored fields are nulled; the click listeners stay on the button views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.daysContainer = null;
  }
}
