/*
 * Binds the four AwardsAdapter.ViewHolder fields to the row layout's views by resource id, and
 * clears them on unbind. findRequiredView fails with the quoted field description if any id is
 * missing, and castView converts each view to the field's type.
 */
package com.belletia.muse.session.review;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class AwardsAdapter$ViewHolder$$ViewBinder<T extends AwardsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rowAward_textView_title, "field 'textView_title'");
    target.textView_title = finder.castView(view, R.id.rowAward_textView_title, "field 'textView_title'");
    view = finder.findRequiredView(source, R.id.rowAward_textView_description, "field 'textView_description'");
    target.textView_description = finder.castView(view, R.id.rowAward_textView_description, "field 'textView_description'");
    view = finder.findRequiredView(source, R.id.rowAward_imageView_award, "field 'imageView_icon'");
    target.imageView_icon = finder.castView(view, R.id.rowAward_imageView_award, "field 'imageView_icon'");
    view = finder.findRequiredView(source, R.id.rowAward_imageView_border, "field 'borderIV'");
    target.borderIV = finder.castView(view, R.id.rowAward_imageView_border, "field 'borderIV'");
  }

  @Override public void unbind(T target) {
    target.textView_title = null;
    target.textView_description = null;
    target.imageView_icon = null;
    target.borderIV = null;
  }
}
