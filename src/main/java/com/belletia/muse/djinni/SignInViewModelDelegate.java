package com.belletia.muse.djinni;

/** Callback interface for {@link SignInViewModel} */
public abstract class SignInViewModelDelegate {

    /**
     * Service was able to sign in with the given credentials.
     */
    public abstract void onSignInSuccess(String userId);

    /**
     * Sign process failed due to the given error.
     */
    public abstract void onSignInFailure(NetworkError error, String description);

    /**
     * User cancel the sign in process.
     */
    public abstract void onSignInCancel();
}
