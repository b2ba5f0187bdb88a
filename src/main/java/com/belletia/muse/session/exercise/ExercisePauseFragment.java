/*
 * Shows the paused state of an exercise session and lets the user resume, restart or end it. The
 * view model and callback come in through newInstance. onViewCreated fills in the remaining-time
 * text and the progress bar. onResume shows or hides the headband layout and hands the view model
 * an HsiFacade, and onPause tears that down again. Headband updates reach hsiLayout through
 * HsiFacade, which holds the fragment only weakly and drops updates once the layout is gone or
 * hidden. Restart and end go through a confirmation dialog; resume acts at once and then asks the
 * callback to go back.
 */
package com.belletia.muse.session.exercise;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.HsiViewFacade;
import com.belletia.muse.djinni.MuseDataStatus;
import com.belletia.muse.djinni.SessionPauseViewModel;
import com.belletia.muse.session.hsi.HsiHeadbandLayout;
import com.belletia.muse.utils.SessionLength;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ExercisePauseFragment extends BaseFragment {

    public static final String EXERCISE_PAUSE_FRAGMENT = "EXERCISE_PAUSE_FRAGMENT";
    private static final String TAG = "ExercisePauseFragment";

    /**
     * Created once with the fragment and passed to the view model on every onResume, so one facade
     * instance serves all setup and teardown cycles.
     */
    private final HsiFacade hsiFacade = new HsiFacade(new WeakReference<>(this));

    private SessionPauseViewModel pauseViewModel;
    /**
     * Both fields are set only by newInstance. onViewCreated, onResume, onPause and resume use
     * pauseViewModel, and resume and the restart dialog call callback, so the fragment must be
     * built through newInstance.
     */
    private Callback callback;

    // Bound by ExercisePauseFragment$$ViewBinder
    TextView textRemaining;

    ProgressBar progressRemaining;

    HsiHeadbandLayout hsiLayout;

    public static ExercisePauseFragment newInstance(SessionPauseViewModel pauseViewModel, Callback callback) {
        ExercisePauseFragment fragment = new ExercisePauseFragment();
        fragment.pauseViewModel = pauseViewModel;
        fragment.callback = callback;
        return fragment;
    }



    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_exercise_pause;
    }



    @Override // CALL Order 2
    public void onResume() {
        super.onResume();
        // Visibility is set before setup runs. HsiFacade ignores updates unless hsiLayout is
        // VISIBLE, so headband data is dropped whenever the view model says the layout should be
        // hidden.
        hsiLayout.setVisibility( pauseViewModel.isHsiVisible() ? View.VISIBLE : View.GONE);
        pauseViewModel.setup(
                this.hsiFacade
        );
    }

    @Override // CALL Order 3
    public void onPause() {
        super.onPause();
        // Undoes the setup from onResume, so the view model no longer has this screen's facade
        // hooked up while the fragment is paused.
        pauseViewModel.teardown();
    }

    @Override // CALL Order 1
    public void onViewCreated( View view, Bundle savedInstanceState) {
        int currentSeconds = pauseViewModel.getSecondsRemaining();
        textRemaining.setText(String.format(getString(R.string.session_flow_exercise_pause_time_remaining), SessionLength.secondsToHoursMinutesSeconds(currentSeconds)));

        int max = pauseViewModel.getSessionLengthSeconds();
        progressRemaining.setMax(max);
        // The bar shows elapsed time, not remaining time: with a 600-second session and 150
        // seconds left, max is 600 and progress is 450.
        progressRemaining.setProgress(max - currentSeconds);
    }



    /**
     * Called by the bound end-session button; it only opens a dialog, and the session ends only if
     * the user confirms.
     */
    void endSession(){
        requestExitConfirmation();
    }

    void restart(){
        requestRestartConfirmation();
    }

    /**
     * Bound to the resume button; the view model is resumed first, then the callback is asked to
     * leave this screen.
     */
    public void resume() {
        pauseViewModel.resumeSession();
        callback.onBackPressed();
    }



    public interface Callback {
        void onBackPressed();
    }

    /**
     * Static and holding only a WeakReference, so the view model's hold on the facade does not
     * keep the fragment in memory after it is gone.
     */
    private static class HsiFacade extends HsiViewFacade{

        private WeakReference<ExercisePauseFragment> ref;

        HsiFacade(WeakReference<ExercisePauseFragment> ref) {
            this.ref = ref;
        }

        @Override
        public void hsiDidUpdate(int index, boolean enabled, final ArrayList<Double> channelData, final MuseDataStatus dataStatus) {

            // Check if the Fragment still available
            final ExercisePauseFragment fragment = ref.get();
            // The null check on hsiLayout covers updates that arrive after the binder's unbind has
            // cleared it. The visibility check drops updates while onResume has hidden the layout.
            if (fragment == null || fragment.hsiLayout==null || (fragment.hsiLayout.getVisibility()!=View.VISIBLE)) return;

            fragment.hsiLayout.update(index, enabled, channelData, dataStatus);
        }
    }


    private void requestRestartConfirmation() {
        showAlertDialog(getString(R.string.session_flow_exercise_pause_confirmation_title),
                getString(R.string.session_flow_exercise_pause_restart_confirmation_text),
                getString(R.string.session_flow_exercise_pause_restart_alert_button),
                ( dialog, which) -> {
                    // Same exit path as resume: act on the view model first, then have the
                    // callback leave the screen.
                    pauseViewModel.restartSession();
                    callback.onBackPressed();
                },
                getString(R.string.cancel),
                ( dialog, which) -> dialog.cancel());
    }

    private void requestExitConfirmation() {
        showAlertDialog(getString(R.string.session_flow_exercise_pause_confirmation_title),
                getString(R.string.session_flow_exercise_pause_end_confirmation_text),
                getString(R.string.session_flow_exercise_pause_end_session),
                ( dialog, which) -> {
                    // Unlike restart and resume, confirming here only calls exitSession and does
                    // not call the callback.
                    pauseViewModel.exitSession();
                },
                getString(R.string.cancel),
                ( dialog, which) -> dialog.cancel());
    }

}
