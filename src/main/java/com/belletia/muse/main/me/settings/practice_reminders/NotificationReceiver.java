/*
 * Handles two broadcasts. After a device reboot it asks the local notifications service to revive
 * active alarms. For the app's own notification action it posts a practice reminder built from the
 * intent's extras, unless the lifecycle notifier reports the app is not backgrounded. Tapping the
 * notification opens the launcher activity.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.belletia.muse.R;
import com.belletia.muse.app.AppLauncherActivity;
import com.belletia.muse.app.services.AppLifecycleNotifier;
import com.belletia.muse.app.services.LocalNotificationsService;
import com.belletia.muse.utils.ext.PendingIntentExt;

import java.util.Objects;

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = "NotificationReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            //devices reboot resets all the alarms that were set before; re-set them
            LocalNotificationsService.reviveActiveAlarms(context);
        } else if (Objects.equals(intent.getAction(), "com.belletia.muse.ACTION_NOTIFICATION")) {
            if (!AppLifecycleNotifier.get().isBackgrounded()) {
                //The app is running, so no need for this notification. Drop it.
                return;
            }
            // Missing extras fall back to id 0, a null message and a fire time of 0. Posting with
            // an id already shown replaces that notification.
            int notificationId = intent.getIntExtra("EXTRA_NOTIFICATION_ID", 0);
            String message = intent.getStringExtra("EXTRA_MESSAGE");
            long eventTime = intent.getLongExtra("EXTRA_FIRE_TIME", 0);
            sendNotification(context, notificationId, message, eventTime);
        }
    }

    private void sendNotification(Context context, int id, String message, long eventTime) {
        Intent intent = new Intent(context, AppLauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder reuse one PendingIntent for
        // the same launcher intent, updated in place rather than duplicated.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntentExt.Companion.addImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        // Posts on the practice reminders channel, and setWhen shows the scheduled fire time
        // rather than the posting time.
        Notification notification = new NotificationCompat.Builder(context,
                "com.belletia.muse.channel_id.practice_reminders")
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setTicker(message)
                .setShowWhen(true)
                .setWhen(eventTime)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setLights(ContextCompat.getColor(context, R.color.primary),
                        1000, 1000)
                .setContentIntent(pendingIntent)
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager =
                (NotificationManager) (context.getSystemService(Context.NOTIFICATION_SERVICE));
        // getSystemService can return null, in which case nothing is posted.
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }
    }
}
