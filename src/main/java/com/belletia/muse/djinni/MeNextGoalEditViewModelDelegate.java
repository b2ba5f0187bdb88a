/*
 * Receives the stages of a next-goal save: loading, success with a minutes value, or failure with
 * a NetworkError.
 */
package com.belletia.muse.djinni;

public abstract class MeNextGoalEditViewModelDelegate {


    public abstract void showLoadingIndicator();
    public abstract void nextGoalUpdateSuccess(int minutes);
    public abstract void nextGoalUpdateFailure(NetworkError serverError);
}
