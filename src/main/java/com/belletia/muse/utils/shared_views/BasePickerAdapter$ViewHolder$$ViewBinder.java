/*
 * ButterKnife binder that fills a BasePickerAdapter.ViewHolder with views found in a picker row.
 * The radio button and name text view are required, and binding fails if either is missing. The
 * arrow is optional and may be left null. unbind clears all three fields.
 */
package com.belletia.muse.utils.shared_views;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class BasePickerAdapter$ViewHolder$$ViewBinder<T extends BasePickerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rowPickerData_radioButton, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.rowPickerData_radioButton, "field 'radioButton'");
    view = finder.findRequiredView(source, R.id.rowPickerData_textView_name, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.rowPickerData_textView_name, "field 'textViewName'");
    // This lookup is optional, so imageViewArrow is null in layouts without the arrow. getView
    // checks for that null.
    view = finder.findOptionalView(source, R.id.rowPickerData_imageView_arrow, null);
    target.imageViewArrow = finder.castView(view, R.id.rowPickerData_imageView_arrow, "field 'imageViewArrow'");
  }

  @Override
  public void unbind(final T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.radioButton = null;
    target.textViewName = null;
    target.imageViewArrow = null;
  }
}
