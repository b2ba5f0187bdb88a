/*
 * Signing in with e-mail and password through PlatformAuth0. The delegate hears the user id on
 * success, or the network error that stopped the sign-in.
 */
package com.belletia.muse.djinni;

/**
 * Sign-in runs in three steps: a reachability check, authentication with PlatformAuth0, then
 * UserAccounts.signIn, which saves the tokens and profile before the user id reaches the delegate.
 * Every failure, from any step, goes through fail, which reports a NetworkError with an empty
 * second argument. The delegate is the only mutable state; teardown nulls it, so results that
 * arrive later are dropped.
 */
final class SignInViewModelImpl extends SignInViewModel {
    private final UserAccounts accounts;
    private final PlatformAuth0 auth0;
    private final PlatformInternetReachability reachability;
    private final PlatformLogger logger;

    private SignInViewModelDelegate delegate;

    SignInViewModelImpl(UserAccounts accounts, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.auth0 = services.getAuth0();
        this.reachability = services.getInternetReachability();
        this.logger = services.getLogger();
    }

    @Override
    public void setup(SignInViewModelDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void teardown() {
        this.delegate = null;
    }

    @Override
    public void signInWithCredentials(String email, String password) {
        if (!reachability.isReachable()) {
            fail(NetworkError.NO_INTERNET);
            return;
        }
        auth0.authenticate(email, password, new AuthenticateCallback() {
            @Override
            public void onSuccess(AuthenticationCredentials credentials) {
                // Valid credentials alone do not make the user signed in here. Only UserAccounts'
                // onSignedIn, which comes after the tokens and profile are saved, reaches the
                // delegate.
                accounts.signIn(credentials, new UserAccounts.SignInResult() {
                    @Override
                    public void onSignedIn(String userId) {
                        if (delegate != null) {
                            delegate.onSignInSuccess(userId);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // UserAccounts gives no reason for its failure, so it is reported as a
                        // server error.
                        fail(NetworkError.SERVER_ERROR);
                    }
                });
            }

            @Override
            public void onFailure(AuthenticationError authenticationError) {
                fail(toNetworkError(authenticationError));
            }

            @Override
            public void onCancel() {
                // A cancel is not treated as a failure: the delegate hears onSignInCancel and no
                // error.
                if (delegate != null) {
                    delegate.onSignInCancel();
                }
            }
        });
    }

    @Override
    public void logViewLogin(LoginScreen screen) {
        // The constant's name is lowercased with Locale.US, so the logged value is the same
        // whatever the device's language is.
        logger.logAnalyticsEvent("view_login",
                "{\"login_screen\":\"" + screen.name().toLowerCase(java.util.Locale.US) + "\"}");
    }

    /** A wrong e-mail or password is an invalid grant. */
    private static NetworkError toNetworkError(AuthenticationError error) {
        // This check comes first because a switch on a null enum throws NullPointerException. Null
        // and every constant not listed below both end as UNKNOWN_ERROR.
        if (error == null) {
            return NetworkError.UNKNOWN_ERROR;
        }
        switch (error) {
            case INVALID_GRANT:
                return NetworkError.INVALID_PASSWORD;
            case INVALID_REQUEST:
                return NetworkError.INVALID_USER;
            case TOO_MANY_ATTEMPTS:
                return NetworkError.TOO_MANY_ATTEMPTS;
            default:
                return NetworkError.UNKNOWN_ERROR;
        }
    }

    private void fail(NetworkError error) {
        if (delegate != null) {
            delegate.onSignInFailure(error, "");
        }
    }
}
