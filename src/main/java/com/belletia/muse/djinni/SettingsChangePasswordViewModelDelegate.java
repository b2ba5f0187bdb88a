/*
 * Callbacks for a password-reset outcome: success, failure with a NetworkError, or a separate
 * social-account error.
 */
package com.belletia.muse.djinni;

public abstract class SettingsChangePasswordViewModelDelegate {
    public abstract void onResetPasswordSuccess();

    public abstract void onResetPasswordFailure(NetworkError error);

    public abstract void displaySocialAccountResetError();
}
