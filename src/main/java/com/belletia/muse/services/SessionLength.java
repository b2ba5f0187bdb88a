/*
 * Formats a count of seconds either as a clock string or as a compact string with h, m and s
 * units.
 */
package com.belletia.muse.services;

import java.util.Locale;

public class SessionLength {
    private static final String HMS_PATTERN = "%d:%02d:%02d";

    private static final String MS_PATTERN = "%d:%02d";

    public static String sessionLength(int time) {
        int hours = time / 3600;
        int mins = time % 3600 / 60;
        int secs = time % 60;

        // 3725 gives hours 1, mins 2, secs 5, which is "1:02:05". 125 gives hours 0, so the short
        // form "2:05" is used.
        return hours > 0 ? String.format(Locale.ENGLISH, HMS_PATTERN, hours, mins, secs) :
                String.format(Locale.ENGLISH, MS_PATTERN, mins, secs);
    }

    public static String secondsToHoursMinutesSeconds(int totalSeconds, boolean shouldRound) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;

        if (shouldRound) {
            // Seconds round up only when above 30, so exactly 30 rounds down. A 60th minute is
            // carried into the hours: 3599 gives "1h".
            minutes += seconds > 30 ? 1 : 0;
            seconds = 0;
            if (minutes == 60) {
                minutes = 0;
                hours++;
            }
        }

        StringBuilder result = new StringBuilder();

        if (hours > 0) {
            result.append(String.format(Locale.ENGLISH, "%dh", hours));
        }

        // When both hours and seconds are shown, minutes are shown too, even if zero
        if (minutes > 0 || (hours > 0 && seconds > 0)) {
            if (result.length() > 0) {
                result.append(" ");
            }

            if (minutes >= 10) {
                result.append(String.format(Locale.ENGLISH, "%02dm", minutes));
            } else {
                result.append(String.format(Locale.ENGLISH, "%dm", minutes));
            }
        }

        if (seconds > 0) {
            if (result.length() > 0) {
                result.append(" ");
            }
            result.append(String.format(Locale.ENGLISH, "%02ds", seconds));
        }

        String finalResult = result.toString();
        // An input of 0, or any input under 31 seconds with rounding on, leaves the builder empty
        // and returns "0".
        return finalResult.isEmpty() ? "0" : finalResult;
    }

    private SessionLength() {

    }
}
