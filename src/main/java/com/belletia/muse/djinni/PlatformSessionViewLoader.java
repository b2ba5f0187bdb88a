/*
 * Abstract view loader for one session. Every load call that takes a view model has a matching
 * unload call with no arguments for the same view. loadSession and unloadSession bracket the
 * session itself. Disconnected-Muse and bad-signal alerts are shown with their own view models and
 * have no unload call here.
 */
package com.belletia.muse.djinni;

public abstract class PlatformSessionViewLoader {
    public abstract void loadSession();

    public abstract void loadExercise(SessionExerciseViewModel viewModel);

    public abstract void loadSessionReview(SessionReviewViewModel viewModel);

    public abstract void loadSessionPause(SessionPauseViewModel viewModel);

    public abstract void loadCelebration(CelebrationViewModel viewModel);

    public abstract void loadSqc(SqcViewModel viewModel);

    public abstract void loadBodySqc(BodySqcViewModel viewModel);

    public abstract void loadGastank(GastankViewModel viewModel);

    public abstract void loadSessionReminder(SessionReminderViewModel viewModel);

    public abstract void loadVolumeSettings(VolumeSettingsViewModel viewModel);

    public abstract void loadBluetoothCheck(BluetoothCheckViewModel viewModel);

    public abstract void loadNotificationsPermission(NotificationsPermissionViewModel viewModel);

    public abstract void loadMeditationPlayer(MeditationPlayerViewModel viewModel);

    /**
     * Uses the same VolumeSettingsViewModel type as loadVolumeSettings but has its own unload
     * call, so the two views are tracked separately.
     */
    public abstract void loadSleepVolumeSettings(VolumeSettingsViewModel viewModel);

    public abstract void loadGuidedExercise(GuidedExerciseViewModel viewModel);

    public abstract void loadGuidedExerciseComplete(GuidedExerciseCompleteViewModel viewModel);

    public abstract void loadSessionTutorialVideo(SessionTutorialVideoViewModel viewModel);

    /**
     * Unload calls take no arguments, so a view can be removed without the view model that loaded
     * it.
     */
    public abstract void unloadSession();

    public abstract void unloadExercise();

    public abstract void unloadSessionReview();

    public abstract void unloadSessionPause();

    public abstract void unloadCelebration();

    public abstract void unloadSqc();

    public abstract void unloadBodySqc();

    public abstract void unloadGastank();

    public abstract void unloadSessionReminder();

    public abstract void unloadVolumeSettings();

    public abstract void unloadBluetoothCheck();

    public abstract void unloadNotificationsPermission();

    public abstract void unloadMeditationPlayer();

    public abstract void unloadSleepVolumeSettings();

    public abstract void unloadGuidedExercise();

    public abstract void unloadGuidedExerciseComplete();

    public abstract void unloadSessionTutorialVideo();

    public abstract void showDisconnectedMuseAlert(DisconnectedMuseAlertViewModel viewModel);

    /**
     * This bad-signal alert gets its own BadMuseSignalViewModel, whereas the scene loader's
     * showBadSignalAlert takes none.
     */
    public abstract void showBadMuseSignalAlert(BadMuseSignalViewModel viewModel);
}
