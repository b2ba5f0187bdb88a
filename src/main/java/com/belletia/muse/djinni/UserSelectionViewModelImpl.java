/*
 * The launch screen's user selection: signing in with Google through PlatformAuth0, and the users
 * remembered on this device.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;

/**
 * Google sign-in runs in three steps: a reachability check, PlatformAuth0's Google authentication,
 * and UserAccounts.signIn, which saves the tokens and profile. The remembered-user methods pass
 * straight through to UserAccounts, which keeps that list in storage. The delegate is the only
 * mutable state; teardown nulls it and every callback checks it, so results after teardown are
 * dropped.
 */
final class UserSelectionViewModelImpl extends UserSelectionViewModel {
    private final UserAccounts accounts;
    private final PlatformAuth0 auth0;
    private final PlatformInternetReachability reachability;

    private UserSelectionViewModelDelegate delegate;

    UserSelectionViewModelImpl(UserAccounts accounts, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.auth0 = services.getAuth0();
        this.reachability = services.getInternetReachability();
    }

    @Override
    public void setup(UserSelectionViewModelDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void teardown() {
        this.delegate = null;
    }

    /**
     * The delegate hears onGoogleAuthSuccess once Google accepted the user, then onSignInSuccess
     * once the user is signed in here, or a failure or cancel.
     */
    @Override
    public void signInWithGoogle() {
        if (!reachability.isReachable()) {
            fail(SignInUserSelectionError.NO_INTERNET_SIGN_IN);
            return;
        }
        auth0.authenticateWithGoogle(new AuthenticateCallback() {
            @Override
            public void onSuccess(AuthenticationCredentials credentials) {
                // This fires before UserAccounts has finished, so the delegate can still hear a
                // failure after it.
                if (delegate != null) {
                    delegate.onGoogleAuthSuccess();
                }
                accounts.signIn(credentials, new UserAccounts.SignInResult() {
                    @Override
                    public void onSignedIn(String userId) {
                        if (delegate != null) {
                            delegate.onSignInSuccess();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // UserAccounts gives no reason for its failure, so it is reported as a
                        // server error whether or not the device is online.
                        fail(SignInUserSelectionError.SERVER_ERROR);
                    }
                });
            }

            @Override
            public void onFailure(AuthenticationError authenticationError) {
                // The authentication error itself is not inspected. Only reachability at the
                // moment of failure chooses between the two errors.
                fail(reachability.isReachable()
                        ? SignInUserSelectionError.SERVER_ERROR
                        : SignInUserSelectionError.NO_INTERNET_SIGN_IN);
            }

            @Override
            public void onCancel() {
                if (delegate != null) {
                    delegate.onSignInCancel();
                }
            }
        });
    }

    @Override
    public ArrayList<LocalUserInfo> getLocalUsers() {
        // Only users still flagged as remembered are listed, the most recent first. An unreadable
        // stored list yields an empty or partial list.
        return accounts.getLocalUsers();
    }

    @Override
    public void deleteRememberedUser(String userId) {
        // This clears only the remember flag; the user's stored profile and the current sign-in
        // stay as they are.
        accounts.forgetUser(userId);
    }

    private void fail(SignInUserSelectionError error) {
        if (delegate != null) {
            delegate.onSignInFailure(error);
        }
    }
}
