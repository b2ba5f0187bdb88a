/*
 * Stand-in for AppsFlyer's licence verification add-on (com.appsflyer:lvl, not served at the
 * SDK's version), which the AppsFlyer SDK calls when it starts. There is no licensing service
 * here: every check is refused, through the listener's failure callback.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licensing service"));
    }
}
