/*
 * Wires a CustomEditText to its inflated layout: bind looks up five child views by id, stores each
 * in the matching target field and attaches listeners, while unbind sets those fields back to
 * null. Edits in the input field call the target's textChanged. Clicks on the error text call
 * errorViewClicked, and clicks on the info image call showPassword.
 */
package com.belletia.muse.utils.shared_views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;

public class CustomEditText$$ViewBinder<T extends com.belletia.muse.utils.shared_views.CustomEditText> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.layoutCustomEditText_edittext, "field 'editText' and method 'textChanged'");
    target.editText = finder.castView(view, R.id.layoutCustomEditText_edittext, "field 'editText'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every edit after the characters have been replaced, so textChanged sees the new
        // content through getText.
        target.textChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutCustomEditText_textview_errorview, "field 'errorTV' and method 'errorViewClicked'");
    target.errorTV = finder.castView(view, R.id.layoutCustomEditText_textview_errorview, "field 'errorTV'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls errorViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.errorViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutCustomEditText_textview_info, "field 'infoTV'");
    target.infoTV = finder.castView(view, R.id.layoutCustomEditText_textview_info, "field 'infoTV'");
    view = finder.findRequiredView(source, R.id.layoutCustomEditText_imageview_info, "field 'infoIV' and method 'showPassword'");
    target.infoIV = finder.castView(view, R.id.layoutCustomEditText_imageview_info, "field 'infoIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.dummyET, "field 'dummyET'");
    target.dummyET = finder.castView(view, R.id.dummyET, "field 'dummyET'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the target's references to the views once the layout is no longer
    // bound.
    target.editText = null;
    target.errorTV = null;
    target.infoTV = null;
    target.infoIV = null;
    target.dummyET = null;
  }
}
