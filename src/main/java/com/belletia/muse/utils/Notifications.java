/*
 * Routes incoming Firebase push messages that CleverTap recognises as its own, either to an
 * immediate system notification or to a cache that is shown later as an in-app notification. The
 * choice depends on whether any local receiver answers a check-alive broadcast, on the app state,
 * and on whether the app is backgrounded. The single shared instance holds the cached message
 * between handleNotification and showInAppNotification.
 */
package com.belletia.muse.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.RemoteMessage;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.app.services.AppLifecycleNotifier;
import com.belletia.muse.app.services.Device;
import com.belletia.muse.djinni.AppState;

import java.util.Map;

public class Notifications {

    private static final String TAG = "Notifications";
    private static final Notifications instance = new Notifications();

    /**
     * At most one pending message is held: a newer cached message replaces an older one that was
     * never shown.
     */
    private Bundle cachedRemoteMessage;

    private Notifications() {}

    public static Notifications get() {
        return instance;
    }

    public void handleNotification(Context context, RemoteMessage remoteMessage) {
        try {
            // Messages without a data payload are ignored entirely, as are those CleverTap does
            // not claim.
            if (remoteMessage.getData().size() > 0) {
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                com.clevertap.android.sdk.pushnotification.NotificationInfo notificationInfo = CleverTapAPI.getNotificationInfo(extras);
                if (notificationInfo.fromCleverTap) {
                    Intent checkAliveIntent = new Intent(Constants.ACTION_CHECK_APP_ALIVE);
                    // LocalBroadcastManager.sendBroadcast returns true only if some registered
                    // receiver matched, so a listener for this action stands in for the app being
                    // visible.
                    boolean isAppVisible = LocalBroadcastManager.getInstance(context).sendBroadcast(checkAliveIntent);
                    if (isAppVisible) {
                        // While the app state is IN_SESSION, the message is only cached and no
                        // broadcast is sent, so nothing appears until showInAppNotification is
                        // called.
                        if (MuseApplication.getInstance().getVmFactory().getAppState() == AppState.IN_SESSION) {
                            cachedRemoteMessage = extras;
                        } else {
                            // If receivers answered but the app is backgrounded, a system
                            // notification is shown; otherwise the message is cached and a
                            // broadcast asks the visible UI to call showInAppNotification.
                            if(AppLifecycleNotifier.get().isBackgrounded()) {
                                showNotification(context, extras);
                            } else {
                                cachedRemoteMessage = extras;
                                sendShowInAppBroadcast(context);
                            }
                        }
                    } else {
                        showNotification(context, extras);
                    }
                }
            }
        } catch (Throwable e) {
            Log.d(TAG, "Error parsing FCM message", e);
            if (Device.INSTANCE.isDebugModeOn()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the cached message once and clears it, so a second call without a new message does
     * nothing.
     */
    public void showInAppNotification(Context context) {
        if (inAppNotificationAvailable()) {
            showNotification(context, cachedRemoteMessage);
            cachedRemoteMessage = null;
        }
    }

    private void showNotification(Context context, Bundle extras) {
        CleverTapAPI.createNotification(context, extras);
    }

    private void sendShowInAppBroadcast(Context context) {
        Intent showInAppIntent = new Intent(Constants.ACTION_SHOW_INAPP_NOTIFICATION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(showInAppIntent);
    }

    private boolean inAppNotificationAvailable() {
        return cachedRemoteMessage != null;
    }
}
