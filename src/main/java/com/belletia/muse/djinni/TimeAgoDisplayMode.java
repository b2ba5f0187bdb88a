package com.belletia.muse.djinni;

/** Represents the time ago display mode. */
public enum TimeAgoDisplayMode {
    /** Represents a moment just now. */
    JUST_NOW,

    /** Represents number of the seconds which is currently viewed. */
    SECONDS_AGO,

    /** The date or timestamp is one minute ago. */
    ONE_MINUTE_AGO,

    /** Represents minutes which it should be viewed as min ago. */
    MINUTES_AGO,

    /** Represents one hour ago. */
    ONE_HOUR_AGO,

    /** Represents the number of hours which it should be viewed as hours ago. */
    HOURS_AGO,

    /** Yesterday expression always refers to one day ago. */
    YESTERDAY,

    /** Represents the day ago. */
    DAYS_AGO,

    /** Represents the last week. */
    LAST_WEEK,

    /** Represents the number of the weeks. */
    WEEKS_AGO,

    /** Represents the last month. */
    LAST_MONTH,

    /** Represents the number of months. */
    MONTHS_AGO,

    /** Represents the last year. */
    LAST_YEAR,

    /** Represents the number of years. */
    YEARS_AGO;
}
