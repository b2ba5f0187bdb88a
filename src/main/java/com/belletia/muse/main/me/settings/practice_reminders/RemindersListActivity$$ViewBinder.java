/*
 * Connects the reminders list screen's views to RemindersListActivity. bind first lets the base
 * activity binder bind its own views, then looks up each view by resource id in the source. It
 * casts the view where the field has a narrower type, stores it in the target's field, and
 * attaches the button click and outside-touch handlers. unbind clears the same fields in the same
 * order after the superclass clears its own.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class RemindersListActivity$$ViewBinder<T extends RemindersListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the layout has no view with this id. The quoted description is
    // used only to name the field in that error message.
    view = finder.findRequiredView(source, R.id.activity_reminders_list_main_view, "field 'mainView'");
    target.mainView = view;
    view = finder.findRequiredView(source, R.id.activityPracticeReminders_recyclerview_currentPractices, "field 'remindersRV'");
    target.remindersRV = finder.castView(view, R.id.activityPracticeReminders_recyclerview_currentPractices, "field 'remindersRV'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab' and method 'addReminder'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap cannot open and close the menu in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addReminder();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_menu_container, "field 'fabMenuContainer'");
    target.fabMenuContainer = finder.castView(view, R.id.fab_menu_container, "field 'fabMenuContainer'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout' and method 'onOutsideFabTouched'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
    // The return value comes straight from onOutsideFabTouched: the touch is consumed only while
    // the menu is shown and otherwise passes on to the layout as usual.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onOutsideFabTouched();
      }
    });
    view = finder.findRequiredView(source, R.id.fab_menu_background, "field 'fabBackground'");
    target.fabBackground = view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.ibToolbarRightButton, "field 'ibToolbarRightButton'");
    view = finder.findRequiredView(source, R.id.toolbarBackground, "field 'toolbarBackground'");
    target.toolbarBackground = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are nulled. The click and touch listeners stay attached to the views and
    // still hold the target.
    target.mainView = null;
    target.remindersRV = null;
    target.fab = null;
    target.fabMenuContainer = null;
    target.coordinatorLayout = null;
    target.fabBackground = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
    target.toolbarBackground = null;
  }
}
