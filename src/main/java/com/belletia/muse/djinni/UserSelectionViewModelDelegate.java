package com.belletia.muse.djinni;

/** Callback interface for {@link UserSelectionViewModel} */
public interface UserSelectionViewModelDelegate {

    /**
     * Service was able to sign in with the given credentials.
     */
    public abstract void onSignInSuccess();

    /**
     * User cancel the sign in process.
     */
    public abstract void onSignInCancel();

    /**
     * Sign process failed due to the given error.
     */
    public abstract void onSignInFailure(SignInUserSelectionError error);

    /**
     * Callback for google auth success result.
     */
    public abstract void onGoogleAuthSuccess();
}
