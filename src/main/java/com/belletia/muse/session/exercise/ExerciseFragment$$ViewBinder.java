/*
 * Connects ExerciseFragment to its inflated layout. bind looks up each required view by id, stores
 * it in the fragment's package-private field and attaches a listener that calls the matching
 * handler method. It then reads the bird size and the paused text from resources. unbind clears
 * only the view fields, which is why HsiFacade checks hsiLayout for null. The base class binds and
 * unbinds its own fields first.
 */
package com.belletia.muse.session.exercise;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment$$ViewBinder;

@SuppressWarnings("unchecked")
public class ExerciseFragment$$ViewBinder<T extends com.belletia.muse.session.exercise.ExerciseFragment> extends BaseFragment$$ViewBinder<T>  {
  /**
   * findRequiredView fails when an id is missing from the given view hierarchy, so every id below
   * must exist in the fragment's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.group_session_progress, "field 'groupSessionProgress'");
    target.groupSessionProgress = finder.castView(view, R.id.group_session_progress, "field 'groupSessionProgress'");
    view = finder.findRequiredView(source, R.id.layout_session_complete, "field 'layoutSessionComplete'");
    target.layoutSessionComplete = view;
    view = finder.findRequiredView(source, R.id.layout_journal_entry_decision, "field 'layoutJournalEntryDecision'");
    target.layoutJournalEntryDecision = finder.castView(view, R.id.layout_journal_entry_decision, "field 'layoutJournalEntryDecision'");
    view = finder.findRequiredView(source, R.id.btn_volume, "field 'ivVolume' and method 'setVolume'");
    target.ivVolume = finder.castView(view, R.id.btn_volume, "field 'ivVolume'");
    // ButterKnife's debouncing listener ignores further clicks that arrive right after one has
    // been handled, so one tap triggers setVolume once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.setVolume();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_calibration_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_calibration_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_session_countdown, "field 'tvCountdown'");
    target.tvCountdown = finder.castView(view, R.id.tv_session_countdown, "field 'tvCountdown'");
    view = finder.findRequiredView(source, R.id.iv_session_pause, "field 'ivPause' and method 'pause'");
    target.ivPause = finder.castView(view, R.id.iv_session_pause, "field 'ivPause'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.pause();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_skip_instructions, "field 'buttonSkipInstructions' and method 'skipInstructions'");
    target.buttonSkipInstructions = finder.castView(view, R.id.btn_skip_instructions, "field 'buttonSkipInstructions'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.skipInstructions();
      }
    });
    // This skip button and the done icon bound below both call doneButtonPressed.
    view = finder.findRequiredView(source, R.id.buttonSkipJournaling, "field 'tvSkipJournalling' and method 'doneButtonPressed'");
    target.tvSkipJournalling = finder.castView(view, R.id.buttonSkipJournaling, "field 'tvSkipJournalling'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doneButtonPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_hsi_signal_quality_check, "field 'hsiLayout'");
    target.hsiLayout = finder.castView(view, R.id.layout_hsi_signal_quality_check, "field 'hsiLayout'");
    // Passes on every change of the checked state, including one caused by setChecked in onResume,
    // so restoring the switch can also call toggleStreamingDataQuality.
    view = finder.findRequiredView(source, R.id.switch_simulated_data, "field 'switchSimulatedDataQuality' and method 'onDataSwitchCheckedChanged'");
    target.switchSimulatedDataQuality = finder.castView(view, R.id.switch_simulated_data, "field 'switchSimulatedDataQuality'");
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.onDataSwitchCheckedChanged(p1);
        }
      });
    // Bound only for its click; no field keeps this view.
    view = finder.findRequiredView(source, R.id.iv_session_done, "method 'doneButtonPressed'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doneButtonPressed();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonWriteEntry, "method 'onJournalEntryClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onJournalEntryClick();
      }
    });
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // Dimension converted to whole pixels; the fragment uses it for bird width, height and the
    // flight-path margin.
    target.birdSize = res.getDimensionPixelSize(R.dimen.journal_bird_size);
    target.pausedStr = res.getString(R.string.Paused);
  }

  /**
   * birdSize and pausedStr keep their values after unbind; only the view references are cleared.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.groupSessionProgress = null;
    target.layoutSessionComplete = null;
    target.layoutJournalEntryDecision = null;
    target.ivVolume = null;
    target.tvStatus = null;
    target.tvCountdown = null;
    target.ivPause = null;
    target.buttonSkipInstructions = null;
    target.tvSkipJournalling = null;
    target.hsiLayout = null;
    target.switchSimulatedDataQuality = null;
  }
}
