/*
 * Asks PlatformAuth0 to send a password reset e-mail and tells the delegate how it went.
 */
package com.belletia.muse.djinni;

/**
 * Reachability is checked before any request, so an offline device fails at once with NO_INTERNET
 * and no request is sent. Every delegate call goes through a null check, so results that arrive
 * after teardown are dropped.
 */
final class SignInForgotPasswordViewModelImpl extends SignInForgotPasswordViewModel {
    private final PlatformAuth0 auth0;
    private final PlatformInternetReachability reachability;

    private SignInForgotPasswordViewModelDelegate delegate;

    SignInForgotPasswordViewModelImpl(MusePlatformServicesAccessor services) {
        this.auth0 = services.getAuth0();
        this.reachability = services.getInternetReachability();
    }

    @Override
    public void setup(SignInForgotPasswordViewModelDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void teardown() {
        this.delegate = null;
    }

    @Override
    public void resetPassword(String email) {
        if (!reachability.isReachable()) {
            fail(NetworkError.NO_INTERNET);
            return;
        }
        auth0.requestPasswordChange(email, new Auth0Callback() {
            @Override
            public void onSuccess() {
                if (delegate != null) {
                    delegate.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                // A failed request is classified by checking reachability again at the moment of
                // failure. If the device is still reachable, the server refused the request;
                // otherwise the connection was lost.
                fail(reachability.isReachable() ? NetworkError.SERVER_ERROR : NetworkError.NO_INTERNET);
            }
        });
    }

    /**
     * Used both by the early offline exit and by the request's failure callback. It does nothing
     * when no delegate is set.
     */
    private void fail(NetworkError error) {
        if (delegate != null) {
            delegate.onFailure(error);
        }
    }
}
