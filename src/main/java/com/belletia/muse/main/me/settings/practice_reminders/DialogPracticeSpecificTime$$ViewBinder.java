/*
 * Binds the dialog's view pager field from the inflated view by id, failing if the id is missing,
 * and clears that field on unbind.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class DialogPracticeSpecificTime$$ViewBinder<T extends DialogPracticeSpecificTime> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {

    target.viewPager = null;
  }
}
