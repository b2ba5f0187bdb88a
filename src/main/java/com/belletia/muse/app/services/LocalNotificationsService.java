/*
 * Schedules practice-reminder notifications as AlarmManager broadcasts to NotificationReceiver. It
 * also persists what it scheduled in default SharedPreferences so the alarms can be rebuilt later.
 * Every update first cancels all alarms whose ids were stored last time. It then schedules one
 * alarm per future entry and saves both the full input list as JSON and the new id set.
 * reviveActiveAlarms reads that JSON back and runs the same scheduling step. Permission queries
 * always report granted or seen, and permission requests do nothing.
 */
package com.belletia.muse.app.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valsaza.libmuse.internal.Operation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.belletia.muse.R;
import com.belletia.muse.djinni.NotificationInfo;
import com.belletia.muse.djinni.PlatformLocalNotifications;
import com.belletia.muse.main.me.settings.practice_reminders.NotificationReceiver;
import com.belletia.muse.utils.ext.PendingIntentExt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LocalNotificationsService extends PlatformLocalNotifications {

    /**
     * ACTIVE_ALARMS_KEY holds the JSON of the last list given to setupPracticeReminderAlarms.
     * KEY_ALARM_IDS holds the request codes of the pending intents created from it, so they can be
     * cancelled on the next update.
     */
    private static final String ACTIVE_ALARMS_KEY =
            "com.belletia.muse.prefs.active_alarms";
    private static final String KEY_ALARM_IDS = "KEY_ALARM_IDS";

    /**
     * Held weakly, so this service does not keep the Context alive. Once the Context is collected,
     * updateLocalNotifications silently does nothing.
     */
    private final WeakReference<Context> contextRef;

    public LocalNotificationsService(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Rebuilds alarms from the stored JSON. If parsing throws JsonSyntaxException, the error is
     * logged and activeAlarms stays null, so nothing is rescheduled.
     */
    public static void reviveActiveAlarms(Context context) {
        final SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        final String activeAlarmsJson =
                prefs.getString(ACTIVE_ALARMS_KEY, "");

        ArrayList<NotificationInfo> activeAlarms = null;

        try {
            activeAlarms = new Gson().fromJson(activeAlarmsJson,
                    new TypeToken<ArrayList<NotificationInfo>>() {}.getType());
        } catch (JsonSyntaxException ex) {
            Log.e("LocalNotifications", "", ex);
        }

        if (context != null && activeAlarms != null) {
            setupPracticeReminderAlarms(context, activeAlarms);
        }
    }

    @Override
    public boolean seenNativeNotificationsPermissionDialog() {
        // Reports the dialog as seen and the permission as on unconditionally.
        // presentPermissionRequest never invokes either callback.
        return true;
    }

    @Override
    public void setSeenNativeNotificationsPermissionDialog() {
        //no-op
    }

    @Override
    public boolean isNotificationPermissionOn() {
        return true;
    }

    @Override
    public void presentPermissionRequest(
            final Operation onPermissionChange,
            final Operation onError) {
        //no-op
    }

    @Override
    public void updateLocalNotifications(
            final ArrayList<NotificationInfo> notificationsInfo) {
        final Context context = contextRef.get();

        if (context != null && notificationsInfo != null) {
            setupPracticeReminderAlarms(context, notificationsInfo);
        }
    }

    /**
     * Replaces every scheduled reminder with the given list. Entries whose fire time is already
     * past are skipped without using an id. For example, with three entries where the second is
     * past, alarms get request codes 100 and 101.
     */
    private static void setupPracticeReminderAlarms(
            @NonNull final Context context,
            @NonNull final ArrayList<NotificationInfo> notificationsInfo) {
        final AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(
                        Context.ALARM_SERVICE);
        final SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        final Set<String> alarmIds =
                removeAllAlarms(context, alarmManager, prefs);
        // Request codes start at 100 and rise by one only for each scheduled entry.
        int notificationId = 100;

        for (final NotificationInfo notificationInfo : notificationsInfo) {
            final long fireTime = notificationInfo.getFireTime().getTime();

            if (fireTime < System.currentTimeMillis()) {
                continue;
            }

            // Notification types other than the two handled below leave the message empty.
            String message = "";

            switch (notificationInfo.getNotificationType()) {
                case ELAPSED_DAYS: {
                    // The day count is narrowed to int. It picks the plural form and also fills
                    // the format argument, so 1 and 3 give different wording.
                    final int days =
                            (int) notificationInfo.getReminderDays();
                    final String dayStr =
                            context.getResources().getQuantityString(
                                    R.plurals.day, days, days);
                    final String format = context.getResources().getString(
                            R.string.practice_reminder_elapsed_days_message);

                    message = String.format(format, dayStr);
                    break;
                }
                case TIME_TO_MUSE:
                    message =
                            context.getResources().getString(
                                    R.string.practice_reminder_time_to_muse_message);
                    break;
                default:
                    break;
            }

            // The id is recorded even if AlarmManager is unavailable, so the next removeAllAlarms
            // still tries to cancel it.
            alarmIds.add(String.valueOf(notificationId));

            final PendingIntent pendingIntent =
                    getPendingIntent(context, notificationId, fireTime, message);

            if (alarmManager != null) {
                // RTC_WAKEUP uses wall-clock time, matching fireTime, which is taken from a Date
                // in epoch milliseconds.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                        fireTime, 0, pendingIntent);
            }

            notificationId++;
        }

        // The whole input list is saved, including past entries. On revive they are skipped again
        // because their time has gone.
        final String json = new Gson().toJson(notificationsInfo);

        prefs.edit()
                .putString(ACTIVE_ALARMS_KEY, json)
                .putStringSet(KEY_ALARM_IDS, alarmIds)
                .apply();
    }

    /**
     * Cancels each stored alarm by rebuilding its PendingIntent with the same request code, action
     * and target. Extras do not take part in PendingIntent matching, so the 0L and null passed
     * here do not matter. Returns the emptied mutable copy for the caller to refill. Stored ids
     * always come from String.valueOf(int) in this class, so Integer.valueOf can parse them.
     */
    private static Set<String> removeAllAlarms(
            @NonNull final Context context,
            @NonNull final AlarmManager alarmManager,
            @NonNull final SharedPreferences prefs) {
        // Copy, since the set returned by SharedPreferences must not be modified
        final Set<String> alarmIds =
                new HashSet<>(prefs.getStringSet(KEY_ALARM_IDS, new HashSet<>()));

        for (final String alarmId : alarmIds) {
            final PendingIntent intent =
                    getPendingIntent(context, Integer.valueOf(alarmId), 0L, null);

            alarmManager.cancel(intent);
        }

        alarmIds.clear();

        return alarmIds;
    }

    /**
     * notificationId serves both as the broadcast request code and as an extra.
     * FLAG_UPDATE_CURRENT makes a repeat call with the same id overwrite the existing intent's
     * extras instead of creating a second one. The flags also pass through addImmutableFlag.
     */
    private static PendingIntent getPendingIntent(
            @NonNull final Context context,
            final int notificationId,
            final long fireTime,
            final String message) {
        final Intent intent = new Intent(context, NotificationReceiver.class);

        intent.setAction("com.belletia.muse.ACTION_NOTIFICATION");
        intent.putExtra("EXTRA_NOTIFICATION_ID", notificationId);
        intent.putExtra("EXTRA_FIRE_TIME", fireTime);
        intent.putExtra("EXTRA_MESSAGE", message);

        return PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntentExt.Companion.addImmutableFlag(
                        PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
