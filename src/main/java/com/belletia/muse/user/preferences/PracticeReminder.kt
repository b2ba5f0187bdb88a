/*
 * Holds a practice reminder as stored in Firestore, with every field nullable and defaulting to
 * null. Excluded getters derive typed views from the raw numbers: reminderType becomes a Type,
 * secondsSinceStartOfDay a LocalTime, and the weekDays bit mask a per-day map. The companion
 * converts day maps to and from that mask and into short labels.
 */
package com.belletia.muse.user.preferences

import android.util.Log
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.UUID

data class PracticeReminder(
    @get:PropertyName("isActive")
    val isActive: Boolean? = null,
    val reminderId: String? = null,
    val reminderType: Int? = null,
    val secondsSinceStartOfDay: Long? = null,
    val weekDays: Int? = null
) {
    enum class Type {
        SINCE_LAST_SESSION,
        WEEKLY_REMINDERS
    }

    /**
     * Only codes 0 and 1 are known; null or any other code gives null.
     */
    @get:Exclude
    val type: Type? get() = when (reminderType) {
        0 -> Type.SINCE_LAST_SESSION
        1 -> Type.WEEKLY_REMINDERS
        else -> null
    }

    @get:Exclude
    val activeDaysOfWeek: Map<DayOfWeek, Boolean> get() = weekDays?.let { toActiveDaysOfWeek(it) } ?: emptyMap()

    /**
     * Seconds outside 0 to 86399 make ofSecondOfDay throw; the error is logged and the time
     * becomes null.
     */
    @get:Exclude
    val time: LocalTime? get() = secondsSinceStartOfDay?.let {
        try {
            LocalTime.ofSecondOfDay(it)
        } catch (e: Exception) {
            Log.w("PracticeReminder", e)
            null
        }
    }

    companion object {
        const val ELAPSED_DAYS_MIN = 1
        const val ELAPSED_DAYS_MAX = 31
        const val WEEKLY_DAYS_MIN = 0
        /**
         * 127 is all seven day bits set: 64 + 32 + 16 + 8 + 4 + 2 + 1.
         */
        const val WEEKLY_DAYS_MAX = 127

        val DEFAULT_SECONDS_SINCE_START_OF_DAY: Long = LocalTime.of(8, 0).toSecondOfDay().toLong()

        // Bit of each day within weekDays
        private val DAY_VALUES = mapOf(
            DayOfWeek.SUNDAY to 64,
            DayOfWeek.SATURDAY to 32,
            DayOfWeek.FRIDAY to 16,
            DayOfWeek.THURSDAY to 8,
            DayOfWeek.WEDNESDAY to 4,
            DayOfWeek.TUESDAY to 2,
            DayOfWeek.MONDAY to 1
        )

        /**
         * Sums the bit of each day marked true, so Monday and Wednesday give 1 + 4 = 5.
         */
        fun toWeekDays(activeDays: Map<DayOfWeek, Boolean>): Int {
            var weekDays = 0
            for ((day, active) in activeDays) {
                if (active) {
                    weekDays += DAY_VALUES[day] ?: 0
                }
            }
            return weekDays
        }

        /**
         * Must stay below DAY_VALUES, since it is computed when the companion initializes; Monday
         * to Friday give 1 + 2 + 4 + 8 + 16 = 31.
         */
        val DEFAULT_WEEK_DAYS: Int = toWeekDays(
            mapOf(
                DayOfWeek.MONDAY to true,
                DayOfWeek.TUESDAY to true,
                DayOfWeek.WEDNESDAY to true,
                DayOfWeek.THURSDAY to true,
                DayOfWeek.FRIDAY to true
            )
        )

        /**
         * All seven days appear in the result; 5 gives Monday and Wednesday true and the rest
         * false.
         */
        fun toActiveDaysOfWeek(weekDays: Int): Map<DayOfWeek, Boolean> = DAY_VALUES.mapValues { (_, value) ->
            (value and weekDays) != 0
        }

        /**
         * Labels follow the map's order reversed, so a map from toActiveDaysOfWeek, which lists
         * Sunday first, yields Monday-first text such as "Mon, Wed".
         */
        fun toShortDays(activeDays: Map<DayOfWeek, Boolean>): String = activeDays.filterValues { it }
            .keys
            .reversed()
            .map { when (it) {
                DayOfWeek.MONDAY -> "Mon"
                DayOfWeek.TUESDAY -> "Tue"
                DayOfWeek.WEDNESDAY -> "Wed"
                DayOfWeek.THURSDAY -> "Thu"
                DayOfWeek.FRIDAY -> "Fri"
                DayOfWeek.SATURDAY -> "Sat"
                DayOfWeek.SUNDAY -> "Sun"
            } }
            .joinToString(", ")

        fun generateId(): String = UUID.randomUUID().toString()
    }
}
