/*
 * Fills a ResearchDataFormActivity's view fields after the base binder has run, assigning four
 * list containers, the toolbar title and the toolbar back button from the activity's layout. It
 * also wires the done button to the activity's done() method through a debouncing click listener.
 * unbind reverses only the field assignments, so the activity stops holding those views once it is
 * unbound.
 */
package com.belletia.muse.main.me.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity$$ViewBinder;

public class ResearchDataFormActivity$$ViewBinder<T extends ResearchDataFormActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so that fields declared on the base activity are set before
    // this class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every one of these ids must exist in the activity's view tree.
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_reason, "field 'reasonLL'");
    target.reasonLL = finder.castView(view, R.id.activityResearchDataForm_layout_reason, "field 'reasonLL'");
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_sleep, "field 'sleepLL'");
    target.sleepLL = finder.castView(view, R.id.activityResearchDataForm_layout_sleep, "field 'sleepLL'");
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_exercise, "field 'exerciseLL'");
    target.exerciseLL = finder.castView(view, R.id.activityResearchDataForm_layout_exercise, "field 'exerciseLL'");
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_layout_activity, "field 'activityLL'");
    target.activityLL = finder.castView(view, R.id.activityResearchDataForm_layout_activity, "field 'activityLL'");
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    target.ibToolbarLeftButton = finder.castView(view, R.id.ibToolbarLeftButton, "field 'ibToolbarLeftButton'");
    // The done button is looked up only to attach a listener, so no field keeps it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activityResearchDataForm_button_done, "method 'done'");
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap does not run done() twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.done();
        }
      });
  }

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
