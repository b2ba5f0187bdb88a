/*
 * Formats durations given in whole seconds as display strings. sessionLength produces clock-style
 * text, and secondsToHoursMinutesSeconds produces unit-suffixed text, optionally rounded to
 * minutes. Both format with Locale.ENGLISH, so digits stay ASCII in every locale.
 */
package com.belletia.muse.app.services;

import androidx.annotation.IntRange;

import java.util.Locale;

public class SessionLength {
    private static final String HMS_PATTERN = "%d:%02d:%02d";
    private static final String MS_PATTERN = "%d:%02d";

    private SessionLength() {}

    /**
     * Example: 3725 gives hours 1, minutes 2, seconds 5, so "1:02:05". 125 gives "2:05", because
     * the hour part is dropped when it is zero.
     */
    public static String sessionLength(int secFromEpochToNow) {
        final int hours = secFromEpochToNow / 3600;
        int rem = secFromEpochToNow % 3600;
        final int min = rem / 60;
        final int sec = rem % 60;

        return hours > 0
            ? String.format(Locale.ENGLISH, HMS_PATTERN, hours, min, sec)
            : String.format(Locale.ENGLISH, MS_PATTERN, min, sec);
    }

    public static String secondsToHoursMinutesSeconds(@IntRange(from = 0) int seconds,
                                                      boolean roundToMinutes) {
        int hours = seconds / 3600;
        int rem = seconds % 3600;
        int mnt = rem / 60;
        int sec = rem % 60;

        // Seconds above 30 round the minute up, and exactly 30 rounds down. A carry to 60 rolls
        // into the hour: 3599 (59m 59s) becomes "1h".
        if (roundToMinutes) {
            mnt += sec > 30 ? 1 : 0;
            sec = 0;
            if (mnt == 60) {
                mnt = 0;
                hours++;
            }
        }

        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(String.format(Locale.ENGLISH,"%dh", hours));
        }

        // Minutes appear when non-zero, or as a zero placeholder between hours and seconds. For
        // example, 3605 without rounding gives "1h 0m 05s".
        if (mnt > 0 || (hours > 0 && sec > 0)) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            if (mnt >= 10) {
                sb.append(String.format(Locale.ENGLISH, "%02dm", mnt));
            } else {
                sb.append(String.format(Locale.ENGLISH, "%dm", mnt));
            }
        }

        if (sec > 0) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(String.format(Locale.ENGLISH,"%02ds", sec));
        }

        String result = sb.toString();
        // Zero seconds, or a value that rounds to nothing such as 20 with rounding, yields "0".
        if (result.isEmpty()) {
            result = "0";
        }

        return result;
    }



}
