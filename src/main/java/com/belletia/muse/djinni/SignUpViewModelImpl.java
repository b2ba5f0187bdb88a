/*
 * Creating an account with e-mail and password through PlatformAuth0, then signing the new user
 * in. The facade hears the user id, or which error stopped the sign-up.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Sign-up is two PlatformAuth0 calls in a row: signup creates the account, and on success
 * signInNewUser authenticates with the same e-mail and password and hands the credentials to
 * UserAccounts. Every failure after the first reachability check goes through fail, which picks
 * one of four facade methods. The facade is the only mutable state, and teardown nulls it so that
 * late callbacks are dropped. isEmailValid and isPasswordValid only check input; signUp does not
 * call them.
 */
final class SignUpViewModelImpl extends SignUpViewModel {
    private static final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}");
    private static final int MIN_PASSWORD_LENGTH = 8;

    private final UserAccounts accounts;
    private final PlatformAuth0 auth0;
    private final PlatformInternetReachability reachability;
    private final PlatformLogger logger;

    private SignUpViewFacade facade;

    SignUpViewModelImpl(UserAccounts accounts, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.auth0 = services.getAuth0();
        this.reachability = services.getInternetReachability();
        this.logger = services.getLogger();
    }

    @Override
    public void setup(SignUpViewFacade viewFacade) {
        this.facade = viewFacade;
    }

    @Override
    public void teardown() {
        this.facade = null;
    }

    @Override
    public boolean isEmailValid(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }

    @Override
    public boolean isPasswordValid(String password) {
        // Length is counted in UTF-16 chars, so an 8-char password passes and a 7-char one fails.
        // A null password returns false instead of throwing.
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }

    @Override
    public void signUp(final String email, final String password, HashMap<String, String> userMetadata) {
        if (!reachability.isReachable()) {
            if (facade != null) {
                facade.signUpFailedWithNoNetworkError();
            }
            return;
        }
        // email and password are final so this callback can reuse them for the sign-in that
        // follows account creation.
        auth0.signup(email, password, userMetadata, new SignupCallback() {
            @Override
            public void onSuccess() {
                signInNewUser(email, password);
            }

            @Override
            public void onFailure(AuthenticationError authenticationError) {
                fail(authenticationError);
            }
        });
    }

    @Override
    public void logViewSignup() {
        logger.logAnalyticsEvent("view_signup", "{}");
    }

    private void signInNewUser(String email, String password) {
        auth0.authenticate(email, password, new AuthenticateCallback() {
            @Override
            public void onSuccess(AuthenticationCredentials credentials) {
                accounts.signIn(credentials, new UserAccounts.SignInResult() {
                    @Override
                    public void onSignedIn(String userId) {
                        if (facade != null) {
                            facade.signUpSuccessful(userId);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // UserAccounts gives no reason for its failure. It reaches the facade as
                        // an unknown error, or as no network if the device is offline by then.
                        fail(AuthenticationError.UNKNOWN_ERROR);
                    }
                });
            }

            @Override
            public void onFailure(AuthenticationError authenticationError) {
                fail(authenticationError);
            }

            @Override
            public void onCancel() {
                // In this flow a cancel is reported to the facade as a failure with an unknown
                // error.
                fail(AuthenticationError.UNKNOWN_ERROR);
            }
        });
    }

    private void fail(AuthenticationError error) {
        if (facade == null) {
            return;
        }
        // Reachability is checked first, so any error is reported as no network while the device
        // is offline. For example, USER_EXISTS while offline gives signUpFailedWithNoNetworkError.
        if (!reachability.isReachable()) {
            facade.signUpFailedWithNoNetworkError();
        } else if (error == AuthenticationError.USER_EXISTS) {
            facade.signUpFailedWithUserExistsError();
        } else if (error == AuthenticationError.INVALID_GRANT) {
            facade.signUpFailedWithInvalidGrantError();
        } else {
            facade.signUpFailedWithUnknownError();
        }
    }
}
