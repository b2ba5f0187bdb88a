/*
 * Receives each Firebase Cloud Messaging message and hands it, with the application context, to
 * the shared Notifications handler.
 */
package com.belletia.muse.app.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belletia.muse.utils.Notifications;

public class MuseFcmMessageListenerService extends FirebaseMessagingService {

    public MuseFcmMessageListenerService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Notifications.get().handleNotification(getApplicationContext(), message);
    }
}
