/*
 * Binds a PickerDialog to its inflated layout. It looks up the spinner wheel and title views and
 * assigns them to the dialog's package-visible fields, then wires the OK and Cancel buttons to the
 * dialog's click methods. Those fields are null until bind runs. unbind clears only the two fields
 * and leaves the button listeners in place.
 */
package com.belletia.muse.utils.shared_views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;

public class PickerDialog$$ViewBinder<T extends PickerDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the
    // inflated layout, so every id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.dialogNumberPicker_spinnerWheel, "field 'spinnerWheel'");
    target.spinnerWheel = finder.castView(view, R.id.dialogNumberPicker_spinnerWheel, "field 'spinnerWheel'");
    view = finder.findRequiredView(source, R.id.dialogNumberPicker_textView_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.dialogNumberPicker_textView_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.dialog_btn_ok, "method 'onOkButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_btn_cancel, "method 'onCancelButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.spinnerWheel = null;
    target.textViewTitle = null;
  }
}
