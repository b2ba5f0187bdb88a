/*
 * Schedules practice-reminder alarms with AlarmManager from the NotificationInfo list that the
 * platform layer hands over, and saves that list so it can be scheduled again later. Each update
 * first cancels every alarm recorded in the saved request-code set. It then builds a localized
 * message for each future reminder and schedules a broadcast to NotificationReceiver for it. The
 * list, as JSON, and the request codes are kept in the default SharedPreferences, which
 * reviveActiveAlarms reads back to repeat the same scheduling. The permission queries always
 * report granted, and the permission prompts do nothing.
 */
package com.belletia.muse.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.belletia.muse.R;
import com.belletia.muse.djinni.NotificationInfo;
import com.belletia.muse.djinni.Operation;
import com.belletia.muse.djinni.PlatformLocalNotifications;
import com.belletia.muse.me.settings.practice_reminders.NotificationReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class LocalNotificationsService extends PlatformLocalNotifications {

    /**
     * Held weakly so this service does not keep the context alive; once the context is collected,
     * updateLocalNotifications does nothing.
     */
    private WeakReference<Context> mContextRef;


    /**
     * Preference key for the JSON copy of the last notification list, which includes the entries
     * skipped because their time had passed.
     */
    private static final String ACTIVE_ALARMS_KEY = "com.belletia.muse.prefs.active_alarms";
    /**
     * Preference key for the string set of request codes that currently have alarms; these codes
     * are cancelled before any rescheduling.
     */
    private static final String KEY_ALARM_IDS = "KEY_ALARM_IDS";

    public LocalNotificationsService(Context context) {
        mContextRef = new WeakReference<Context>(context);
    }


    @Override
    public boolean isNotificationPermissionOn() {
        return true;
    }

    @Override
    public boolean seenNativeNotificationsPermissionDialog() {
        return true;
    }

    @Override
    public void setSeenNativeNotificationsPermissionDialog() {

    }

    @Override
    public void presentPermissionRequest(Operation onRequestCompleted, Operation onRequestCanceled) {
    }

    @Override
    public void updateLocalNotifications(ArrayList<NotificationInfo> notifications) {
        Context context = mContextRef.get();

        if (context != null && notifications != null) {
            setupPracticeReminderAlarms(context, notifications);
        }
    }

    /**
     * Schedules the last saved list again. An absent key reads as an empty string, which Gson
     * parses to null. Malformed JSON is logged and leaves alarms null. In both cases nothing is
     * scheduled and the existing alarms stay as they are.
     */
    public static void reviveActiveAlarms(Context appContext) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        String jsonString = sharedPrefs.getString(ACTIVE_ALARMS_KEY, "");

        ArrayList<NotificationInfo> alarms = null;
        try {
            alarms = new Gson().fromJson(jsonString, new TypeToken<ArrayList<NotificationInfo>>() {}.getType());
        } catch (JsonSyntaxException e) {
            Log.e("LocalNotifications", "", e);
        }

        if (appContext != null && alarms != null) {
            setupPracticeReminderAlarms(appContext, alarms);
        }
    }

    private static void setupPracticeReminderAlarms(Context context, ArrayList<NotificationInfo> notifications) {
        AlarmManager alarmManager              = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences sharedPrefs          = PreferenceManager.getDefaultSharedPreferences(context);

        // On Android when we need to setup new alarms we first need to remove all currently active ones
        // and setup the new ones.
        Set<String> alarmIds        = removeAllAlarms(context, alarmManager, sharedPrefs);
        // Request codes start at 100 and rise by one per scheduled alarm, so the same codes are
        // reused across updates; this works because all the old codes are cancelled first.
        int lastNotificationIndex   = 100;

        for (NotificationInfo info : notifications) {
            long fireTimeMs = info.getFireTime().getTime();

            // Alarms whose fire time is already in the past are skipped.
            if(fireTimeMs < System.currentTimeMillis()) {
                continue;
            }

            // Stays empty if the notification type matches neither case.
            String message = "";
            switch (info.getNotificationType()) {
                case ELAPSED_DAYS:
                    // For example, reminder days of 3 selects the plural day form for 3 and
                    // inserts it into the elapsed-days template.
                    int daysSinceLastPractice = (int)info.getReminderDays();
                    String singleOrPluralDays = context.getResources().getQuantityString(R.plurals.day, daysSinceLastPractice, daysSinceLastPractice);
                    message = String.format(context.getResources().getString(R.string.practice_reminder_elapsed_days_message), singleOrPluralDays);
                    break;
                case TIME_TO_MUSE:
                    message = context.getResources().getString(R.string.practice_reminder_time_to_muse_message);
                    break;
            }

            // Each scheduled notification gets a unique request code, which is kept to track all
            // active notifications and remove them when needed.
            alarmIds.add(String.valueOf(lastNotificationIndex));
            // Skipped entries use no code: with three reminders where only the first is in the
            // past, codes 100 and 101 are used.
            PendingIntent pendingIntent = getPendingIntent(context, lastNotificationIndex, fireTimeMs, message);
            lastNotificationIndex++;

            if (alarmManager != null) {
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, fireTimeMs, 0, pendingIntent);
            }
        }

        // The whole input list is stored, not only the scheduled entries, so a revive checks fire
        // times against the clock again.
        sharedPrefs.edit()
                .putString(ACTIVE_ALARMS_KEY, new Gson().toJson(notifications))
                .putStringSet(KEY_ALARM_IDS, alarmIds).apply();
    }

    /**
     * Cancelling works because a PendingIntent matches on its request code and on the intent's
     * action and component, not on its extras. So the placeholder fire time 0 and null message
     * still find the scheduled alarm. The emptied set is returned for the caller to refill.
     */
    private static Set<String> removeAllAlarms(Context context, AlarmManager alarmManager, SharedPreferences sharedPrefs) {
        Set<String> alarmIds = new HashSet<>(sharedPrefs.getStringSet(KEY_ALARM_IDS, new HashSet<>()));
        for (String id : alarmIds) {
            alarmManager.cancel(getPendingIntent(context, Integer.valueOf(id), 0, null));
        }
        alarmIds.clear();
        return alarmIds;
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code, so
     * a reused code carries the newest fire time and message.
     */
    private static PendingIntent getPendingIntent(Context context, int requestCode, long fireTime, String message) {
        Intent notificationIntent = new Intent(context, NotificationReceiver.class);
        notificationIntent.setAction("com.belletia.muse.ACTION_NOTIFICATION");
        notificationIntent.putExtra("EXTRA_NOTIFICATION_ID", requestCode);
        notificationIntent.putExtra("EXTRA_FIRE_TIME", fireTime);
        notificationIntent.putExtra("EXTRA_MESSAGE", message);

        return PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
