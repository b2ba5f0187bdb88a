/*
 * Finds the feedback versions table and its footer by id after the base bind, casts them and
 * assigns them to the activity; unbind nulls both. A missing id makes binding fail with the quoted
 * field description.
 */
package com.belletia.muse.me.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class SettingsFeedbackVersionActivity$$ViewBinder<T extends SettingsFeedbackVersionActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activitySettingsFeedbackVersion_layout_versionsTable, "field 'feedbackVersionsTable'");
    target.feedbackVersionsTable = finder.castView(view, R.id.activitySettingsFeedbackVersion_layout_versionsTable, "field 'feedbackVersionsTable'");
    view = finder.findRequiredView(source, R.id.activitySettingsFeedbackVersion_layout_feedbackTableFooter, "field 'feedbackVersionsTableFooter'");
    target.feedbackVersionsTableFooter = finder.castView(view, R.id.activitySettingsFeedbackVersion_layout_feedbackTableFooter, "field 'feedbackVersionsTableFooter'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.feedbackVersionsTable = null;
    target.feedbackVersionsTableFooter = null;
  }
}
