/*
 * Attaches the dialog's ViewPager: bind finds the required view_pager view in the source, casts it
 * and stores it on the target, and unbind clears the field so the dialog no longer holds the view.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class DialogPracticeSpecificTime$$ViewBinder<T extends DialogPracticeSpecificTime> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
