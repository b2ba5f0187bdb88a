/*
 * The seven weekdays as constants, from MONDAY at ordinal 0 to SUNDAY at ordinal 6.
 */
package com.belletia.muse.djinni;

public enum Weekday {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
