/*
 * Binds one reminder row. bind looks up the title and menu views by id; it casts the title to the
 * holder's field type and stores the menu as a plain View. unbind clears both fields.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;

public class PracticeRemindersAdapter$ViewHolder$$ViewBinder<T extends PracticeRemindersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rowCurrentPracticeReminder_title, "field 'reminderTV'");
    target.reminderTV = finder.castView(view, R.id.rowCurrentPracticeReminder_title, "field 'reminderTV'");
    view = finder.findRequiredView(source, R.id.rowCurrentPracticeReminder_menu, "field 'menu'");
    target.menu = view;
  }

  @Override public void unbind(T target) {
    target.reminderTV = null;
    target.menu = null;
  }
}
