/*
 * Wires ExercisePauseFragment to its layout. bind looks up the text, the progress bar and the
 * headband layout and assigns them to the fragment's package-private fields. It then attaches
 * click listeners that call endSession, restart and resume. Every lookup is required, so a missing
 * id fails binding rather than leaving a field null. unbind clears the three view fields, and
 * HsiFacade's null check on hsiLayout relies on that.
 */
package com.belletia.muse.session.exercise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

public class ExercisePauseFragment$$ViewBinder<T extends ExercisePauseFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so any views it binds are set before these.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fragmentExercisePause_countdown_paused, "field 'textRemaining'");
    target.textRemaining = finder.castView(view, R.id.fragmentExercisePause_countdown_paused, "field 'textRemaining'");
    view = finder.findRequiredView(source, R.id.fragmentExercisePause_progress, "field 'progressRemaining'");
    target.progressRemaining = finder.castView(view, R.id.fragmentExercisePause_progress, "field 'progressRemaining'");
    view = finder.findRequiredView(source, R.id.layout_hsi_signal_quality_check, "field 'hsiLayout'");
    target.hsiLayout = finder.castView(view, R.id.layout_hsi_signal_quality_check, "field 'hsiLayout'");
    view = finder.findRequiredView(source, R.id.fragmentExercisePause_endSession, "method 'endSession'");
    // DebouncingOnClickListener ignores a click that comes too quickly after another, so a fast
    // double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.endSession();
      }
    });
    view = finder.findRequiredView(source, R.id.fragmentExercisePause_restart, "method 'restart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.restart();
      }
    });
    view = finder.findRequiredView(source, R.id.fragmentExercisePause_resume, "method 'resume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resume();
      }
    });
  }

  /**
   * Only the three view fields are cleared here; the click listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.textRemaining = null;
    target.progressRemaining = null;
    target.hsiLayout = null;
  }
}
