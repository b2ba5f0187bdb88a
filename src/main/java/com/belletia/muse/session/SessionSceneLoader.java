/*
 * Connects a cross-platform session flow to Android screens by implementing the
 * PlatformSessionSceneLoader callbacks. Each callback either pushes a fragment into the activity's
 * content frame, shows a dialog or snackbar, or forwards a user action back to a view model. The
 * activity keeps a stack of fragment tags (pushFragment, popCurrentFragment, peekCurrentFragment)
 * that this class moves together with the FragmentManager's own back stack. The debug controls
 * read the top tag to decide which fragment class the frame holds. Dialog buttons call into the
 * session flow view model, so setSessionFlowViewmodel must run before they are used. After
 * exitSession the activity reference is null, and activityFinished then stops further fragment
 * transactions.
 */
package com.belletia.muse.session;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.belletia.muse.R;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.BluetoothCheckScreen;
import com.belletia.muse.djinni.BluetoothCheckViewModel;
import com.belletia.muse.djinni.CelebrationViewModel;
import com.belletia.muse.djinni.DisconnectedMuseAlertViewModel;
import com.belletia.muse.djinni.GastankViewModel;
import com.belletia.muse.djinni.NotificationsPermissionViewModel;
import com.belletia.muse.djinni.Operation;
import com.belletia.muse.djinni.PlatformSessionSceneLoader;
import com.belletia.muse.djinni.SessionExerciseViewModel;
import com.belletia.muse.djinni.SessionInstructionsPackageViewModel;
import com.belletia.muse.djinni.SessionPauseViewModel;
import com.belletia.muse.djinni.SessionReminderViewModel;
import com.belletia.muse.djinni.SessionReviewFeedbackViewModel;
import com.belletia.muse.djinni.SessionReviewViewModel;
import com.belletia.muse.djinni.SessionWarrantyInviteViewModel;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModel;
import com.belletia.muse.djinni.SignalCheckScreen;
import com.belletia.muse.djinni.VolumeSettingsViewModel;
import com.belletia.muse.me.settings.JoinResearchFragment;
import com.belletia.muse.me.settings.practice_reminders.ReminderInviteFragment;
import com.belletia.muse.meditate.popover.FirstSessionInstructionsPopover;
import com.belletia.muse.services.Device;
import com.belletia.muse.services.MainOperationQueue;
import com.belletia.muse.session.bluetooth_check.BluetoothCheckFragment;
import com.belletia.muse.session.exercise.CelebrationFragment;
import com.belletia.muse.session.exercise.ExerciseFragment;
import com.belletia.muse.session.exercise.ExercisePauseFragment;
import com.belletia.muse.session.gastank.GastankFragment;
import com.belletia.muse.session.review.Award;
import com.belletia.muse.session.review.AwardsFragment;
import com.belletia.muse.session.review.SessionReviewFragment;
import com.belletia.muse.session.volume.VolumeFragment;
import com.belletia.muse.user.session.UserSessionJournalEntry;
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback;

import java.util.ArrayList;

class SessionSceneLoader extends PlatformSessionSceneLoader {

    /**
     * Set to null by exitSession so the activity can be released. Only exitSession and
     * activityFinished test it for null; the other methods dereference it directly.
     */
    private @Nullable LegacySessionFlowActivity sessionFlowActivity;
    /**
     * Becomes true at the same moment exitSession drops the activity reference.
     */
    private Boolean sessionExited = false;
    /**
     * Assigned by setSessionFlowViewmodel. Dialog buttons, the replay popover, the battery
     * snackbar and checkShouldDismissMuseDisconnectedAlert all call into it.
     */
    private com.belletia.muse.djinni.SessionFlowViewModel sessionFlowViewModel = null;
    /**
     * Kept after showDisconnectedMuseAlert so checkShouldDismissMuseDisconnectedAlert can close it
     * once the headband is connected again. Each new alert replaces the stored one.
     */
    private AlertDialog headbandDisconnectedAlertDialog = null;
    /**
     * If this is showing, it is dismissed before the pause and volume screens are pushed. The
     * getter hands it to callers.
     */
    private @Nullable Dialog replayInstructionsAlertDialog = null;

    /**
     * Bundles the text, button label resources, click listeners and cancel behaviour that
     * createTwoButtonAlertDialog applies to the shared dialog_alert layout. If left unset,
     * cancelable is false and onCancel is null.
     */
    private static class TwoButtonAlertProperties {
        String title;
        String message;
        @StringRes int leftNegativeButtonTextId;
        @StringRes int rightPositiveButtonTextId;
        View.OnClickListener leftNegativeButtonOnClick;
        View.OnClickListener rightPositiveButtonOnClick;
        DialogInterface.OnCancelListener onCancel;
        boolean cancelable;
    }

    @Nullable
    Dialog getReplayInstructionsAlertDialog() {
        return replayInstructionsAlertDialog;
    }

    SessionSceneLoader(LegacySessionFlowActivity sessionFlowActivity) {
        this.sessionFlowActivity = sessionFlowActivity;
    }

    /**
     * Swaps the current screen instead of stacking a new one. It drops the top tag, pushes the new
     * tag and replaces the frame without addToBackStack, so the FragmentManager back stack does
     * not grow. Example: tags [EXERCISE, GASTANK] become [EXERCISE, GASTANK] again, holding the
     * new fragment. commitAllowingStateLoss lets the commit go through even after the activity
     * saved its state.
     */
    private void openFragment(Fragment fragment, String fragmentTag) {
        if (activityFinished()) {
            return;
        }
        if (!sessionFlowActivity.isBackStackEmpty()) {
            sessionFlowActivity.popCurrentFragment();
        }
        sessionFlowActivity.pushFragment(fragmentTag);
        sessionFlowActivity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.activityActiveSession_frameLayout_content, fragment, fragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Stacks a screen: each call grows the tag stack and the FragmentManager back stack by one
     * entry, both named by fragmentTag. A later popFragment can then undo exactly this step.
     */
    private void addFragment(Fragment fragment, String fragmentTag) {
        if (activityFinished()) {
            return;
        }
        sessionFlowActivity.pushFragment(fragmentTag);
        sessionFlowActivity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.activityActiveSession_frameLayout_content, fragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Keeps the two stacks paired by removing one tag and one back-stack entry.
     * FragmentManager.popBackStack is asynchronous, so the view changes on a later frame.
     */
    private void popFragment() {
        sessionFlowActivity.popCurrentFragment();
        sessionFlowActivity.getSupportFragmentManager().popBackStack();
    }

    //------------------------------------------------------------------------------------------------------------------
    // Debug controls
    //------------------------------------------------------------------------------------------------------------------

    void onSkipButtonPressed() {
        // The top tag decides which class the frame's fragment is cast to. The casts hold because
        // openFragment and addFragment always pass a fragment and its tag together.
        Fragment fragment = getTopFragment();
        String top_fragment_tag = sessionFlowActivity.peekCurrentFragment();
        // A switch on a String throws NullPointerException when the value is null, so this needs
        // at least one tag on the stack.
        switch(top_fragment_tag) {
            case("GASTANK_FRAGMENT"):
                ((GastankFragment) fragment).getViewModel().skipButtonPressed();
                break;
            case("EXERCISE_FRAGMENT"):
                ((ExerciseFragment) fragment).sessionExerciseViewModel.skipSectionButtonPressed();
                break;
            default:
                break;
        }
    }

    void onNextStateButtonPressed() {
        Fragment fragment = getTopFragment();
        String top_fragment_tag = sessionFlowActivity.peekCurrentFragment();
        switch(top_fragment_tag) {
            case("GASTANK_FRAGMENT"):
                ((GastankFragment) fragment).getViewModel().nextStateButtonPressed();
                break;
            case("EXERCISE_FRAGMENT"):
                ((ExerciseFragment) fragment).sessionExerciseViewModel.nextStateButtonPressed();
                break;
            default:
                break;
        }
    }

    void onPassSQButtonPressed() {
        Fragment fragment = getTopFragment();
        String top_fragment_tag = sessionFlowActivity.peekCurrentFragment();
        switch(top_fragment_tag) {
            // The Bluetooth-check and exercise screens ignore this control. Only the gas tank
            // screen reacts, by reporting a bad signal.
            case("BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE"):
                break;
            case("BLUETOOTH_CHECK_FRAGMENT_LEEROY"):
                break;
            case("BLUETOOTH_CHECK_FRAGMENT_NEVIS"):
                break;
            case("BLUETOOTH_CHECK_FRAGMENT_GLASSES"):
                break;
            case("GASTANK_FRAGMENT"):
                ((GastankFragment) fragment).getViewModel().badSignalButtonPressed();
                break;
            case("EXERCISE_FRAGMENT"):
                break;
            default:
                break;
        }
    }

    /**
     * When the switch is toggled, the slider's current progress is sent again so the view model
     * gets the override level at once. Progress 75 becomes 75f / 100 = 0.75.
     */
    void onNfbOverrideSwitch(boolean nfbOverrideSwitchValue) {
        Fragment fragment = getTopFragment();
        String top_fragment_tag = sessionFlowActivity.peekCurrentFragment();
        switch(top_fragment_tag) {
            case("EXERCISE_FRAGMENT"):
                ((ExerciseFragment) fragment).sessionExerciseViewModel.setNfbOverrideEnabled(nfbOverrideSwitchValue);
                // Update the Slider with the last set position
                float sliderValue = (float)(sessionFlowActivity.nfbSlider.getProgress());
                ((ExerciseFragment) fragment).sessionExerciseViewModel.nfbOverrideSliderValueChanged(sliderValue/100);
                break;
            default:
                break;
        }
    }

    /**
     * Slider moves are ignored while the override switch is off.
     */
    void onNfbOverrideSliderProgressChanged(int value) {
        if (!sessionFlowActivity.nfbOverrideSwitch.isChecked())
            return;
        Fragment fragment = getTopFragment();
        String top_fragment_tag = sessionFlowActivity.peekCurrentFragment();
        switch(top_fragment_tag) {
            case("EXERCISE_FRAGMENT"):
                ((ExerciseFragment) fragment).sessionExerciseViewModel.nfbOverrideSliderValueChanged(value / 100.0f);
                break;
            default:
                break;
        }
    }

    /**
     * Returns whatever the content frame currently holds, which is the last fragment committed by
     * openFragment or addFragment. Returns null before any screen is loaded.
     */
    private Fragment getTopFragment() {
        Fragment fragment = sessionFlowActivity.getSupportFragmentManager().findFragmentById(R.id.activityActiveSession_frameLayout_content);
        return fragment;
    }

    //------------------------------------------------------------------------------------------------------------------
    // Navigation
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void setSessionFlowViewmodel(com.belletia.muse.djinni.SessionFlowViewModel sessionFlowViewModel) {
        this.sessionFlowViewModel = sessionFlowViewModel;
    }

    @Override
    public void popNavStack(int n) {
        // Each pass removes one tag and one back-stack entry through back(). When n is 0 or
        // negative, nothing happens.
        for (int i = 0; i < n; i++) {
            back();
        }
    }

    @Override
    public void back() {
        popFragment();
    }

    @Override
    public void popBackToSessionFromBluetoothCheck() {
        popFragment();
    }

    @Override
    public void popBackToExerciseView() {
        if (activityFinished()) return;
        // Pops until the exercise tag is on top or the tag stack is empty. If no exercise screen
        // was ever stacked, every screen is popped. The emptiness test must come first, because
        // equals is called on the peeked tag.
        while (!sessionFlowActivity.isBackStackEmpty() &&
                !sessionFlowActivity.peekCurrentFragment().equals("EXERCISE_FRAGMENT")) {
            popFragment();
        }
    }

    @Override
    public void exitSessionInExercise() {
    }

    @Override
    public void exitSession(boolean finishActivity) {
        // A second call does nothing, because the first call has already cleared the reference.
        if (sessionFlowActivity != null) {
            sessionFlowActivity.exitSession();
            // Dropping the reference lets the Activity be garbage collected
            sessionFlowActivity = null;
            sessionExited = true;
        }
    }

    @Override public void hideNavigationBar() {
    }

    @Override
    public void showMessage(final String message, double timeHideSec) {
    }

    @Override
    public void checkShouldDismissMuseDisconnectedAlert() {
        // Dismiss the error popup, if it exists.
        if (headbandDisconnectedAlertDialog != null && headbandDisconnectedAlertDialog.isShowing()) {
            // The alert stays open while the headband is still disconnected. This check needs
            // sessionFlowViewModel to be set whenever the alert is showing.
            if (sessionFlowViewModel.isMuseConnected()) {
                headbandDisconnectedAlertDialog.dismiss();
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // Frag Flow
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void loadNotificationsPermissionWithViewmodel(NotificationsPermissionViewModel model) {
    }

    @Override
    public void loadSignalQualityTestAWithViewmodel(GastankViewModel model, SignalCheckScreen gastankViewModel) {
        // Test A replaces the current screen via openFragment, while test B below stacks via
        // addFragment. So only B leaves the previous screen beneath it to return to.
        openFragment(GastankFragment.newInstance(model), "GASTANK_FRAGMENT");
    }

    @Override
    public void loadSignalQualityTestBWithViewmodel(GastankViewModel model) {
        addFragment(GastankFragment.newInstance(model), "GASTANK_FRAGMENT");
    }

    @Override
    public void loadSessionWarrantyInviteWithViewmodel(SessionWarrantyInviteViewModel model) {
        addFragment(WarrantyInviteFragment.newInstance(model), "WarrantyInviteFragment");
    }

    @Override
    public void loadResearchProgramInvitationWithViewmodel(SettingsJoinResearchProgramViewModel model) {
        addFragment(JoinResearchFragment.newInstance(true, model), "JOIN_RESEARCH_FRAGMENT");
    }

    @Override
    public void loadBluetoothCheck(BluetoothCheckViewModel model) {
        // Every headband version uses the same fragment, and only the tag differs. That lets the
        // debug controls tell them apart. An enum value not listed here pushes nothing, and a null
        // value throws in the switch.
        BluetoothCheckScreen deviceType = model.getMuseVersion();
        switch (deviceType) {
            case DISAMBIGUATE:
                addFragment(BluetoothCheckFragment.newInstance(model), "BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE");
                break;
            case LEEROY:
                addFragment(BluetoothCheckFragment.newInstance(model), "BLUETOOTH_CHECK_FRAGMENT_LEEROY");
                break;
            case NEVIS:
                addFragment(BluetoothCheckFragment.newInstance(model), "BLUETOOTH_CHECK_FRAGMENT_NEVIS");
                break;
            case GLASSES:
                addFragment(BluetoothCheckFragment.newInstance(model), "BLUETOOTH_CHECK_FRAGMENT_GLASSES");
                break;
        }
    }

    @Override
    public void loadExerciseWithViewmodel(SessionExerciseViewModel model) {
        // The fragment is created and stacked before its view model is seeded below. The commit
        // itself runs asynchronously.
        ExerciseFragment exerciseFragment = ExerciseFragment.newInstance(model);
        addFragment(exerciseFragment, "EXERCISE_FRAGMENT");
        // Update the Slider with the last set position
        float sliderValue = (float)(sessionFlowActivity.nfbSlider.getProgress());
        exerciseFragment.sessionExerciseViewModel.nfbOverrideSliderValueChanged(sliderValue/100);
    }

    @Override
    public void loadPauseWithViewmodel(VolumeSettingsViewModel vfviewModel, SessionPauseViewModel model) {
        // Closes the replay-instructions dialog if it is up, so it cannot sit above the pause
        // screen.
        shouldDismissReplayInstructionsAlert();
        // Resuming from pause pops this fragment itself and reveals the screen beneath.
        ExercisePauseFragment pauseFragment = ExercisePauseFragment.newInstance(model, () -> {
            popFragment();
        });

        addFragment(pauseFragment, "EXERCISE_PAUSE_FRAGMENT");
    }

    @Override
    public void loadSessionReviewWithViewmodel(SessionReviewViewModel model) {
        // The timestamp comes from the session report of the same model passed in.
        SessionReviewFragment sessionReviewFragment = SessionReviewFragment.Companion.newInstance(
                model,
                model.getSessionReport().utcTimestamp(),
                false
        );
        // Done returns a successful result through the activity. Awards are stacked on top, and
        // their close action pops them. Delete and journal-edit clicks have no effect here.
        sessionReviewFragment.setCallback(new SessionReviewFragment.Callback() {
            @Override public void onDoneClicked() {
                sessionFlowActivity.returnSuccessfulResult();
            }

            @Override public void onDeleteClicked() {}
            @Override public void onAwardsClicked(@NonNull final ArrayList<Award> awards) {
                addFragment(AwardsFragment.newInstance(awards, () -> {
                    back();
                }), "AwardsFragment");
            }
            @Override public void onEditJournalEntryClicked(@NonNull final UserSessionJournalEntry userSessionJournalEntry) {}
        });
        addFragment(sessionReviewFragment, "SESSION_REPORT_FRAGMENT");
    }

    @Override
    public void loadVolumeSettingsWithViewmodel(VolumeSettingsViewModel vfviewModel, SessionPauseViewModel pViewModel) {
        shouldDismissReplayInstructionsAlert();
        // Outside the signal quality test, the pause screen is stacked first, so the volume screen
        // sits on top of it. Example: [EXERCISE] becomes [EXERCISE, EXERCISE_PAUSE,
        // VOLUME_FRAGMENT], and closing the volume screen returns to pause. During the test there
        // is no pause screen, so closing first resumes the session and then pops back.
        if (!pViewModel.isInSignalQualityTest()) {
            loadPauseWithViewmodel(vfviewModel, pViewModel);
        }

        VolumeFragment volumeFragment = VolumeFragment.newInstance(vfviewModel, () -> {
            if (pViewModel.isInSignalQualityTest()) {
                pViewModel.resumeSession();
            }

            back();
        });
        addFragment(volumeFragment, "VOLUME_FRAGMENT");
    }

    @Override
    public void showFirstTimeAllIntroCourseCompletedScreenWithViewmodel(@NonNull SessionInstructionsPackageViewModel model) {

    }

    @Override
    public void loadSessionReminderWithViewmodel(@NonNull SessionReminderViewModel model) {
        // Stacked like the other post-session screens, so back() removes it.
        addFragment(ReminderInviteFragment.newInstance(model), "ReminderInviteFragment");
    }

    @Override
    public void loadCelebrationsWithViewmodel(@NonNull CelebrationViewModel celebrationViewModel) {
        addFragment(
            CelebrationFragment.newInstance(celebrationViewModel),
                "CelebrationFragment"
        );
    }

    @Override
    public void showSessionAppFeedbackAlertWithViewmodel(SessionReviewFeedbackViewModel model) {
    }

    @Override
    public void showMuseBatteryAlert() {
        // The headband low-battery warning uses the shared two-button dialog.
        showHeadbandBatteryLowDialog();
    }

    @Override
    public void headsetLowBatteryAlertDismiss() {

    }

    @Override
    public void headsetLowBatteryAlertDismissWithFaq() {

    }

    @Override
    public void showDeviceBatteryAlert() {
        // The phone or tablet warning is a snackbar rather than a dialog.
        showPhoneBatteryAlert();
    }

    @Override
    public void deviceLowBatteryAlertDismiss() {

    }

    /**
     * A "tablet" result gives the tablet string, and any other result gives the phone string. The
     * text fills the %s in the disconnect and battery messages.
     */
    private String getDeviceType() {
        switch (Device.deviceType()) {
            case "tablet":
                return sessionFlowActivity.getString(R.string.tablet);
            default:
                return sessionFlowActivity.getString(R.string.phone);
        }
    }

    @Override
    public void showBadSignalAlert() {
        // The noise warning uses the shared two-button dialog.
        showSignalQualityDroppedDialog();
    }

    @Override
    public void badSignalAlertDismiss() {

    }

    @Override
    public void restartSessionInExercise() {

    }

    @Override
    public void resumeSessionInExercise() {

    }

    //------------------------------------------------------------------------------------------------------------------
    // Dialogs
    //------------------------------------------------------------------------------------------------------------------

    @Override
    public void showDisconnectedMuseAlert(DisconnectedMuseAlertViewModel model) {
        // The dialog is not cancelable, so only its two buttons close it. Exit goes through the
        // alert's own view model. Reconnect asks that model for a Bluetooth-check model and stacks
        // the check screen. The dialog is stored so checkShouldDismissMuseDisconnectedAlert can
        // close it later.
        headbandDisconnectedAlertDialog =
                new AlertDialog.Builder(sessionFlowActivity)
                .setTitle(R.string.session_flow_bluetooth_alert_title)
                .setMessage(String.format(sessionFlowActivity.getString(R.string.session_flow_bluetooth_alert_message),
                        getDeviceType()))
                .setNegativeButton(R.string.session_flow_bluetooth_disconnected_alert_exit_session_button,
                        (dialog, which) -> (model).exitSession())
                .setCancelable(false)
                .setPositiveButton(R.string.session_flow_bluetooth_disconnected_alert_reconnect_button,
                        (dialog, which) -> loadBluetoothCheck(model.reconnect()))
                .create();
        headbandDisconnectedAlertDialog.show();
    }

    @Override
    public void showReplayInstructionsAlert() {
        MuseApplication.getInstance().getVmFactory().createDebugConfigVm();
        // The popover is shown through the fragment manager under its own tag, at once, so its
        // dialog can be kept for shouldDismissReplayInstructionsAlert. Its two buttons either
        // replay the instructions or continue the exercise on the session flow view model.
        FirstSessionInstructionsPopover popover = FirstSessionInstructionsPopover.Companion.newInstance(
                new PopoverButtonCallback() {
                    @Override public void onPrimaryButtonClick() {
                       sessionFlowViewModel.replayExerciseInstructions();
                    }

                    @Override public void onSecondaryButtonClick() {
                        sessionFlowViewModel.continueExercise();
                    }
                }
        );
        popover.showNow(sessionFlowActivity.getSupportFragmentManager(), "FirstSessionInstructionsPopover");
        replayInstructionsAlertDialog = popover.getDialog();
    }

    /**
     * Does nothing when no dialog is stored or when it is already hidden.
     */
    private void shouldDismissReplayInstructionsAlert() {
        if (replayInstructionsAlertDialog != null && replayInstructionsAlertDialog.isShowing()) {
            replayInstructionsAlertDialog.dismiss();
        }
    }

    /**
     * Cancelable stays false here, so the user must pick exit or resume. The back key is handled
     * by the key listener set in createTwoButtonAlertDialog.
     */
    private void showSignalQualityDroppedDialog() {
        TwoButtonAlertProperties props = new TwoButtonAlertProperties();
        props.title = sessionFlowActivity.getString(R.string.session_flow_noise_alert_android_title);
        props.message = sessionFlowActivity.getString(R.string.session_flow_noise_alert_android_message);
        props.leftNegativeButtonTextId = R.string.session_flow_noise_alert_android_negative_button;
        props.rightPositiveButtonTextId = R.string.session_flow_noise_alert_android_positive_button;
        props.leftNegativeButtonOnClick = v -> sessionFlowViewModel.exitSession();
        props.rightPositiveButtonOnClick = v -> sessionFlowViewModel.resumeSession();
        showTwoButtonAlertDialog(props);
    }

    /**
     * Both buttons resume the session, and the FAQ button also opens the FAQ page. This dialog is
     * cancelable and cancelling also resumes, so every way out of it resumes the session.
     */
    private void showHeadbandBatteryLowDialog() {
        TwoButtonAlertProperties props = new TwoButtonAlertProperties();
        props.title = sessionFlowActivity.getString(R.string.session_flow_headband_battery_alert_title);
        props.message = sessionFlowActivity.getString(R.string.session_flow_headband_battery_alert_message);
        props.rightPositiveButtonTextId = R.string.session_flow_headband_battery_alert_positive_button;
        props.leftNegativeButtonTextId = R.string.session_flow_headband_battery_alert_negative_button;
        props.rightPositiveButtonOnClick = v -> sessionFlowViewModel.resumeSession();
        props.leftNegativeButtonOnClick = v -> {
            sessionFlowViewModel.resumeSession();
            loadWebPage(Uri.parse(sessionFlowActivity.getString(R.string.web_link_frequently_asked_questions)));
        };
        props.cancelable = true;
        props.onCancel = dialog -> sessionFlowViewModel.resumeSession();
        showTwoButtonAlertDialog(props);
    }

    private void showTwoButtonAlertDialog(TwoButtonAlertProperties props) {
        // Skips the dialog when the activity is finishing, so no window is attached to an activity
        // that is going away.
        if (sessionFlowActivity.isFinishing()) {
            return;
        }

        createTwoButtonAlertDialog(props).show();
    }

    private AlertDialog createTwoButtonAlertDialog(TwoButtonAlertProperties props) {
        // Create dialog
        final AlertDialog.Builder builder = new AlertDialog.Builder(sessionFlowActivity);
        // Inflates a custom layout instead of using the builder's buttons. Two TextViews from the
        // layout act as the buttons.
        View dialogView = View.inflate(sessionFlowActivity, R.layout.dialog_alert, null);

        // Find dialog views
        TextView titleTextView = ButterKnife.findById(dialogView, R.id.dialogAlert_textview_title);
        TextView messageTextView = ButterKnife.findById(dialogView, R.id.dialogAlert_textview_message);
        TextView rightButtonTextView = ButterKnife.findById(dialogView, R.id.dialogAlert_textview_positive);
        TextView leftButtonTextView = ButterKnife.findById(dialogView, R.id.dialogAlert_textview_negative);
        builder.setView(dialogView);

        // Set dialog properties
        titleTextView.setText(props.title);
        titleTextView.setVisibility(View.VISIBLE);
        leftButtonTextView.setVisibility(View.VISIBLE);
        messageTextView.setText(props.message);
        builder.setCancelable(props.cancelable);
        builder.setOnCancelListener(props.onCancel);
        // A completed back-key release sends the whole task to the background. Returning true
        // consumes the key, so back never dismisses or cancels the dialog. Checking ACTION_UP and
        // isCanceled means a single press triggers this only once.
        builder.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                sessionFlowActivity.moveTaskToBack(true);
                return true;
            }
            return false;
        });

        // Set button properties
        rightButtonTextView.setText(props.rightPositiveButtonTextId);
        leftButtonTextView.setTextColor(ContextCompat.getColor(sessionFlowActivity, R.color.lighter_blue));
        leftButtonTextView.setText(props.leftNegativeButtonTextId);
        final AlertDialog dialog = builder.create();

        // Set button listeners
        rightButtonTextView.setOnClickListener(view -> {
            dialog.dismiss();
            props.rightPositiveButtonOnClick.onClick(view);
        });
        leftButtonTextView.setOnClickListener(view -> {
            dialog.dismiss();
            props.leftNegativeButtonOnClick.onClick(view);
        });

        return dialog;
    }

    private void loadWebPage(Uri uri) {
        // This is an implicit VIEW intent. If no installed app can handle the URI, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        sessionFlowActivity.startActivity(intent);
    }

    private void showPhoneBatteryAlert() {
        // The snackbar attaches to the activity root and lasts LENGTH_LONG, with an orange
        // background to mark it as a warning.
        Snackbar snackbar = Snackbar.make(sessionFlowActivity.getRoot(),
                String.format(sessionFlowActivity.getString(R.string.session_flow_device_battery_alert_message),
                        getDeviceType()), Snackbar.LENGTH_LONG);
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(sessionFlowActivity, R.color.orange));
        snackbar.show();

        // The session is resumed through the main operation queue as a separate queued task. The
        // snackbar does not block it: the resume happens whether or not the user reads the
        // message.
        Operation operation = new Operation() {
            @Override
            public void onExecute() {
                sessionFlowViewModel.resumeSession();
            }
        };
        MainOperationQueue.INSTANCE.executeAsync(operation);
    }

    /**
     * True once exitSession has dropped the reference, or once Android is finishing or has
     * destroyed the activity. openFragment, addFragment and popBackToExerciseView use it to skip
     * fragment transactions that would otherwise run on a dead activity.
     */
    private boolean activityFinished() {
        return sessionFlowActivity == null || sessionFlowActivity.isFinishing()
                || sessionFlowActivity.isDestroyed();
    }
}
