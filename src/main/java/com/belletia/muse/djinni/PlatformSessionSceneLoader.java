/*
 * Abstract navigation surface for the session flow. Load calls receive the view model that drives
 * the scene being shown, show calls raise alerts, and the dismiss calls close them. Exit, restart,
 * resume, back and pop calls move through the navigation stack. The class has no fields and no
 * logic, so any order between loading, showing and dismissing is set entirely by its callers.
 */
package com.belletia.muse.djinni;

public abstract class PlatformSessionSceneLoader {
    public abstract void hideNavigationBar();

    public abstract void loadCelebrationsWithViewmodel(CelebrationViewModel viewModel);

    public abstract void loadSessionReminderWithViewmodel(SessionReminderViewModel viewModel);

    /**
     * Signal quality test A takes the GastankViewModel plus a SignalCheckScreen value, while test
     * B takes only the view model.
     */
    public abstract void loadSignalQualityTestAWithViewmodel(GastankViewModel viewModel, SignalCheckScreen screen);

    public abstract void loadSignalQualityTestBWithViewmodel(GastankViewModel viewModel);

    public abstract void setSessionFlowViewmodel(SessionFlowViewModel viewModel);

    public abstract void loadSessionReviewWithViewmodel(SessionReviewViewModel viewModel);

    public abstract void loadSessionWarrantyInviteWithViewmodel(SessionWarrantyInviteViewModel viewModel);

    public abstract void loadExerciseWithViewmodel(SessionExerciseViewModel viewModel);

    /**
     * Pause and volume settings loading take the same volume and pause view model pair in the same
     * order. Because the two parameter types differ, passing them swapped does not compile.
     */
    public abstract void loadPauseWithViewmodel(VolumeSettingsViewModel volumeSettingsViewModel, SessionPauseViewModel sessionPauseViewModel);

    public abstract void loadVolumeSettingsWithViewmodel(VolumeSettingsViewModel volumeSettingsViewModel, SessionPauseViewModel sessionPauseViewModel);

    public abstract void loadNotificationsPermissionWithViewmodel(NotificationsPermissionViewModel viewModel);

    public abstract void exitSessionInExercise();

    public abstract void restartSessionInExercise();

    public abstract void resumeSessionInExercise();

    public abstract void showDisconnectedMuseAlert(DisconnectedMuseAlertViewModel viewModel);

    public abstract void badSignalAlertDismiss();

    /**
     * Unlike showDisconnectedMuseAlert, this alert takes no view model; badSignalAlertDismiss is
     * the matching call that closes it.
     */
    public abstract void showBadSignalAlert();

    public abstract void exitSession(boolean fromHome);

    public abstract void deviceLowBatteryAlertDismiss();

    public abstract void headsetLowBatteryAlertDismiss();

    public abstract void headsetLowBatteryAlertDismissWithFaq();

    public abstract void popBackToExerciseView();

    /**
     * Takes an int position in the navigation stack; neither its range nor its meaning is checked
     * here.
     */
    public abstract void popNavStack(int pos);

    public abstract void back();

    public abstract void showFirstTimeAllIntroCourseCompletedScreenWithViewmodel(SessionInstructionsPackageViewModel viewModel);

    public abstract void showDeviceBatteryAlert();

    public abstract void showMuseBatteryAlert();

    public abstract void showReplayInstructionsAlert();

    public abstract void showSessionAppFeedbackAlertWithViewmodel(SessionReviewFeedbackViewModel flipCoachRepromptViewModel);

    public abstract void checkShouldDismissMuseDisconnectedAlert();

    public abstract void loadResearchProgramInvitationWithViewmodel(SettingsJoinResearchProgramViewModel viewModel);

    /**
     * Takes a text id string rather than display text, plus a duration as a double whose unit this
     * contract leaves open.
     */
    public abstract void showMessage(String insertTextIdString, double messageDuration);

    /**
     * Pairs with popBackToSessionFromBluetoothCheck, which returns from the Bluetooth check scene
     * to the session.
     */
    public abstract void loadBluetoothCheck(BluetoothCheckViewModel viewModel);

    public abstract void popBackToSessionFromBluetoothCheck();
}
