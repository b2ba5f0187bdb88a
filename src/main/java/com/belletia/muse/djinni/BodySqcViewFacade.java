/*
 * Lists the calls a body signal-check screen receives: PPG readiness, per-session progress, three
 * kinds of completion, battery percentage and a centerpiece animation. Unlike the view models
 * here, it has no CppProxy; an implementation is passed to BodySqcViewModel.setup.
 */
package com.belletia.muse.djinni;

public abstract class BodySqcViewFacade {
    public abstract void updatePpgStatus(boolean ready);

    public abstract void updateProgress(boolean ready, SessionType sessionType);

    public abstract void showSqcSuccessfullyCompleted();

    public abstract void showSqcCompletedWithPoorSignalWarning();

    public abstract void showSqcCompletedWithNoSignalWarning(SessionType sessionType);

    public abstract void updateBatteryPercentage(float percentage);

    public abstract void animateCenterpiece(SessionType sessionType);
}
