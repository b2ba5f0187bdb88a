/*
 * Binds NextWeekGoalActivity's minutes picker, explanation view and the medium toolbar's title and
 * two buttons to its fields by id, and nulls all five on unbind. The superclass binding runs first
 * in both bind and unbind. Every lookup is required, so the inflated content must contain all five
 * ids, including the toolbar ones, or binding fails.
 */
package com.belletia.muse.me.weekly_goals;

import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class NextWeekGoalActivity$$ViewBinder<T extends NextWeekGoalActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.numberPickerMinutes, "field 'pickerMinutes'");
    target.pickerMinutes = finder.castView(view, R.id.numberPickerMinutes, "field 'pickerMinutes'");
    view = finder.findRequiredView(source, R.id.textExplanation, "field 'textExplanation'");
    // textExplanation is kept as a plain View, so no cast is needed; the activity only changes its
    // visibility.
    target.textExplanation = view;
    view = finder.findRequiredView(source, R.id.toolbar_medium_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_medium_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_medium_left_button, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.toolbar_medium_left_button, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, R.id.toolbar_medium_right_button, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.toolbar_medium_right_button, "field 'ibToolbarRightButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields drops the activity's references to the bound views.
    target.pickerMinutes = null;
    target.textExplanation = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
  }
}
