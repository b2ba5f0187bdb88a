/*
 * Turns practice reminder settings into summary text. getPracticeRemindersSummaryText joins an
 * activity part built from day counts with one part per time-of-day entry, and
 * getReminderByTimeString builds each of those parts. That method formats seconds after midnight
 * as a 12-hour time and names the days. It shows the full week, Monday to Friday, or Saturday and
 * Sunday as single phrases, and otherwise lists short names Monday first.
 */
package com.belletia.muse.me.settings.practice_reminders;

import android.content.Context;

import com.belletia.muse.R;
import com.belletia.muse.djinni.Weekday;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class PracticeReminderHelper {
    /**
     * All calls share one formatter, and its pattern uses the default locale in effect when the
     * class loads.
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    public static String getPracticeRemindersSummaryText(Context context, ArrayList<Long> days, HashMap<Long, ArrayList<Weekday>> timesMap) {
        // The no-reminders text is returned only when both inputs are null or empty; if either one
        // has data, a summary is built.
        if ((days == null || days.isEmpty()) && (timesMap == null || timesMap.isEmpty())) {
            return context.getString(R.string.settings_practice_reminders_no_reminders_set);
        }

        StringBuilder summaryBuilder = new StringBuilder();
        if (days != null) {
            // A single entry equal to 1 uses the singular plural form; otherwise all values are
            // joined, e.g. [2, 5] becomes "2, 5" inside the several-days string.
            if (days.size() == 1 && days.get(0) == 1) {
                summaryBuilder.append(String.format(context.getString(R.string.settings_practice_reminder_days),
                        context.getResources().getQuantityString(R.plurals.day, 1, 1)));
            } else if (days.size() > 0) {
                StringBuilder daysString = new StringBuilder();
                for (Long day : days) {
                    if (daysString.length() > 0) {
                        daysString.append(", ");
                    }
                    daysString.append(day.toString());
                }
                summaryBuilder.append(String.format(context.getString(R.string.settings_practice_reminder_several_days),
                        daysString.toString()));
            }
        }
        if (timesMap != null && !timesMap.isEmpty()) {
            if (summaryBuilder.length() > 0) {
                summaryBuilder.append(" ");
            }
            // Each entry adds a trailing space, so the result ends in a space whenever timesMap
            // has entries, and HashMap iteration order decides the order of the time parts.
            for (Map.Entry<Long, ArrayList<Weekday>> entry : timesMap.entrySet()) {
                summaryBuilder.append(getReminderByTimeString(context, entry.getKey(), entry.getValue()));
                summaryBuilder.append(" ");
            }
        }
        return summaryBuilder.toString();
    }

    public static String getReminderByActivityString(Context context, int numberOfLogs) {
        String quantityString = context.getResources().getQuantityString(R.plurals.day, numberOfLogs, numberOfLogs);
        return String.format(context.getString(R.string.settings_practice_reminder_days), quantityString);
    }

    public static String getReminderByTimeString(Context context, Long timeOfTheDay, ArrayList<Weekday> days) {
        // timeOfTheDay is seconds since midnight, formatted in GMT
        TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dayOfTheDayString = TIME_FORMAT.format(timeOfTheDay * 1000);

        // An empty day list means the reminder is switched off, so only the time is shown.
        if (days.isEmpty()) {
            return String.format(context.getString(R.string.settings_practice_reminders_time_reminder_summary_switched_off), dayOfTheDayString);
        }

        String daysString;
        // The set drops duplicates, so the size checks compare distinct days; e.g. Saturday,
        // Sunday, Saturday still matches the weekend group.
        Set<Weekday> daysSet = new HashSet<>(days);
        // Each group needs equal size as well as containment, so Monday to Friday plus Saturday
        // matches no group and falls through to the listing.
        if (daysSet.size() == EVERYDAY.size() && daysSet.containsAll(EVERYDAY)) {
            daysString = context.getString(R.string.settings_practice_reminders_everyday);
        } else if (daysSet.size() == WEEKDAYS.size() && daysSet.containsAll(WEEKDAYS)) {
            daysString = context.getString(R.string.settings_practice_reminders_weekdays);
        } else if (daysSet.size() == WEEKEND.size() && daysSet.containsAll(WEEKEND)) {
            daysString = context.getString(R.string.settings_practice_reminders_weekends);
        } else {
            StringBuilder sb = new StringBuilder();
            // Walking the LinkedHashMap keys gives Monday-first order whatever the input order;
            // e.g. Friday and Monday produce Monday's short name, a slash, then Friday's.
            for (Weekday weekday : dayToStringMapping.keySet()) {
                if (daysSet.contains(weekday)) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(context.getString(dayToStringMapping.get(weekday)));
                }
            }
            daysString = sb.toString();
        }

        return String.format(context.getString(R.string.settings_practice_reminders_time_reminder_summary), daysString, dayOfTheDayString);
    }

    private static final Set<Weekday> EVERYDAY = new HashSet<Weekday>() {
        {
            add(Weekday.MONDAY);
            add(Weekday.TUESDAY);
            add(Weekday.WEDNESDAY);
            add(Weekday.THURSDAY);
            add(Weekday.FRIDAY);
            add(Weekday.SATURDAY);
            add(Weekday.SUNDAY);
        }
    };

    private static final Set<Weekday> WEEKDAYS = new HashSet<Weekday>(){
        {
            add(Weekday.MONDAY);
            add(Weekday.TUESDAY);
            add(Weekday.WEDNESDAY);
            add(Weekday.THURSDAY);
            add(Weekday.FRIDAY);
        }
    };

    private static final Set<Weekday> WEEKEND = new HashSet<Weekday>() {
        {
            add(Weekday.SATURDAY);
            add(Weekday.SUNDAY);
        }
    };

    private static final Map<Weekday, Integer> dayToStringMapping = new LinkedHashMap<Weekday, Integer>() {
        {
            put(Weekday.MONDAY, R.string.settings_practice_reminders_monday_short);
            put(Weekday.TUESDAY, R.string.settings_practice_reminders_tuesday_short);
            put(Weekday.WEDNESDAY, R.string.settings_practice_reminders_wednesday_short);
            put(Weekday.THURSDAY, R.string.settings_practice_reminders_thursday_short);
            put(Weekday.FRIDAY, R.string.settings_practice_reminders_friday_short);
            put(Weekday.SATURDAY, R.string.settings_practice_reminders_saturday_short);
            put(Weekday.SUNDAY, R.string.settings_practice_reminders_sunday_short);
        }
    };
}
