/*
 * Wires ResearchDataFormActivity's view fields to its layout. Each required view is found by id,
 * cast and assigned, and the done button gets a click handler that calls done(). unbind clears the
 * same fields after the base class has run its own unbind.
 */
package com.belletia.muse.me.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class ResearchDataFormActivity$$ViewBinder<T extends ResearchDataFormActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The base bind runs first so inherited fields are set before these. findRequiredView fails with
   * the quoted description when an id is absent, so a missing container stops binding instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_reason, "field 'reasonLL'");
    target.reasonLL = finder.castView(view, R.id.activityResearchDataForm_layout_reason, "field 'reasonLL'");
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_sleep, "field 'sleepLL'");
    target.sleepLL = finder.castView(view, R.id.activityResearchDataForm_layout_sleep, "field 'sleepLL'");
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_exercise, "field 'exerciseLL'");
    target.exerciseLL = finder.castView(view, R.id.activityResearchDataForm_layout_exercise, "field 'exerciseLL'");
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_activity, "field 'activityLL'");
    target.activityLL = finder.castView(view, R.id.activityResearchDataForm_layout_activity, "field 'activityLL'");
    view = finder.findRequiredView(source, R.id.toolbar_textview_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_textview_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_ib_left_action, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.toolbar_ib_left_action, "field 'ibToolbarLeftButton'");
    // The button view is not stored, and only its listener keeps a reference to target.
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap doesn't run done() twice.
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_button_done, "method 'done'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.done();
        }
      });
  }

  /**
   * Nulls the fields bound above; the done button's listener is left in place.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.reasonLL = null;
    target.sleepLL = null;
    target.exerciseLL = null;
    target.activityLL = null;
    target.toolbarTitle = null;
    target.ibToolbarLeftButton = null;
  }
}
