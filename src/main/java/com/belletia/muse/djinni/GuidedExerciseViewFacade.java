/*
 * Callbacks a view implements to pause, resume or restart a running exercise.
 */
package com.belletia.muse.djinni;

public abstract class GuidedExerciseViewFacade {
    public abstract void pauseExercise();

    public abstract void resumeExercise();

    public abstract void restartExercise();
}
