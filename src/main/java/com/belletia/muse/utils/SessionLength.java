/*
 * Formats durations given in whole seconds as localised strings, for a running timer and for
 * several abbreviated styles. Each public method splits the seconds into hours, minutes and
 * seconds and picks string resources; all the abbreviated styles go through one private formatter
 * controlled by four flags: rounding to the minute, dropping seconds, short versus long unit
 * words, and forcing every unit. Every method reads its Context from ContextHolder.get, so that
 * holder must be set before any call.
 */
package com.belletia.muse.utils;

import android.content.Context;

import com.belletia.muse.R;
import com.belletia.muse.app.services.authentication.ContextHolder;

import java.util.concurrent.TimeUnit;

public class SessionLength {

    private SessionLength(){}

    /**
     * Chooses the format with hours only when hours is positive; for example, 125 seconds gives 0,
     * 2 and 5 and uses the minutes-and-seconds format, while 3725 gives 1, 2 and 5 and uses the
     * hours format.
     */
    public static String timerSessionLength(int currentDurationInSeconds) {
        int hr = currentDurationInSeconds / 3600;
        int min = (currentDurationInSeconds % 3600) / 60;
        int sec = currentDurationInSeconds % 60;

        Context context = ContextHolder.get();

        if (hr > 0) {
            return context.getString(R.string.time_format_timer_hours_minutes_and_seconds, hr, min, sec);
        } else {
            return context.getString(R.string.time_format_timer_minutes_and_seconds, min, sec);
        }
    }

    /**
     * Drops seconds only from one hour up, without rounding: 3725 seconds gives hours and 2
     * minutes, while 125 gives 2 minutes and 5 seconds, both in long unit words.
     */
    public static String secondsToHoursMinutesOrMinutesSeconds(int currentDurationInSeconds) {
        boolean longSession = currentDurationInSeconds >= TimeUnit.HOURS.toSeconds(1);
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, false, longSession, false, false);
    }

    public static String secondsToHoursMinutesSecondsShort(int currentDurationInSeconds) {
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, false, false, false, false);
    }

    public static String secondsToHoursMinutesSecondsShortAllZero(int currentDurationInSeconds) {
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, false, false, false, true);
    }

    /**
     * Rounds to the nearest minute, omits seconds and uses long unit words; 3599 seconds rounds up
     * to 1 hour with no minutes.
     */
    public static String secondsToHoursMinutesShort(int currentDurationInSeconds) {
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, true, true, false,  false);
    }

    /**
     * Truncates instead of rounding, so 90 seconds shows 1 minute, and 20 seconds leaves nothing,
     * which the formatter replaces with the zero-minutes string.
     */
    public static String secondsToHoursMinutesNotRoundedShort(int currentDurationInSeconds) {
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, false, true, false,  false);
    }

    public static String secondsToHoursMinutesSeconds(int currentDurationInSeconds) {
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, false, false, true, false);
    }

    public static String secondsToHoursMinutes(int currentDurationInSeconds) {
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, true, true, true, false);
    }

    /**
     * Uses short unit words only for durations under a minute, exact multiples of an hour, or
     * whole minutes under an hour, and rounds to the minute from one hour up. For example, 45 and
     * 600 seconds get short words, 605 gets long words, and 3629 rounds to 1 hour with no minutes.
     */
    public static String smartFormat(int currentDurationInSeconds) {
        boolean longSession = currentDurationInSeconds >= TimeUnit.HOURS.toSeconds(1);
        boolean omitSeconds = false;
        boolean shortAbbreviation = currentDurationInSeconds < TimeUnit.MINUTES.toSeconds(1) ||
                currentDurationInSeconds % TimeUnit.HOURS.toSeconds(1) == 0 ||
                (currentDurationInSeconds < TimeUnit.HOURS.toSeconds(1) &&
                        currentDurationInSeconds % TimeUnit.MINUTES.toSeconds(1) == 0);
        boolean showAllUnits = false;
        return secondsToHoursMinutesSeconds(currentDurationInSeconds, longSession, omitSeconds, shortAbbreviation, showAllUnits);
    }

    /**
     * Splits the total by integer division, so 3725 seconds becomes 1 hour, 2 minutes and 5
     * seconds before any flag is applied.
     */
    private static String secondsToHoursMinutesSeconds(int currentDurationInSeconds, boolean roundToMinute, boolean omitSeconds, boolean shortAbbreviation, boolean showAllUnits) {
        int hours = currentDurationInSeconds / (60 * 60);
        int minutes = (currentDurationInSeconds % (60 * 60)) / 60;
        int seconds = currentDurationInSeconds % 60;

        // Round session
        if (roundToMinute) {
            // Rounds half up: 30 to 59 seconds add a minute, and a carry to 60 minutes moves into
            // the hour, for example 7199 seconds becomes 2 hours and 0 minutes.
            minutes = minutes + ((seconds >= 30) ? 1 : 0);
            if (minutes >= 60) {
                hours = hours + 1;
                minutes = 0;
            }
            seconds = 0;
        }

        Context context = ContextHolder.get();

        StringBuilder durationBuilder = new StringBuilder();
        // showAllUnits forces the hour part even at zero hours, as used by the ShortAllZero
        // variant.
        if (hours > 0 || showAllUnits) {
            int type = shortAbbreviation ? R.string.time_format_hr_abbreviation : R.string.time_format_hour_abbreviation;
            String hrAbbreviated = context.getString(type, hours);
            durationBuilder.append(hrAbbreviated);
        }
        // A zero-minutes part is still written when hours and seconds are both nonzero, so 3605
        // seconds reads as hours, 0 minutes, then seconds rather than skipping a unit; this holds
        // even when seconds are later omitted.
        if (minutes > 0 || (hours > 0 && seconds > 0) || showAllUnits) {
            if (durationBuilder.length() > 0) {
                durationBuilder.append(" ");
            }
            int type;
            if (shortAbbreviation) {
                // Only the short style has a singular form, chosen when minutes is exactly 1; the
                // long style uses one resource for every count.
                type = (minutes == 1) ? R.string.time_format_min_abbreviation : R.string.time_format_mins_abbreviation;
            } else {
                type = R.string.time_format_minute_abbreviation;
            }
            String minutesAbbreviated = context.getString(type, minutes);
            durationBuilder.append(minutesAbbreviated);
        }
        // omitSeconds wins over showAllUnits, so seconds are never shown when omission is asked
        // for.
        if ((seconds > 0 || showAllUnits) && !omitSeconds) {
            if (durationBuilder.length() > 0) {
                durationBuilder.append(" ");
            }
            int type = shortAbbreviation ? R.string.time_format_sec_abbreviation : R.string.time_format_second_abbreviation;
            String secondsAbbreviated = context.getString(type, seconds);
            durationBuilder.append(secondsAbbreviated);
        }
        // If every part was skipped, for example 0 seconds or 20 seconds with seconds omitted, a
        // zero-minutes string is returned so the result is never empty.
        if (durationBuilder.toString().isEmpty()) {
            int type = shortAbbreviation ? R.string.time_format_min_abbreviation : R.string.time_format_minute_abbreviation;
            String zeroAbbreviated = context.getString(type, 0);
            durationBuilder.append(zeroAbbreviated);
        }
        return durationBuilder.toString();
    }

}
