/*
 * Keeps one exact wake-up alarm set to the earliest upcoming practice reminder. Starting
 * monitoring combines three streams: the latest session start time, the active reminders and a
 * manual trigger subject. On each emission it recomputes the next alarm time, then either
 * reschedules or cancels the single broadcast PendingIntent. Stopping disposes the subscription
 * and cancels the alarm.
 */
package com.belletia.muse.user.practice_reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.PracticeReminder
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.UserSessionRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject

@UserScope
class PracticeReminderAlarmScheduler @Inject constructor(
    private val context: Context,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userSessions: UserSessionRepository
) {

    companion object {
        /**
         * Request code of the single PendingIntent, so every cancel and set acts on the same
         * alarm.
         */
        private const val ALARM_ID = 111
    }

    private var disposable: Disposable? = null
    private val alarmIntent: PendingIntent
    private val alarmManager: AlarmManager
        get() = context.getSystemService(AlarmManager::class.java)!!

    /**
     * Seeded with true so combineLatest can emit once the other two streams have values, without
     * waiting for a manual trigger.
     */
    private val updateTrigger = BehaviorSubject.createDefault(true)

    init {
        val intent = Intent(context, PracticeReminderAlarmReceiver::class.java)
        // FLAG_UPDATE_CURRENT with a fixed request code keeps one PendingIntent identity for this
        // receiver, so cancelling it removes whichever alarm was last set.
        alarmIntent = PendingIntent.getBroadcast(
            context,
            ALARM_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun startMonitoringChangesToPracticeReminders() {
        // When there are no sessions, the time becomes OffsetDateTime.MIN. The since-last-session
        // deadline then lies in the past and yields no alarm.
        val mostRecentSessionTime: Flowable<OffsetDateTime> = userSessions.getSessionsDateDescending()
            .map { it.firstOrNull()?.startDatetimeLocalWithTimezone?.toJava() ?: OffsetDateTime.MIN }
        val activePracticeReminders: Flowable<List<PracticeReminder>> = userPreferencesRepository.getPracticeReminders()
            .map { reminders -> reminders.filter { it.isActive == true } }
        // The trigger's value is ignored; an onNext only forces a recompute with the current
        // sessions and reminders.
        val updateTrigger: Flowable<Boolean> = this.updateTrigger.toFlowable(BackpressureStrategy.MISSING)

        disposable = Flowable.combineLatest(
            mostRecentSessionTime,
            activePracticeReminders,
            updateTrigger
        ) { lastSessionTime, reminders, _ ->
            val alarmDateTime = lastSessionTime.getNextAlarmDateTime(reminders)
            if (alarmDateTime != null) {
                schedulePracticeReminderAlarm(alarmDateTime)
            } else {
                alarmManager.cancel(alarmIntent)
            }
        }.subscribe()
    }

    /**
     * Rebuilds the value from its date, time and offset fields, so the local time and offset are
     * kept unchanged.
     */
    private fun org.threeten.bp.OffsetDateTime.toJava(): OffsetDateTime = OffsetDateTime.of(
        year, monthValue, dayOfMonth,
        hour, minute, second, nano,
        ZoneOffset.of(offset.id)
    )

    /**
     * Picks the earliest non-null time among all reminders. It returns null when the list is empty
     * or no reminder yields a time, and the subscriber then cancels the alarm.
     */
    private fun OffsetDateTime.getNextAlarmDateTime(reminders: List<PracticeReminder>): OffsetDateTime? {
        val now = OffsetDateTime.now()
        var nextAlarmDateTime: OffsetDateTime? = null

        for (reminder in reminders) {
            val reminderAlarmDateTime = now.getNextAlarmOffsetDateTime(reminder, this)
            if (reminderAlarmDateTime != null && (nextAlarmDateTime == null || reminderAlarmDateTime.isBefore(nextAlarmDateTime))) {
                nextAlarmDateTime = reminderAlarmDateTime
            }
        }

        return nextAlarmDateTime
    }

    /**
     * Note: the reminder time and the last session time are treated as local times;
     * the current offset is applied to them.
     */
    private fun OffsetDateTime.getNextAlarmOffsetDateTime(
        reminder: PracticeReminder,
        lastSessionLocalDateTime: OffsetDateTime?
    ): OffsetDateTime? {
        return when (reminder.type) {
            PracticeReminder.Type.WEEKLY_REMINDERS -> {
                val alarmTime = reminder.time
                val alarmDaysOfWeek = reminder.activeDaysOfWeek.filter { it.value }.keys
                if (alarmTime == null || alarmDaysOfWeek.isEmpty()) {
                    null
                } else {
                    // If the alarm time has already passed today, the search starts tomorrow. For
                    // example, at Wed 09:00 with an 08:00 alarm, addDays is 1, so Thu through the
                    // following Wed are checked in order.
                    val addDays = if (toLocalTime().isBefore(alarmTime)) 0 else 1
                    for (i in 0..6) {
                        val day = dayOfWeek.plus((addDays + i).toLong())
                        if (alarmDaysOfWeek.contains(day)) {
                            // The date is built with the current offset, so the reminder time is
                            // read as a wall-clock time in the current zone offset.
                            return OffsetDateTime.of(toLocalDate().plusDays(addDays + i.toLong()), alarmTime, offset)
                        }
                    }
                    null
                }
            }
            PracticeReminder.Type.SINCE_LAST_SESSION -> {
                val days = reminder.weekDays
                if (lastSessionLocalDateTime == null || days == null) {
                    null
                } else {
                    // For example, a last session on Mon 18:00 at +01:00 with days = 3 gives Thu
                    // 18:00 at the current offset.
                    val lastSessionWithCurrentOffset = lastSessionLocalDateTime.plusDays(days.toLong()).withOffsetSameLocal(offset)
                    // A deadline already past yields no alarm; nothing fires again until a newer
                    // session arrives.
                    if (this.isAfter(lastSessionWithCurrentOffset)) {
                        null
                    } else {
                        lastSessionWithCurrentOffset
                    }
                }
            }
            null -> null
        }
    }

    private fun schedulePracticeReminderAlarm(alarmDateTime: OffsetDateTime) {
        alarmManager.cancel(alarmIntent)
        // Seconds are multiplied into milliseconds, so any sub-second part of the time is dropped.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            alarmDateTime.toEpochSecond() * 1000,
            alarmIntent
        )
    }

    fun stopMonitoringChangesToPracticeReminders() {
        disposable?.dispose()
        disposable = null
        alarmManager.cancel(alarmIntent)
    }

    fun triggerPracticeReminderUpdate() {
        updateTrigger.onNext(true)
    }
}
