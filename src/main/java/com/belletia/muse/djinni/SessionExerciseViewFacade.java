/*
 * Abstract view contract for the exercise screen: it receives timer, status, completion, pause and
 * resume updates and visibility toggles.
 */
package com.belletia.muse.djinni;

public abstract class SessionExerciseViewFacade {

    /**
     * The parameter named timeString is an int, not text.
     */
    public abstract void displayTimer(int timeString);

    public abstract void exerciseCompleted();

    public abstract void exerciseCompletedWithLevel(CurrentLevelDetails currentLevelDetails);

    public abstract void restartExerciseView();

    public abstract void resumeExerciseView();

    /**
     * Receives an int seconds count together with the status string to display while paused.
     */
    public abstract void pauseExerciseView(int secs, String statusString);

    public abstract void setStatusLabelText(String sectionName);

    public abstract void showVolumeNotification(boolean isAutoVolumeEnabled);

    /**
     * Two separate flags: one sets timer visibility, the other marks whether the timer is reset.
     */
    public abstract void setTimerVisible(boolean isTimerVisible, boolean isReset);

    public abstract void setSkipInstructionsButtonVisible(boolean shouldSkipInstructions);
}
