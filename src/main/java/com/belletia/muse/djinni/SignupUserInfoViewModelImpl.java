/*
 * The sign-up questions' way out: signing the new user out and showing the sign-in screen again.
 */
package com.belletia.muse.djinni;

final class SignupUserInfoViewModelImpl extends SignupUserInfoViewModel {
    private final UserAccounts accounts;
    private final PlatformAppLoader appLoader;

    SignupUserInfoViewModelImpl(UserAccounts accounts, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.appLoader = services.getAppLoader();
    }

    @Override
    public void signOut() {
        accounts.signOut();
        appLoader.loadSigninScreen();
    }
}
