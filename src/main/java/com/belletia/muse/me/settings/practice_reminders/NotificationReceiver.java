/*
 * Handles two broadcasts. After device boot it asks LocalNotificationsService to re-register
 * active alarms. For the custom notification action it reads the notification id, message and fire
 * time from the intent extras. A notification is posted only while AppLifecycleNotifier reports
 * the app as backgrounded, and tapping it opens the launcher activity.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belletia.muse.R;
import com.belletia.muse.app.AppLauncherActivity;
import com.belletia.muse.services.AppLifecycleNotifier;
import com.belletia.muse.services.LocalNotificationsService;

import java.util.Objects;

public class NotificationReceiver extends BroadcastReceiver {

    private static final String TAG = "NotificationReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Objects.equals accepts an intent with a null action, which then matches neither branch.
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            LocalNotificationsService.reviveActiveAlarms(context);
        } else if (Objects.equals(intent.getAction(), "com.belletia.muse.ACTION_NOTIFICATION")) {
            // If extras are missing, the id and fire time fall back to 0 and the message to null;
            // posting again with the same id replaces the earlier notification.
            int id = intent.getIntExtra("EXTRA_NOTIFICATION_ID", 0);
            String message = intent.getStringExtra("EXTRA_MESSAGE");
            long fireTime = intent.getLongExtra("EXTRA_FIRE_TIME", 0);
            AppLifecycleNotifier appLifecycleNotifier = AppLifecycleNotifier.get();
            // Only notify when the app is not in the foreground
            if (appLifecycleNotifier.isBackgrounded()) {
                sendNotification(context, id, message, fireTime);
            }
        }
    }

    private void sendNotification(Context context, int notificationId, String message, long fireTime) {

        Intent intent = new Intent(context, AppLauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent.
        // The launch intent carries no extras, so updating it changes nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // setWhen shows the scheduled fire time, not the posting time, so a late broadcast still
        // shows when the reminder was due; the light blinks 1000 ms on and 1000 ms off in the
        // primary color.
        Notification notification = new NotificationCompat.Builder(context, "com.belletia.muse.channel_id.practice_reminders")
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setTicker(message)
                .setShowWhen(true)
                .setWhen(fireTime)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setLights(context.getResources().getColor(R.color.primary), 1000, 1000)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService can return null, and in that case no notification is posted.
        if (mNotificationManager != null)
            mNotificationManager.notify(notificationId, notification);

    }
}
