/*
 * Finds the two name edit texts and the toolbar's title, left button and right button by id after
 * the base bind, casts them and assigns them to SettingsNameActivity; unbind sets all five back to
 * null.
 */
package com.belletia.muse.me.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class SettingsNameActivity$$ViewBinder<T extends SettingsNameActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field description if the id is missing, so after a
   * successful bind none of these fields is null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.settingsNameActivity_edittext_firstname, "field 'firstNameET'");
    target.firstNameET = finder.castView(view, R.id.settingsNameActivity_edittext_firstname, "field 'firstNameET'");
    view = finder.findRequiredView(source, R.id.settingsNameActivity_edittext_lastname, "field 'lastNameET'");
    target.lastNameET = finder.castView(view, R.id.settingsNameActivity_edittext_lastname, "field 'lastNameET'");
    view = finder.findRequiredView(source, R.id.toolbar_textview_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_textview_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_ib_left_action, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.toolbar_ib_left_action, "field 'ibToolbarLeftButton'");
    view = finder.findRequiredView(source, R.id.toolbar_ib_right_action, "field 'ibToolbarRightButton'");
    target.ibToolbarRightButton = finder.castView(view, R.id.toolbar_ib_right_action, "field 'ibToolbarRightButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.firstNameET = null;
    target.lastNameET = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
    target.ibToolbarRightButton = null;
  }
}
