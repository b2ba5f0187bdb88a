/*
 * Builds readable summaries of practice reminders from resource strings.
 * getPracticeRemindersSummaryText joins an inactivity part, built from day counts, with one clause
 * per time-of-day reminder. Each clause comes from getReminderByTimeString, which formats the time
 * as a clock string. It names the days as everyday, weekdays, weekends, or a slash-joined list of
 * short day names. All time formatting goes through one shared static SimpleDateFormat.
 */
package com.belletia.muse.main.me.settings.practice_reminders;

import android.content.Context;

import com.belletia.muse.R;
import com.belletia.muse.djinni.Weekday;
import com.belletia.muse.utils.LocaleUtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class PracticeReminderHelper {

    /**
     * The locale is read once, when the class is initialized, so later changes to the app locale
     * do not reach this formatter.
     */
    private final static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a", LocaleUtilsKt.appLocale());

    /**
     * Returns the no-reminders string only when both inputs are null or empty. Otherwise the
     * inactivity part comes first, then a space, then each time clause followed by a space, so a
     * non-empty map always leaves a trailing space.
     */
    public static String getPracticeRemindersSummaryText(
            Context context,
            ArrayList<Long> reminders,
            HashMap<Long, ArrayList<Weekday>> reminderDaysMap) {
        if ((reminders == null || reminders.isEmpty()) && (reminderDaysMap == null || reminderDaysMap.isEmpty())) {
            return context.getString(R.string.settings_practice_reminders_no_reminders_set);
        }

        StringBuilder sb = new StringBuilder();

        // Set up inactivity reminders summary
        if (reminders != null) {
            // Only the exact list [1] takes the singular day form. For example, [3] or [1, 3] goes
            // to the list branch instead and yields the several-days string with "3" or "1, 3".
            if (reminders.size() == 1 && reminders.get(0) == 1) {
                sb.append(String.format(
                        context.getString(R.string.settings_practice_reminder_days),
                        context.getResources().getQuantityString(R.plurals.day, 1, 1)));
            } else if (reminders.size() > 0) {
                // Joins the counts with ", ", so [2, 5] becomes "2, 5".
                StringBuilder days = new StringBuilder();
                for (Long day : reminders) {
                    if (days.length() > 0) {
                        days.append(", ");
                    }
                    days.append(day.toString());
                }
                sb.append(String.format(
                        context.getString(R.string.settings_practice_reminder_several_days),
                        days));
            }
        }

        // Set up reminders by time summary
        if (reminderDaysMap != null && !reminderDaysMap.isEmpty()) {
            if (sb.length() > 0) {
                sb.append(" ");
            }

            // HashMap iteration order is unspecified, so clauses for several times can appear in
            // any order.
            for (Map.Entry<Long, ArrayList<Weekday>> entry : reminderDaysMap.entrySet()) {
                sb.append(PracticeReminderHelper.getReminderByTimeString(
                        context, entry.getKey(), entry.getValue())).append(" ");
            }
        }

        return sb.toString();
    }

    /**
     * Passes days to getQuantityString, so the plural form follows the count. For example, 3
     * selects the form for 3, and that text is placed into the day-count string.
     */
    public static String getReminderByActivityString(Context context, int days) {
        return String.format(
                context.getString(R.string.settings_practice_reminder_days),
                context.getResources().getQuantityString(R.plurals.day, days, days));
    }

    private static final Set<Weekday> EVERYDAY = new HashSet<Weekday>() {{
        add(Weekday.MONDAY);
        add(Weekday.TUESDAY);
        add(Weekday.WEDNESDAY);
        add(Weekday.THURSDAY);
        add(Weekday.FRIDAY);
        add(Weekday.SATURDAY);
        add(Weekday.SUNDAY);
    }};

    private static final Set<Weekday> WEEKDAYS = new HashSet<Weekday>() {{
        add(Weekday.MONDAY);
        add(Weekday.TUESDAY);
        add(Weekday.WEDNESDAY);
        add(Weekday.THURSDAY);
        add(Weekday.FRIDAY);
    }};

    private static final Set<Weekday> WEEKEND = new HashSet<Weekday>() {{
        add(Weekday.SATURDAY);
        add(Weekday.SUNDAY);
    }};

    /**
     * Maps each weekday to the resource id of its short name.
     */
    private static final Map<Weekday, Integer> dayToStringMapping = new LinkedHashMap<Weekday, Integer>() {{
        put(Weekday.MONDAY, R.string.settings_practice_reminders_monday_short);
        put(Weekday.TUESDAY, R.string.settings_practice_reminders_tuesday_short);
        put(Weekday.WEDNESDAY, R.string.settings_practice_reminders_wednesday_short);
        put(Weekday.THURSDAY, R.string.settings_practice_reminders_thursday_short);
        put(Weekday.FRIDAY, R.string.settings_practice_reminders_friday_short);
        put(Weekday.SATURDAY, R.string.settings_practice_reminders_saturday_short);
        put(Weekday.SUNDAY, R.string.settings_practice_reminders_sunday_short);
    }};

    /**
     * time is read as seconds. Formatted in GMT, it becomes a time of day; for example, 30600
     * becomes 30,600,000 ms, shown as 08:30 AM under an English locale.
     */
    public static String getReminderByTimeString(Context context, Long time, ArrayList<Weekday> reminderDays) {
        final String timeSummary;

        // Using GMT keeps the device's time zone from shifting the value, so the seconds are read
        // directly as hours and minutes past midnight.
        TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        timeSummary = TIME_FORMAT.format(time * 1000); // Convert seconds to milliseconds

        // An empty day list produces the switched-off summary, which carries only the time.
        if (reminderDays.isEmpty()) {
            return String.format(context.getString(R.string.settings_practice_reminders_time_reminder_summary_switched_off), timeSummary);
        }

        String daysSummary = "";

        // Duplicates collapse in the set, so a matching size plus containsAll means the set equals
        // the named group. For example, {SATURDAY, SUNDAY} gives the weekends string, while
        // {MONDAY, FRIDAY} falls through to the joined short names.
        final Set<Weekday> dayList = new HashSet<>(reminderDays);

        if (dayList.size() == EVERYDAY.size() && dayList.containsAll(EVERYDAY)) {
            daysSummary = context.getString(R.string.settings_practice_reminders_everyday);
        } else if (dayList.size() == WEEKDAYS.size() && dayList.containsAll(WEEKDAYS)) {
            daysSummary = context.getString(R.string.settings_practice_reminders_weekdays);
        } else if (dayList.size() == WEEKEND.size() && dayList.containsAll(WEEKEND)) {
            daysSummary = context.getString(R.string.settings_practice_reminders_weekends);
        } else {
            final StringBuilder sb = new StringBuilder();
            // Short names follow the map's insertion order, which is calendar order from Monday.
            // They are joined with "/".
            for (Weekday aDay : dayToStringMapping.keySet()) {
                if (dayList.contains(aDay)) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(context.getString(dayToStringMapping.get(aDay)));
                }
            }
            daysSummary = sb.toString();
        }

        // The template takes the days text first, then the time.
        return String.format(context.getString(R.string.settings_practice_reminders_time_reminder_summary), daysSummary, timeSummary);
    }
}
