/*
 * Callbacks for online sign-up: success, or failure with a NetworkError and a server error code.
 */
package com.belletia.muse.djinni;

public abstract class SignupUserInfoViewFacade {
    public abstract void onSignUpOnlineSuccess();

    public abstract void onSignUpOnlineFailure(NetworkError networkError, String serverErrorCode);
}
