/*
 * Binds the title text view of a SectionTitleView by id, casting it to the field's type, and
 * clears the field again in unbind. A missing id makes findRequiredView throw.
 */
package com.belletia.muse.utils.shared_views;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class SectionTitleView$$ViewBinder<T extends SectionTitleView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.titleTextView, "field 'titleTextView'");
  }

  @Override public void unbind(T target) {
    target.titleTextView = null;
  }
}
