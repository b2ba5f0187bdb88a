/*
 * Two reminder kinds a PracticeReminderModel can carry: by activity or by time.
 */
package com.belletia.muse.djinni;

@SuppressWarnings("ALL")
public enum PracticeReminderType {
    BY_ACTIVITY,
    BY_TIME;
}
