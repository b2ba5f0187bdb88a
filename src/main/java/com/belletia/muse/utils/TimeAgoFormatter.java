/*
 * Turns a TimeAgo into a localized phrase by switching on its display mode. Modes that name a
 * single unit, such as YESTERDAY or ONE_HOUR_AGO, map to fixed strings and ignore the quantity.
 * Plural modes select a plural resource for their unit using the quantity, then insert that text
 * into the shared time_ago_format_string. For example, MINUTES_AGO with quantity 5 calls
 * getQuantityString(R.plurals.minute, 5, 5), which picks the plural form for 5 and formats 5 into
 * it, and that text is then placed into the shared template.
 */
package com.belletia.muse.utils;

import android.content.res.Resources;

import com.belletia.muse.R;
import com.belletia.muse.djinni.TimeAgo;

public class TimeAgoFormatter {
    public static String format(TimeAgo timeAgo, Resources resources) {
        // The cast narrows the quantity to int, and that one value both selects the plural form
        // and is the number shown.
        int quantity = (int) timeAgo.getQuantity();
        // A null display mode makes this enum switch throw NullPointerException.
        switch (timeAgo.getDisplayMode()) {
            case JUST_NOW:
                return resources.getString(R.string.time_ago_just_now);
            case SECONDS_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.second, quantity, quantity));
            case ONE_MINUTE_AGO:
                return resources.getString(R.string.time_ago_one_minute_ago);
            case MINUTES_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.minute, quantity, quantity));
            case ONE_HOUR_AGO:
                return resources.getString(R.string.time_ago_one_hour_ago);
            case HOURS_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.hour, quantity, quantity));
            case YESTERDAY:
                return resources.getString(R.string.time_ago_yesterday);
            case DAYS_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.day, quantity, quantity));
            case LAST_WEEK:
                return resources.getString(R.string.time_ago_last_week);
            case WEEKS_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.week, quantity, quantity));
            case LAST_MONTH:
                return resources.getString(R.string.time_ago_last_month);
            case MONTHS_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.month, quantity, quantity));
            case LAST_YEAR:
                return resources.getString(R.string.time_ago_last_year);
            case YEARS_AGO:
                return resources.getString(R.string.time_ago_format_string,
                        resources.getQuantityString(R.plurals.year, quantity, quantity));
        }
        // Reached only for a display mode not handled above, and gives an empty string rather than
        // an error.
        return "";
    }
}
