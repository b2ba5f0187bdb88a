/*
 * Binds the fragment's exercise list container: bind first lets the base binder fill its own
 * fields, then looks up the required view by id and stores it in exercisesLL, and unbind clears it
 * after the base so the fragment drops the view reference.
 */
package com.belletia.muse.meditate.instructions_packages;

import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class SessionInstructionsPackageFragment$$ViewBinder<T extends SessionInstructionsPackageFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sessionExerciseType_layout_exercises, "field 'exercisesLL'");
    target.exercisesLL = finder.castView(view, R.id.sessionExerciseType_layout_exercises, "field 'exercisesLL'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.exercisesLL = null;
  }
}
