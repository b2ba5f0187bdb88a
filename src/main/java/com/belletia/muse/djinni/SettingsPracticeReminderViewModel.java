/*
 * Declares an abstract view model for practice reminder settings, with a private nested proxy that
 * implements every operation by passing a long native handle and the original arguments to a
 * matching native method. The platform layer hands a delegate to setup, then reads and edits the
 * reminder: weekday rows, alarm hour and minute, days after the latest session, and notification
 * permission. It commits with saveReminder or deleteReminder. The proxy owns the handle and
 * releases it once, on an explicit destroy or at finalization.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for corresponding view model implementations.
 */
public abstract class SettingsPracticeReminderViewModel {
    /**
     * Receives the delegate through which the view model calls back into the platform layer, for
     * example to show the notification permission view or dismiss the screen.
     */
    public abstract void setup(SettingsPracticeReminderViewModelDelegate delegate);

    public abstract void teardown();

    public abstract long sectionCount();

    public abstract PracticeReminderType getPracticeReminderType();

    public abstract boolean isEditingReminder();

    public abstract void saveReminder();

    public abstract void deleteReminder();

    /**
     * The practice-time dialog passes row numbers 0 to 6, mapped Monday through Sunday, and uses
     * the same numbering for setWeekdayRowSelected.
     */
    public abstract boolean isWeekdayRowSelected(long forWeekdayRowNumber);

    public abstract void setWeekdayRowSelected(long weekdayRowNumber, boolean isSelected);

    public abstract long getHourToRemind();

    public abstract long getMinuteToRemind();

    /**
     * The time dialog calls this just before saveReminder, so the saved reminder carries the newly
     * picked time.
     */
    public abstract void setAlarmTime(long h24, long min);

    public abstract long getDaysToRemindAfterLatestSession();

    public abstract void setDaysToRemindAfterLatestSession(long days);

    public abstract boolean isNotificationPermissionOn();

    public abstract void requestNotificationsPermission();

    // Java-side proxy forwarding every call to the native implementation
    private static final class CppProxy extends SettingsPracticeReminderViewModel {
        /**
         * Makes nativeDestroy run at most once, even when destroy is called directly and again
         * from finalize, or from two threads at once; getAndSet returns the old value, so only the
         * first caller sees false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Every native call takes this handle first, and construction guarantees it is non-zero.
         */
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Later calls after the first do nothing.
         */
        public void destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SettingsPracticeReminderViewModelDelegate delegate) {
            native_setup(nativeRef, delegate);
        }

        @Override
        public void teardown() {
            native_teardown(nativeRef);
        }

        @Override
        public long sectionCount() {
            return native_sectionCount(nativeRef);
        }

        @Override
        public PracticeReminderType getPracticeReminderType() {
            return native_getPracticeReminderType(nativeRef);
        }

        @Override
        public boolean isEditingReminder() {
            return native_isEditingReminder(nativeRef);
        }

        @Override
        public void saveReminder() {
            native_saveReminder(nativeRef);
        }

        @Override
        public void deleteReminder() {
            native_deleteReminder(nativeRef);
        }

        @Override
        public boolean isWeekdayRowSelected(long forWeekdayRowNumber) {
            return native_isWeekdayRowSelected(nativeRef, forWeekdayRowNumber);
        }

        @Override
        public void setWeekdayRowSelected(long weekdayRowNumber, boolean isSelected) {
            native_setWeekdayRowSelected(nativeRef, weekdayRowNumber, isSelected);
        }

        @Override
        public long getHourToRemind() {
            return native_getHourToRemind(nativeRef);
        }

        @Override
        public long getMinuteToRemind() {
            return native_getMinuteToRemind(nativeRef);
        }

        @Override
        public void setAlarmTime(long h24, long min) {
            native_setAlarmTime(nativeRef, h24, min);
        }

        @Override
        public long getDaysToRemindAfterLatestSession() {
            return native_getDaysToRemindAfterLatestSession(nativeRef);
        }

        @Override
        public void setDaysToRemindAfterLatestSession(long days) {
            native_setDaysToRemindAfterLatestSession(nativeRef, days);
        }

        @Override
        public boolean isNotificationPermissionOn() {
            return native_isNotificationPermissionOn(nativeRef);
        }

        @Override
        public void requestNotificationsPermission() {
            native_requestNotificationsPermission(nativeRef);
        }

        /**
         * JNI resolves these by name and signature. Each receives the handle followed by the
         * forwarded arguments unchanged.
         */
        private native void nativeDestroy(long nativeRef);

        private native void native_deleteReminder(long nativeRef);

        private native long native_getDaysToRemindAfterLatestSession(long nativeRef);

        private native long native_getHourToRemind(long nativeRef);

        private native long native_getMinuteToRemind(long nativeRef);

        private native PracticeReminderType native_getPracticeReminderType(long nativeRef);

        private native boolean native_isEditingReminder(long nativeRef);

        private native boolean native_isNotificationPermissionOn(long nativeRef);

        private native boolean native_isWeekdayRowSelected(long nativeRef, long forWeekdayRowNumber);

        private native void native_requestNotificationsPermission(long nativeRef);

        private native void native_saveReminder(long nativeRef);

        private native long native_sectionCount(long nativeRef);

        private native void native_setAlarmTime(long nativeRef, long h24, long min);

        private native void native_setDaysToRemindAfterLatestSession(long nativeRef, long days);

        private native void native_setWeekdayRowSelected(long nativeRef, long weekdayRowNumber, boolean isSelected);

        private native void native_setup(long nativeRef, SettingsPracticeReminderViewModelDelegate delegate);

        private native void native_teardown(long nativeRef);
    }
}
