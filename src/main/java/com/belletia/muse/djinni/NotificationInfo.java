/*
 * Immutable holder for one local notification's fire time, type and reminder-day count, with
 * getters that return the stored values.
 */
package com.belletia.muse.djinni;

import java.util.Date;

/**
 *  Contains schedule and description information for a local notification.
 */
public final class NotificationInfo {
    @Override
    public String toString() {
        return "NotificationInfo{fireTime=" + fireTime + ",notificationType=" + notificationType + ",reminderDays=" + reminderDays + "}";
    }

    /*package*/ final Date fireTime;
    /*package*/ final NotificationType notificationType;
    /*package*/ final long reminderDays;

    /**
     * Stores the Date reference itself; java.util.Date is mutable, so changing that Date later
     * also changes this notification's fire time.
     */
    public NotificationInfo(
            Date fireTime,
            NotificationType notificationType,
            long reminderDays) {
        this.fireTime = fireTime;
        this.notificationType = notificationType;
        this.reminderDays = reminderDays;

    }

    public Date getFireTime() {
        // Returns the same Date object that was stored, not a copy.
        return fireTime;
    }
    public NotificationType getNotificationType() {
        return notificationType;
    }
    public long getReminderDays() {
        // A primitive long, so unlike fireTime it can never be null.
        return reminderDays;
    }

}
