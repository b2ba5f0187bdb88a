/*
 * The settings screen's core: the selected headband's firmware and serial, the app's version, the
 * signed-in user's access token and online status, and signing out once the user confirms it.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Operation;

final class SettingsViewModelImpl extends SettingsViewModel {
    private final UserAccounts accounts;
    private final MuseDeviceSelector museSelector;
    private final MusePlatformServicesAccessor services;
    private SettingsViewModelDelegate delegate;

    SettingsViewModelImpl(UserAccounts accounts, MuseDeviceSelector museSelector, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.museSelector = museSelector;
        this.services = services;
    }

    @Override
    public void setup(SettingsViewModelDelegate delegate) {
        this.delegate = delegate;
        delegate.setSettingsOnlineStatusView(isUserOnline());
    }

    @Override
    public void teardown() {
        delegate = null;
    }

    @Override
    public String getFirmwareVersion() {
        return museSelector.getFirmwareVersion();
    }

    @Override
    public String getMuseSerial() {
        return museSelector.getSerialNumber();
    }

    @Override
    public String getAppVersion() {
        return services.getDevice().appVersion();
    }

    @Override
    public String getAccessToken() {
        return services.getAuthTokensAccessor().loadAccessToken();
    }

    /** A user is online when signed in with the tokens of an account. */
    @Override
    public boolean isUserOnline() {
        return accounts.getCurrentUser() != null && getAccessToken() != null;
    }

    @Override
    public void logUserViewFaq() {
        services.getLogger().logAnalyticsEvent("user_view_faq", "{}");
    }

    /** Asks the screen to confirm; signing out runs when the user does and ends on the title screen. */
    @Override
    public void signOutButtonPressed() {
        if (delegate == null) {
            return;
        }
        delegate.displayMessage(SettingsViewModelUserMessage.CONFIRM_LOGOUT_ACTION, new Operation() {
            @Override
            public void onExecute() {
                accounts.signOut();
                services.getAppLoader().loadSigninScreen();
            }
        });
    }

    /** The developer settings' crash: it ends the app, for the crash reporter to record. */
    @Override
    public void triggerCppCrash() {
        throw new IllegalStateException("Crash triggered from the developer settings");
    }
}
