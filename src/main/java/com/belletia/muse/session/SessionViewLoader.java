/*
 * Turns the session flow's load and unload callbacks into fragment changes on the hosting
 * activity. Each load builds a fragment from its view model, shows it through the activity and
 * records it under a string tag. Each unload removes that tag and shows again whatever tag is then
 * last in the back stack. The fragments map holds live instances by tag, while backStack holds the
 * tag order with the newest last; the activity can replace or read that order through setBackStack
 * and getBackStack. unloadSession clears the map and drops the activity reference, after which
 * unloadFragment does nothing. Alerts for a lost connection or a bad signal appear as dialogs or a
 * popover whose buttons call back into the view model.
 */
package com.belletia.muse.session;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belletia.muse.R;
import com.belletia.muse.djinni.BadMuseSignalViewModel;
import com.belletia.muse.djinni.BluetoothCheckScreen;
import com.belletia.muse.djinni.BluetoothCheckViewModel;
import com.belletia.muse.djinni.BodySqcViewModel;
import com.belletia.muse.djinni.CelebrationViewModel;
import com.belletia.muse.djinni.DisconnectedMuseAlertViewModel;
import com.belletia.muse.djinni.GastankViewModel;
import com.belletia.muse.djinni.GuidedExerciseCompleteViewModel;
import com.belletia.muse.djinni.GuidedExerciseViewModel;
import com.belletia.muse.djinni.MeditationPlayerViewModel;
import com.belletia.muse.djinni.NotificationsPermissionViewModel;
import com.belletia.muse.djinni.PlatformSessionViewLoader;
import com.belletia.muse.djinni.SessionExerciseViewModel;
import com.belletia.muse.djinni.SessionPauseViewModel;
import com.belletia.muse.djinni.SessionReminderViewModel;
import com.belletia.muse.djinni.SessionReviewViewModel;
import com.belletia.muse.djinni.SessionTutorialVideoViewModel;
import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.djinni.SqcViewModel;
import com.belletia.muse.djinni.VolumeSettingsViewModel;
import com.belletia.muse.me.settings.practice_reminders.ReminderInviteFragment;
import com.belletia.muse.meditate.guided.GuidedMeditationCompleteFragment;
import com.belletia.muse.meditate.guided.GuidedMeditationPlayerFragment;
import com.belletia.muse.meditate.popover.SignalPopover;
import com.belletia.muse.meditate.tutorial.TutorialVideo;
import com.belletia.muse.meditate.tutorial.TutorialVideoActivity;
import com.belletia.muse.meditate.tutorial.TutorialVideoFragment;
import com.belletia.muse.services.Device;
import com.belletia.muse.session.bluetooth_check.BluetoothCheckFragment;
import com.belletia.muse.session.data_tracking.SignalLevel;
import com.belletia.muse.session.exercise.CelebrationFragment;
import com.belletia.muse.session.exercise.ExerciseFragment;
import com.belletia.muse.session.exercise.ExercisePauseFragment;
import com.belletia.muse.session.gastank.GastankFragment;
import com.belletia.muse.session.meditation_player.MeditationPlayerFragment;
import com.belletia.muse.session.review.Award;
import com.belletia.muse.session.review.AwardsFragment;
import com.belletia.muse.session.review.SessionReviewFragment;
import com.belletia.muse.session.signal_quality_check.SignalQualityCheckFragment;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcFragment;
import com.belletia.muse.session.volume.SleepVolumeFragment;
import com.belletia.muse.session.volume.VolumeFragment;
import com.belletia.muse.user.session.UserSessionJournalEntry;
import com.belletia.muse.utils.WebUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SessionViewLoader extends PlatformSessionViewLoader {

    /**
     * Live fragment instances keyed by tag. A tag can be in backStack without an entry here, for
     * example after setBackStack restores tags; in that case unloadFragment can only rebuild the
     * meditation player or the signal check.
     */
    HashMap<String, Fragment> fragments = new HashMap<>();
    /**
     * Tag order, oldest first. A tag appears at most once because loadFragment removes it before
     * appending it.
     */
    private LinkedList<String> backStack = new LinkedList<>();
    /**
     * Set to null by unloadSession; unloadFragment checks it so that calls arriving after the
     * session ended are ignored.
     */
    private LegacySessionFlowActivity sessionFlowActivity;
    private AlertDialog replayInstructionsAlertDialog;
    private SessionType sessionType;
    /**
     * Null until setPresleepData is called. It is passed to every MeditationPlayerFragment this
     * class creates, including one rebuilt during unloadFragment.
     */
    private String previewImageUrl;

    SessionViewLoader(final LegacySessionFlowActivity sessionFlowActivity,
                      final SessionType sessionType) {
        this.sessionFlowActivity = sessionFlowActivity;
        this.replayInstructionsAlertDialog = null;
        this.sessionType = sessionType;
    }

    /**
     * Picks the localized word that fills the placeholder in the disconnected alert message. Any
     * value from Device.deviceType() other than "tablet", including null, gives the phone string,
     * because equals is called on the literal.
     */
    private String getDeviceType() {
        if ("tablet".equals(Device.deviceType())) {
            return sessionFlowActivity.getString(R.string.tablet);
        } else {
            return sessionFlowActivity.getString(R.string.phone);
        }
    }

    /**
     * Copies the list, so later edits to the caller's list do not change this loader's order. Only
     * the tag order is restored; the fragments map is not filled here.
     */
    void setBackStack(List<String> backStack) {
        this.backStack = new LinkedList<>(backStack);
    }

    /**
     * Returns the live list, not a copy, so callers see later pushes and removals and can change
     * the order themselves.
     */
    List<String> getBackStack() {
        return backStack;
    }

    void setPresleepData(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }

    /**
     * Does nothing; screens appear only through the individual load calls below.
     */
    @Override
    public void loadSession() {
        /*
            Do nothing...
         */
    }

    @Override
    public void loadGuidedExercise(@NonNull GuidedExerciseViewModel vm) {
        loadFragment(
                GuidedMeditationPlayerFragment.Companion.newInstance(vm),
                "GuidedMeditationPlayerFragment"
        );
    }

    @Override
    public void unloadGuidedExercise() {
        unloadFragment("GuidedMeditationPlayerFragment");
    }

    /**
     * The view model is not passed on. The private overload builds the player from previewImageUrl
     * alone, which lets unloadFragment rebuild it when it is back on top without a view model at
     * hand.
     */
    @Override
    public void loadMeditationPlayer(@NonNull MeditationPlayerViewModel vm) {
        loadMeditationPlayer();
    }

    private void loadMeditationPlayer() {
        loadFragment(
                MeditationPlayerFragment.newInstance(previewImageUrl, true),
                "MeditationPlayerFragment"
        );
    }

    @Override
    public void unloadMeditationPlayer() {
        unloadFragment("MeditationPlayerFragment");
    }


    @Override
    public void loadGuidedExerciseComplete(@NonNull GuidedExerciseCompleteViewModel vm) {
        loadFragment(
                GuidedMeditationCompleteFragment.Companion.newInstance(vm),
                "GuidedMeditationCompleteFragment"
        );
    }

    @Override
    public void unloadGuidedExerciseComplete() {
        unloadFragment("GuidedMeditationCompleteFragment");
    }

    /**
     * Closes the replay instructions dialog first so it does not stay over the pause screen. The
     * pause fragment's callback is a no-op.
     */
    @Override
    public void loadSessionPause(@NonNull SessionPauseViewModel vm) {
        shouldDismissReplayInstructionsAlert();
        loadFragment(ExercisePauseFragment.newInstance(vm, () -> {}),
                "EXERCISE_PAUSE_FRAGMENT");
    }

    @Override
    public void unloadSessionPause() {
        unloadFragment("EXERCISE_PAUSE_FRAGMENT");
    }

    /**
     * Runs only once, because the null check makes repeat calls do nothing. The map is cleared and
     * the activity exits before the reference is nulled; any later unload call then returns early
     * instead of touching the exited activity.
     */
    @Override
    public void unloadSession() {
        if (sessionFlowActivity != null) {
            fragments.clear();
            sessionFlowActivity.exitSession();
            sessionFlowActivity = null;
        }
    }

    /**
     * The fragment's back action is routed to the view model's backButtonPressed, after the replay
     * dialog is dismissed.
     */
    @Override
    public void loadVolumeSettings(@NonNull VolumeSettingsViewModel vm) {
        shouldDismissReplayInstructionsAlert();
        loadFragment(
                VolumeFragment.newInstance(
                        vm,
                        vm::backButtonPressed
                ),
                "VOLUME_FRAGMENT"
        );
    }

    @Override
    public void unloadVolumeSettings() {
        unloadFragment("VOLUME_FRAGMENT");
    }

    /**
     * Does nothing when the dialog is null or already hidden.
     */
    private void shouldDismissReplayInstructionsAlert() {
        if (replayInstructionsAlertDialog != null && replayInstructionsAlertDialog.isShowing()) {
            replayInstructionsAlertDialog.dismiss();
        }
    }

    @Override
    public void loadSleepVolumeSettings(@NonNull VolumeSettingsViewModel vm) {
        loadFragment(SleepVolumeFragment.newInstance(vm), "PresleepVolumeFragment");
    }

    @Override
    public void unloadSleepVolumeSettings() {
        unloadFragment("PresleepVolumeFragment");
    }

    @Override
    public void loadGastank(@NonNull GastankViewModel vm) {
        loadFragment(GastankFragment.newInstance(vm), "GASTANK_FRAGMENT");
    }

    @Override
    public void unloadGastank() {
        unloadFragment("GASTANK_FRAGMENT");
    }

    @Override
    public void loadSessionTutorialVideo(@NonNull SessionTutorialVideoViewModel vm) {
        loadFragment(TutorialVideoFragment.Companion.newInstance(vm), "TutorialVideoFragment");
    }

    @Override
    public void unloadSessionTutorialVideo() {
        unloadFragment("TutorialVideoFragment");
    }

    /**
     * Passes the loader's own sessionType to the fragment along with the view model.
     */
    @Override
    public void loadBodySqc(@NonNull BodySqcViewModel vm) {
        loadFragment(
                SignalQualityCheckFragment.Companion.newInstance(vm, sessionType),
                "SignalQualityCheckFragment"
        );
    }

    @Override
    public void unloadBodySqc() {
        unloadFragment("SignalQualityCheckFragment");
    }

    /**
     * The view model is attached after construction with setLegacyVm. The private overload below
     * creates the same fragment without one when unloadFragment brings the check back on top.
     */
    @Override
    public void loadSqc(@NonNull SqcViewModel vm) {
        UsqcFragment usqcFragment = UsqcFragment.Companion.newInstance(false, false);
        usqcFragment.setLegacyVm(vm);
        loadFragment(usqcFragment, "UsqcFragment");
    }

    private void loadSqc() {
        loadFragment(UsqcFragment.Companion.newInstance(false, false), "UsqcFragment");
    }

    @Override
    public void unloadSqc() {
        unloadFragment("UsqcFragment");
    }

    /**
     * The fragment is shown before the slider value is pushed to its view model. Progress is
     * divided by 100, so a progress of 75 sends 0.75 to nfbOverrideSliderValueChanged. This reads
     * the activity's nfbSlider directly, so that slider must exist when an exercise loads.
     */
    @Override
    public void loadExercise(@NonNull SessionExerciseViewModel vm) {
        ExerciseFragment exerciseFragment = ExerciseFragment.newInstance(vm);
        loadFragment(exerciseFragment, "EXERCISE_FRAGMENT");
        float sliderValue = sessionFlowActivity.nfbSlider.getProgress() / 100.0F;
        exerciseFragment.sessionExerciseViewModel.nfbOverrideSliderValueChanged(sliderValue);
    }

    @Override
    public void unloadExercise() {
        unloadFragment("EXERCISE_FRAGMENT");
    }

    /**
     * The report timestamp is taken from the view model's session report. Tapping awards stacks an
     * AwardsFragment whose close callback unloads it, which shows the review again through
     * unloadFragment. Done hands a successful result to the activity.
     */
    @Override
    public void loadSessionReview(@NonNull SessionReviewViewModel vm) {
        SessionReviewFragment sessionReviewFragment = SessionReviewFragment.Companion.newInstance(vm, vm.getSessionReport().utcTimestamp(), false);

        sessionReviewFragment.setCallback(new SessionReviewFragment.Callback() {
            @Override
            public void onAwardsClicked(@NonNull ArrayList<Award> awards) {
                loadFragment(AwardsFragment.newInstance(awards, () -> unloadFragment("AwardsFragment")), "AwardsFragment");
            }
            @Override
            public void onEditJournalEntryClicked(@NonNull UserSessionJournalEntry journalEntry) {
            }
            @Override
            public void onDeleteClicked() {
            }
            @Override
            public void onDoneClicked() {
                sessionFlowActivity.returnSuccessfulResult();
            }
        });
        loadFragment(sessionReviewFragment, "SESSION_REPORT_FRAGMENT");
    }


    /**
     * Builds the review from a timestamp alone, without a view model or callback. It uses the same
     * tag as the overload above, so unloadSessionReview removes either one.
     */
    void loadSessionReview(long timestamp) {
        loadFragment(
                SessionReviewFragment.Companion.newInstance(timestamp, false),
                "SESSION_REPORT_FRAGMENT"
        );
    }

    @Override
    public void unloadSessionReview() {
        unloadFragment("SESSION_REPORT_FRAGMENT");
    }

    @Override
    public void loadSessionReminder(@NonNull SessionReminderViewModel vm) {
        loadFragment(ReminderInviteFragment.newInstance(vm), "ReminderInviteFragment");
    }

    @Override
    public void unloadSessionReminder() {
        unloadFragment("ReminderInviteFragment");
    }

    @Override
    public void loadCelebration(@NonNull CelebrationViewModel vm) {
        loadFragment(CelebrationFragment.newInstance(vm), "CelebrationFragment");
    }

    @Override
    public void unloadCelebration() {
        unloadFragment("CelebrationFragment");
    }

    /**
     * The fragment is the same for every screen variant, but each variant gets its own tag, so
     * each has separate entries in fragments and backStack. A value not listed in the switch loads
     * nothing.
     */
    @Override
    public void loadBluetoothCheck(@NonNull BluetoothCheckViewModel vm) {
        BluetoothCheckScreen museVersion = vm.getMuseVersion();
        switch (museVersion) {
            case DISAMBIGUATE:
                loadFragment(BluetoothCheckFragment.newInstance(vm), "BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE");
                break;
            case LEEROY:
                loadFragment(BluetoothCheckFragment.newInstance(vm), "BLUETOOTH_CHECK_FRAGMENT_LEEROY");
                break;
            case NEVIS:
                loadFragment(BluetoothCheckFragment.newInstance(vm), "BLUETOOTH_CHECK_FRAGMENT_NEVIS");
                break;
            case GLASSES:
                loadFragment(BluetoothCheckFragment.newInstance(vm), "BLUETOOTH_CHECK_FRAGMENT_GLASSES");
                break;
        }
    }

    /**
     * The loaded variant is not recorded, so all four tags are unloaded. A call for a tag that was
     * never loaded still takes unloadFragment's by-tag path and shows the top of the back stack
     * again.
     */
    @Override
    public void unloadBluetoothCheck() {
        unloadFragment("BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE");
        unloadFragment("BLUETOOTH_CHECK_FRAGMENT_LEEROY");
        unloadFragment("BLUETOOTH_CHECK_FRAGMENT_NEVIS");
        unloadFragment("BLUETOOTH_CHECK_FRAGMENT_GLASSES");
    }

    @Override
    public void loadNotificationsPermission(@NonNull NotificationsPermissionViewModel vm) {

    }

    @Override
    public void unloadNotificationsPermission() {

    }

    /**
     * The dialog cannot be cancelled, so the user must choose reconnect or exit. The message
     * format string gets the phone or tablet word from getDeviceType. Each call builds a new
     * dialog and keeps no reference to it.
     */
    @Override
    public void showDisconnectedMuseAlert(@NonNull DisconnectedMuseAlertViewModel vm) {
        Log.d("BT", "ViewLoader DisconnectedMuseAlert");
        new AlertDialog.Builder(sessionFlowActivity)
                .setTitle(R.string.session_flow_bluetooth_alert_title)
                .setMessage(String.format(sessionFlowActivity.getString(R.string.session_flow_bluetooth_alert_message),
                        getDeviceType()))
                .setPositiveButton(R.string.session_flow_bluetooth_disconnected_alert_reconnect_button,
                        (dialog, which) -> vm.reconnect())
                .setNegativeButton(R.string.session_flow_bluetooth_disconnected_alert_exit_session_button,
                        (dialog, which) -> vm.exitSession())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Guided sessions get a retry or exit dialog. Every other session type gets a SignalPopover
     * created with NoSignal and SessionType.HEART, whatever this loader's own sessionType is.
     */
    @Override
    public void showBadMuseSignalAlert(@NonNull BadMuseSignalViewModel vm) {
        if (sessionType == SessionType.GUIDED) {
            new AlertDialog.Builder(sessionFlowActivity)
                    .setTitle(R.string.session_flow_noise_alert_android_title)
                    .setMessage(R.string.session_flow_noise_alert_android_message)
                    .setNegativeButton(
                            R.string.session_flow_noise_alert_android_negative_button,
                            (dialog, which) -> vm.exitSession())
                    .setCancelable(false)
                    .setPositiveButton(
                            R.string.session_flow_noise_alert_android_positive_button,
                            (dialog, which) -> vm.retry())
                    .create()
                    .show();

        } else {
            FragmentManager fragmentManager = sessionFlowActivity.getSupportFragmentManager();

            SignalPopover signalPopover = SignalPopover.Companion.newInstance(SignalLevel.NoSignal, SessionType.HEART);

            // The popover closes itself before asking the view model to retry. The listeners
            // return null because the popover's listener type expects a return value.
            signalPopover.setTryAgainListener(() -> {
                signalPopover.dismiss();
                vm.retry();
                return null;
            });

            signalPopover.setNeedHelpListener(() -> {
                WebUtilsKt.openHowToConnect(sessionFlowActivity);
                return null;
            });

            // Opens the tutorial video in a separate activity; the popover stays open and no view
            // model call is made.
            signalPopover.setPlayVideoListener(() -> {
                TutorialVideoActivity.Companion.start(sessionFlowActivity, TutorialVideo.MUSE, TutorialVideoFragment.NavigationControl.BACK);
                return null;
            });

            signalPopover.show(fragmentManager, "SignalPopover");
        }
    }

    /**
     * The order matters: the activity shows the fragment and pushes the tag, then the map entry is
     * replaced and the tag moves to the end of backStack. For example, with stack [A, B], loading
     * A gives [B, A], with the new instance stored under A.
     */
    void loadFragment(Fragment fragment, String tag) {
        sessionFlowActivity.loadFragment(fragment, tag);
        sessionFlowActivity.pushFragment(tag);

        fragments.put(tag, fragment);
        backStack.remove(tag);
        backStack.add(tag);
    }

    /**
     * Removes the tag from the map, from backStack and from the activity's stack, then shows the
     * new last tag again. If no instance is held, for example after setBackStack, the activity
     * removes the fragment by its tag instead.
     */
    void unloadFragment(String tag) {
        if (sessionFlowActivity == null) {
            // session already unloaded
            return;
        }
        Fragment fragment = fragments.get(tag);
        if (fragment != null) {
            fragments.remove(tag);
            sessionFlowActivity.unloadFragment(fragment);
            backStack.remove(tag);
        } else {
            backStack.remove(tag);
            sessionFlowActivity.unloadFragment(tag);
        }
        sessionFlowActivity.removeFragmentFromStack(tag);

        // peekLast returns null on an empty stack. That null fails containsKey when no null key is
        // stored and skips the else branch, so nothing is shown.
        String previousFragment = backStack.peekLast();

        // A held instance is shown again through the activity only, not through loadFragment, so
        // the tag is not pushed again and backStack keeps its order.
        if (fragments.containsKey(previousFragment)) {
            sessionFlowActivity.loadFragment(fragments.get(previousFragment), previousFragment);
        } else if (previousFragment != null) {
            if (previousFragment.equals("MeditationPlayerFragment")) {
                loadMeditationPlayer();
            } else if (previousFragment.equals("UsqcFragment")) {
                loadSqc();
            }
        }

    }
}
