/*
 * Receives the alarm that PracticeReminderAlarmScheduler sets for the next practice reminder. It
 * posts the reminder on the practice-reminder channel that MuseApplication creates; tapping it opens
 * the app. It then has the scheduler set the following alarm.
 */
package com.belletia.muse.user.practice_reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.belletia.muse.R
import com.belletia.muse.app.AppLauncherActivity
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.user.UserManager
import com.belletia.muse.user.preferences.PracticeReminder
import java.time.LocalTime
import javax.inject.Inject

class PracticeReminderAlarmReceiver : BroadcastReceiver() {

    companion object {
        const val CHANNEL_ID = "com.belletia.muse.channel_id.practice_reminders"
        private const val NOTIFICATION_ID = 111
    }

    @Inject
    lateinit var userManager: UserManager

    override fun onReceive(context: Context, intent: Intent) {
        MuseApplication.getInstance().appComponent.inject(this)
        // No signed-in user means no reminders.
        val scheduler = userManager.practiceReminderAlarmScheduler ?: return

        postNotification(context, getMessage(context))
        scheduler.triggerPracticeReminderUpdate()
    }

    /**
     * A weekly reminder due this minute says it is time to Muse; otherwise an active
     * since-last-session reminder is the one that fired.
     */
    private fun getMessage(context: Context): String {
        val now = LocalTime.now()
        val reminders = userManager.userPreferences.getPracticeRemindersSnapshot().orEmpty().filter { it.isActive == true }
        val weeklyDue = reminders.any {
            it.type == PracticeReminder.Type.WEEKLY_REMINDERS && it.time?.let { time -> time.hour == now.hour && time.minute == now.minute } == true
        }
        val sinceLastSession = reminders.any { it.type == PracticeReminder.Type.SINCE_LAST_SESSION }
        return context.getString(
            if (!weeklyDue && sinceLastSession) R.string.practice_reminder_elapsed_days_message
            else R.string.practice_reminder_time_to_muse_message
        )
    }

    private fun postNotification(context: Context, message: String) {
        val launchIntent = Intent(context, AppLauncherActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
