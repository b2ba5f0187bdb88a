/*
 * An implementation is handed to CelebrationViewModel.setViewFacade; its methods cover loading a
 * celebration, the outcome or new value of a next-goal update, and unloading.
 */
package com.belletia.muse.djinni;

public abstract class CelebrationViewFacade {
    public abstract void loadNextCelebration();
    public abstract void nextGoalDidUpdateSuccessfully();
    public abstract void nextGoalFailedToUpdateWithError(NetworkError error);
    public abstract void nextGoalDidUpdate(String nextGoal);
    public abstract void prepareToUnload();
}
