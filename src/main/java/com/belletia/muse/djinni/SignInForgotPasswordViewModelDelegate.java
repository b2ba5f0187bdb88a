/*
 * Told whether a password reset request was sent.
 */
package com.belletia.muse.djinni;

/** Callback interface for {@link SignInForgotPasswordViewModel}. */
public interface SignInForgotPasswordViewModelDelegate {

    /** The reset e-mail was requested. */
    public abstract void onSuccess();

    /** The request failed with the given error. */
    public abstract void onFailure(NetworkError networkError);
}
