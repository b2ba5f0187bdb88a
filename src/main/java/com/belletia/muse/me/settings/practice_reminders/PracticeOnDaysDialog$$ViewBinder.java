/*
 * Binds the title and days container fields and wires the OK and Cancel buttons to onOkClick and
 * onCancelClick. Each view is required, so a missing id fails at bind time rather than later. The
 * debouncing listeners drop rapid repeat clicks, so one tap reaches the fragment once. unbind
 * clears only the fields and leaves the click listeners on their views.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;

public class PracticeOnDaysDialog$$ViewBinder<T extends PracticeOnDaysDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.dialog_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.dialog_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.dialog_days_container, "field 'daysContainer'");
    target.daysContainer = (LinearLayout) finder.castView(view, R.id.dialog_days_container, "field 'daysContainer'");
    view = (View) finder.findRequiredView(source, R.id.dialog_btn_ok, "method 'onOkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.dialog_btn_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.daysContainer = null;
  }
}
