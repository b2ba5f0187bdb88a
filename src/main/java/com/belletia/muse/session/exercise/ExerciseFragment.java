/*
 * Drives the on-screen part of a timed exercise session by showing the state that a
 * SessionExerciseViewModel pushes in and passing button presses back to it. The view model calls
 * in through two facades. Facade handles the timer, completion, the skip button, volume and status
 * text, and HsiFacade handles headband signal quality; both are registered on every onResume.
 * Shared flags such as startedCountdown, seconds and exerciseComplete let updateLayout rebuild the
 * whole screen whenever the view returns. After completion, a Handler loop takes birds from a
 * queue and animates each one along a random curve until onPause stops the loop.
 */
package com.belletia.muse.session.exercise;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.CurrentLevelDetails;
import com.belletia.muse.djinni.HsiViewFacade;
import com.belletia.muse.djinni.MuseDataStatus;
import com.belletia.muse.djinni.SessionExerciseViewFacade;
import com.belletia.muse.djinni.SessionExerciseViewModel;
import com.belletia.muse.meditate.popover.VolumeTooltip;
import com.belletia.muse.services.Device;
import com.belletia.muse.session.LegacySessionFlowActivity;
import com.belletia.muse.session.hsi.HsiHeadbandLayout;
import com.belletia.muse.utils.SessionLength;
import com.belletia.muse.utils.UiUtils;
import com.belletia.muse.utils.ext.DrawableExtensionsKt;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.popover.ArrowType;
import com.belletia.muse.utils.shared_views.popover.Popover;
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import java.util.Random;

/**
 * Create instances through newInstance, because onCreateView, onViewCreated and onResume read
 * sessionExerciseViewModel without a null check.
 */
public class ExerciseFragment extends BaseFragment {

    public static final String EXERCISE_FRAGMENT = "EXERCISE_FRAGMENT";

    public static final String TAG = ExerciseFragment.class.getSimpleName();

    /**
     * The ViewBinder sets these view fields after inflation and unbind sets them back to null, so
     * they can only be used while the view exists.
     */
    Group groupSessionProgress;
    View layoutSessionComplete;
    ConstraintLayout layoutJournalEntryDecision;
    ImageView ivVolume;
    TextView tvStatus;
    TextView tvCountdown;
    ImageView ivPause;
    TextView buttonSkipInstructions;
    TextView tvSkipJournalling;
    HsiHeadbandLayout hsiLayout;
    Switch switchSimulatedDataQuality;

    String pausedStr;

    /**
     * Bird width and height in pixels, read by the binder from a dimension resource; getRandomPath
     * also uses it as the off-screen margin.
     */
    int birdSize;

    /**
     * This facade is created once per fragment, so every onResume registers the same instance,
     * while a new Facade is created each time.
     */
    private final HsiFacade hsiFacade = new HsiFacade(new WeakReference<>(this));
    private DebugTouchView debugTouchView;

    private View rootView;
    /**
     * Only showCompleteSessionUI sets this and nothing resets it, so after completion updateLayout
     * always shows the completion screen and onResume no longer blocks the screen lock.
     */
    private boolean exerciseComplete = false;

    public SessionExerciseViewModel sessionExerciseViewModel;
    /**
     * Makes updateLayout choose between instruction text and the running timer; the facade's timer
     * calls set it and restartExerciseView clears it.
     */
    private boolean startedCountdown = false;
    /**
     * Last value passed to displayTimer, formatted by SessionLength.timerSessionLength.
     */
    private int seconds;

    private VolumeTooltip volumeTooltip;
    /**
     * Set by showVolumeNotification and cleared by the volume button or either tooltip button;
     * setVolumePopupVisible reads it to decide between showing and dismissing the tooltip.
     */
    private boolean volumeNotificationShouldBeDisplayed = false;
    private DebugTouchView.SwitchStateAction switchDebugVisibilityAction;

    // Birds flight properties
    private static final long BIRDS_FLOCK_INTERVAL = 4000;
    /**
     * Birds leave 700 ms apart, and a new flock starts 4000 ms after the queue runs out. With
     * three birds, launches happen at 0, 700 and 1400 ms, the refill at 2100 ms and the next
     * launch at 6100 ms.
     */
    private static final long NEXT_BIRD_LAUNCH_DELAY = 700;
    private static final long BIRD_FLIGHT_DURATION = 4000;
    private float screenWidthPx, screenHeightPx;
    /**
     * Birds that are inflated but not yet launched; setupBirdsQueue refills the queue when it is
     * empty and onPause clears it.
     */
    private Queue<ImageView> birdsQueue = new ArrayDeque<>();
    private Handler birdHandler = new Handler();
    /**
     * Stops startBirdsFlight from starting a second launcher loop; stopBirdsFlight clears it.
     */
    private boolean animationInProgress = false;
    private Random random = new Random();

    /**
     * Reschedules itself on every run. If the queue is empty it refills it and waits a flock
     * interval; otherwise it launches one bird and waits the shorter launch delay. It keeps
     * running until stopBirdsFlight removes the pending callback.
     */
    private Runnable birdsLauncher = new Runnable() {
        @Override
        public void run() {
            if (birdsQueue.isEmpty()) {
                setupBirdsQueue();
                birdHandler.postDelayed(birdsLauncher,BIRDS_FLOCK_INTERVAL);
            } else {
                // The finally block posts the next run even if launching a bird throws, so the
                // loop keeps going.
                try{
                    launchBird();
                } finally {
                    birdHandler.postDelayed(birdsLauncher,NEXT_BIRD_LAUNCH_DELAY);
                }
            }
        }
    };


    /**
     * The view model is assigned straight to the field rather than stored in the arguments Bundle.
     */
    public static ExerciseFragment newInstance(SessionExerciseViewModel exerciseViewModel) {
        ExerciseFragment exerciseFragment = new ExerciseFragment();
        exerciseFragment.sessionExerciseViewModel = exerciseViewModel;
        return exerciseFragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_exercise;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView caches the inflated view, so a fragment whose view was not destroyed returns
        // the same hierarchy and skips this setup; onDestroyView clears the cache to force a fresh
        // inflate. The host must be a LegacySessionFlowActivity or the casts throw. The slider
        // takes 0 to 100 while the view model gives a fraction, so 0.357 becomes 35 after the
        // truncating cast.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);

            ((LegacySessionFlowActivity)getActivity()).nfbOverrideSwitch.setChecked(this.sessionExerciseViewModel.getNfbOverrideEnabled());

            ((LegacySessionFlowActivity)getActivity()).nfbSlider.setProgress((int)(this.sessionExerciseViewModel.getNfbOverrideSliderValue() * 100f));

            String skipButtonText = this.sessionExerciseViewModel.isPreviewMode() ? getString(R.string.session_flow_exercise_preview_skip_button_label) : getString(R.string.session_flow_exercise_skip_button_label);
            buttonSkipInstructions.setText(skipButtonText);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every view creation, including when the cached root view is reused.
        if (sessionExerciseViewModel.isVolumeButtonVisible()) {
            ivVolume.setVisibility(View.VISIBLE);
        } else {
            ivVolume.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        screenWidthPx = (float) UiUtils.getScreenWidth(getActivity());
        // The usable height leaves out the status bar. These two values bound the random flight
        // paths, and animateBirdFlight skips the animation while either one is still zero.
        screenHeightPx = (float) UiUtils.getScreenHeight(getActivity()) - UiUtils.getStatusBarHeight(getResources());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The layout is rebuilt from the stored flags before the facades are registered, so it is
        // right even before the view model pushes anything new.
        updateLayout();
        sessionExerciseViewModel.setHsiViewFacade(hsiFacade);
        sessionExerciseViewModel.setExerciseViewFacade(new Facade(new WeakReference<>(this)));
        // In debug mode the simulated-data switch follows the visibility of the activity's debug
        // dashboard, both now and whenever the debug touch view toggles it.
        if (Device.INSTANCE.isDebugModeOn()) {
            debugTouchView = getView().getRootView().findViewById(R.id.activitySession_debug_touch_view);

            switchDebugVisibilityAction = (isHidden) -> {
                switchSimulatedDataQuality.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
            };
            debugTouchView.addSwitchStateAction(switchDebugVisibilityAction);
            switchSimulatedDataQuality.setChecked(sessionExerciseViewModel.getStreamingDataQuality());

            View debugDashboard = getView().getRootView().findViewById(R.id.debugDashboardLL);
            switchSimulatedDataQuality.setVisibility(
                    debugDashboard.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
        }

        // The screen stays awake only while the exercise runs, and onPause always allows locking
        // again.
        if (!exerciseComplete) {
            Device.INSTANCE.disallowScreenLock(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping the launcher and clearing the queue means the next completion screen starts
        // with a fresh flock; birds already flying finish their animations and remove themselves.
        stopBirdsFlight();
        birdsQueue.clear();

        if (debugTouchView != null) {
            debugTouchView.removeSwitchStateAction(switchDebugVisibilityAction);
        }

        Device.INSTANCE.allowScreenLock();
    }

    private void updateLayout() {
        if (exerciseComplete) {
            showCompleteSessionUI();
            return;
        }
        setSkipInstructionsButtonVisible(!sessionExerciseViewModel.isInNfb());
        hsiLayout.setVisibility(sessionExerciseViewModel.isHsiVisible() ? View.VISIBLE : View.INVISIBLE);

        tvStatus.setText("");

        // Before the countdown starts the label shows instruction text at 25 sp; after it starts
        // it shows the formatted time at 76 sp, the same size updateTimer uses.
        if (!startedCountdown) {
            int messageId = sessionExerciseViewModel.isPreviewMode() ? R.string.session_flow_exercise_preview_instructions : R.string.session_flow_exercise_instructions;
            tvCountdown.setText(messageId);
            tvCountdown.setTextSize(25f);
        } else {
            tvCountdown.setTextSize(76f);
            tvCountdown.setText(SessionLength.timerSessionLength(seconds));
        }

        groupSessionProgress.setVisibility(View.VISIBLE);

        tvSkipJournalling.setText(sessionExerciseViewModel.isHsiVisible() ? R.string.journal_decision_skip : R.string.skip);
    }

    public boolean isExerciseComplete() {
        return exerciseComplete;
    }

    public void pauseExercise() {
        sessionExerciseViewModel.pauseButtonPressed();
    }

    public void doneButtonPressed() {
        sessionExerciseViewModel.doneSessionButtonPressed();
    }

    /**
     * Does nothing when the fragment is detached or hosted by a different activity type.
     */
    void onJournalEntryClick() {
        if (getActivity() != null && getActivity() instanceof LegacySessionFlowActivity) {
            ((LegacySessionFlowActivity)getActivity()).proceedToJournalEntryScreen(this.sessionExerciseViewModel);
        }
    }

    /**
     * Pressing the volume button also clears the pending-notification flag, so a later
     * setVolumePopupVisible call only dismisses the tooltip.
     */
    void setVolume() {
        sessionExerciseViewModel.volumeButtonPressed();
        volumeNotificationShouldBeDisplayed = false;
    }

    /**
     * Passes the pause on first, then removes the debug switch action that onResume registered.
     */
    void pause() {
        pauseExercise();
        if (debugTouchView != null) {
            debugTouchView.removeSwitchStateAction(switchDebugVisibilityAction);
        }
    }

    void onDataSwitchCheckedChanged(boolean checked) {
        sessionExerciseViewModel.toggleStreamingDataQuality(checked);
    }

    void skipInstructions() {
        sessionExerciseViewModel.skipInstructionsButtonPressed();
    }

    private void setSkipInstructionsButtonVisible(boolean visible) {
        if (null != buttonSkipInstructions) {
            buttonSkipInstructions.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * With the flag clear it only dismisses an existing tooltip. With the flag set it builds and
     * shows a new tooltip anchored to the volume button. Both tooltip buttons clear the flag and
     * dismiss it; the primary one also acts like the volume button and the secondary one reports a
     * dismissal.
     */
    private void setVolumePopupVisible() {
        if (!volumeNotificationShouldBeDisplayed) {
            if (volumeTooltip != null) {
                volumeTooltip.dismiss();
            }
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity == null)
            return;

        volumeTooltip = new VolumeTooltip(activity, (ViewGroup) activity.getWindow().getDecorView());
        volumeTooltip.setAnchorView(ivVolume);
        volumeTooltip.setOverlayColor(Popover.OverlayColor.TRANSPARENT);
        volumeTooltip.setPadding(0.0f);
        volumeTooltip.setCustomPadding(true);
        volumeTooltip.setArrowType(ArrowType.RIGHT_SIDE);
        volumeTooltip.setArrowTint(ContextCompat.getColor(activity,R.color.guided_home_screen_background));

        volumeTooltip.setDismissOnOutsideTouch(false);
        volumeTooltip.setCallback(new PopoverButtonCallback() {
            @Override
            public void onPrimaryButtonClick() {
                volumeNotificationShouldBeDisplayed = false;
                sessionExerciseViewModel.volumeButtonPressed();
                volumeTooltip.dismiss();
            }

            @Override
            public void onSecondaryButtonClick() {
                volumeNotificationShouldBeDisplayed = false;
                sessionExerciseViewModel.volumePopupDismissed();
                volumeTooltip.dismiss();
            }
        });
        volumeTooltip.show();
    }


    /**
     * Marks the countdown as started so later updateLayout calls keep showing the timer.
     */
    private void updateTimer() {
        if (!tvCountdown.isShown()) {
            tvCountdown.setVisibility(View.VISIBLE);
        }

        startedCountdown = true;
        tvCountdown.setTextSize(76f);
        tvCountdown.setText(SessionLength.timerSessionLength(this.seconds));
    }

    /**
     * updateLayout calls this again on every resume after completion, so it has to be repeatable;
     * startBirdsFlight ignores calls while its loop is running. canAddJournalEntry picks exactly
     * one of the plain completion layout and the journal decision layout.
     */
    private void showCompleteSessionUI() {
        exerciseComplete = true;
        groupSessionProgress.setVisibility(View.GONE);
        hsiLayout.setVisibility(View.GONE);
        ivVolume.setVisibility(View.GONE);

        layoutSessionComplete.setVisibility(sessionExerciseViewModel.canAddJournalEntry() ? View.GONE : View.VISIBLE);
        layoutJournalEntryDecision.setVisibility(sessionExerciseViewModel.canAddJournalEntry() ? View.VISIBLE : View.GONE);

        if (sessionExerciseViewModel.shouldShowBirdAnimation()) {
            startBirdsFlight();
        }
    }

    //region ----------------------------------------------- Birds flight animation -------------------------------------------------------------

    private void setupBirdsQueue() {
        // A bird count of zero leaves the queue empty, so the launcher only refills and waits one
        // flock interval after another.
        int birdsCount = sessionExerciseViewModel.getBirdCount();
        for (int i = 0; i < birdsCount; i++) {
            birdsQueue.add(initBirdObject());
        }
    }

    /**
     * Fills the queue first so the first run launches a bird at once instead of waiting a flock
     * interval.
     */
    private void startBirdsFlight() {
        if (animationInProgress) {
            return;
        }
        animationInProgress = true;
        if (birdsQueue.isEmpty()) {
            setupBirdsQueue();
        }
        birdsLauncher.run();
    }

    private void stopBirdsFlight() {
        animationInProgress = false;
        birdHandler.removeCallbacks(birdsLauncher);
    }

    /**
     * Each bird is added to the journal decision layout when launched and removed from it when its
     * flight ends.
     */
    private void launchBird() {
        if (birdsQueue.isEmpty()) {
            return;
        }

        ImageView bird = birdsQueue.poll();
        layoutJournalEntryDecision.addView(bird);
        DrawableExtensionsKt.animateAsVectorDrawable(bird.getDrawable(), null, true);
        animateBirdFlight(bird);
    }

    private ImageView initBirdObject() {
        // Inflated without a parent and given a square birdSize by birdSize size.
        ImageView bird = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_animated_bird, null);
        bird.setLayoutParams(new ConstraintLayout.LayoutParams(birdSize, birdSize));
        return bird;
    }

    private void animateBirdFlight(final ImageView bird) {
        // A zero size means onActivityCreated has not measured the screen yet.
        if (screenWidthPx == 0 || screenHeightPx == 0) {
            return;
        }
        final Path path = getRandomPath(screenWidthPx, screenHeightPx);

        // One animator moves both X and Y along the path over 4 seconds.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bird, View.X, View.Y, path);
        objectAnimator.setDuration(BIRD_FLIGHT_DURATION);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layoutJournalEntryDecision.removeView(bird);
            }
        });
        objectAnimator.start();
    }

    /**
     * Builds a quadratic curve from just off the left edge in the lower half to the right edge in
     * the upper half. For a 1080 by 1800 px area and birdSize 100: maxStartHeight is 900, startX
     * is -100, startY is 800 to 1699, endX is 1080, endY is 0 to 799, controlX is 540 to 1079, and
     * controlY runs from endY + 1 up to startY.
     */
    private Path getRandomPath(float screenWidth, float screenHeight) {
        Path path = new Path();
        float maxStartHeight = screenHeight / 2;

        // Start coordinate.
        float startX = -birdSize;
        float startY = random.nextInt(Math.round(maxStartHeight)) + maxStartHeight - birdSize;

        // End coordinate.
        float endX = screenWidth;
        float endY = random.nextInt(Math.round(maxStartHeight - birdSize));

        // Control coordinate.
        float controlX = screenWidth / 2 + random.nextInt(Math.round(screenWidth / 2));
        float controlY = startY - random.nextInt(Math.round(startY - endY));

        path.moveTo(startX, startY);
        path.quadTo(controlX, controlY, endX, endY);

        return path;
    }
    //endregion

    private static class Facade extends SessionExerciseViewFacade {
        /**
         * Held weakly so the view model's reference to the facade does not keep the fragment
         * alive; once the fragment is collected, every call is dropped.
         */
        private WeakReference<ExerciseFragment> fragment;

        Facade(WeakReference<ExerciseFragment> fragment) {
            this.fragment = fragment;
        }

        /**
         * Hiding the timer sends the label back to instruction text through updateLayout.
         */
        @Override
        public void setTimerVisible(boolean visible, boolean animated) {
            ExerciseFragment control = fragment.get();
            if (control != null) {
                control.startedCountdown = visible;
                control.updateLayout();
            }
        }

        /**
         * Calls setTimerVisible first, and its updateLayout briefly shows the previous seconds
         * value; updateTimer then writes the new one.
         */
        @Override
        public void displayTimer(int seconds) {
            ExerciseFragment control = fragment.get();
            if (control != null) {
                setTimerVisible(true, true);
                control.seconds = seconds;
                control.updateTimer();
            }
        }

        @Override
        public void pauseExerciseView(int timeRemaining, String exerciseName) {

        }

        @Override
        public void resumeExerciseView() {

        }

        /**
         * Returns the label to instruction text, as before the first countdown.
         */
        @Override
        public void restartExerciseView() {
            ExerciseFragment control = fragment.get();
            if (control != null) {
                control.startedCountdown = false;
                control.updateLayout();
            }
        }

        @Override
        public void exerciseCompleted() {
            ExerciseFragment control = fragment.get();
            if (control != null) {
                control.showCompleteSessionUI();
            }
        }

        @Override
        public void exerciseCompletedWithLevel(CurrentLevelDetails body) {

        }

        @Override
        public void setSkipInstructionsButtonVisible(boolean visible) {
            ExerciseFragment control = fragment.get();
            if (control != null) {
                control.setSkipInstructionsButtonVisible(visible);
            }
        }

        /**
         * The work is posted to the main looper, so the flag and the tooltip are only touched on
         * the main thread, whatever thread makes the call.
         */
        @Override
        public void showVolumeNotification(boolean show) {
            new Handler(Looper.getMainLooper()).post(() -> {
                ExerciseFragment control = fragment.get();
                if (control != null) {
                    control.volumeNotificationShouldBeDisplayed = show;
                    control.setVolumePopupVisible();
                }
            });
        }

        /**
         * Writes to the activity's sessionState label, not to tvStatus, and is dropped when the
         * fragment is detached.
         */
        @Override
        public void setStatusLabelText(String text) {
            ExerciseFragment exerciseFragment = fragment.get();
            if (exerciseFragment != null) {
                LegacySessionFlowActivity sessionFlowActivity = (LegacySessionFlowActivity)exerciseFragment.getActivity();
                if (sessionFlowActivity != null) {
                    sessionFlowActivity.sessionState.setText(text);
                }
            }
        }
    }

    /**
     * Passes headband signal-quality updates to hsiLayout; the null check covers calls that arrive
     * after unbind has cleared the view fields.
     */
    private static class HsiFacade extends HsiViewFacade {
        private WeakReference<ExerciseFragment> fragment;

        HsiFacade(WeakReference<ExerciseFragment> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void hsiDidUpdate(int numChannels, boolean isSkipped, ArrayList<Double> qualities,
                                 MuseDataStatus musePresenceStatus) {
            ExerciseFragment control = fragment.get();
            if (control != null && control.hsiLayout != null) {
                control.hsiLayout.update(numChannels, isSkipped, qualities, musePresenceStatus);
            }
        }
    }
}
