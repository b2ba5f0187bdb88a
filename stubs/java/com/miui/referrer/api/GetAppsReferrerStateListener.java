/*
 * Stand-in for the listener type of Xiaomi's GetApps install-referrer client, which the served
 * AppsFlyer SDK names and no registry serves. The client itself is not here, so the SDK, which
 * looks for it first, never starts a connection: only the type its code is checked against is.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
