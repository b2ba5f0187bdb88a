/*
 * Receives Firebase Cloud Messaging messages and passes each one, with the application context, to
 * the shared Notifications handler.
 */
package com.belletia.muse.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belletia.muse.utils.Notifications;

public class MuseFcmMessageListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Notifications.get().handleNotification(getApplicationContext(), remoteMessage);
    }
}
