/*
 * Describes a practice reminder through paired getters and setters for its id, type, set time and
 * active days, plus a weekday list and JSON export. CppProxy stores only a native handle and a
 * destroyed flag, so every property read or write goes through a native call and no reminder data
 * lives in the Java object. The handle is released once, through destroy or finalize.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class PracticeReminderModel {
    public abstract long getReminderId();

    public abstract void setReminderId(long value);

    public abstract void setReminderType(PracticeReminderType reminderType);

    public abstract PracticeReminderType getReminderType();

    public abstract void setReminderSetTime(long setTime);

    public abstract long getReminderSetTime();

    /** Days of week during which reminder is active. */
    public abstract void setReminderDays(long days);

    /** Days of week during which reminder is active. */
    public abstract long getReminderDays();

    /**
     * Separate from getReminderDays: the days come back as a list of Weekday values rather than a
     * single long, and in the proxy the list is built by native code.
     */
    public abstract ArrayList<Weekday> getReminderWeekdays();

    /**
     * In the proxy the JSON text comes from native code working on the handle's state, not from
     * anything assembled in Java.
     */
    public abstract String toJsonString();

    private static final class CppProxy extends PracticeReminderModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Zero is refused with a RuntimeException, so a proxy can only exist around a nonzero
         * handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // The atomic getAndSet means two threads calling destroy together, or finalize after
            // an explicit destroy, still call nativeDestroy only once; the property methods do not
            // check the flag, so calls must stop after destroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public long getReminderId()
        {
            return native_getReminderId(this.nativeRef);
        }
        private native long native_getReminderId(long _nativeRef);

        @Override
        public void setReminderId(long value)
        {
            // Setters return nothing, so Java gets no signal whether the new value was accepted.
            native_setReminderId(this.nativeRef, value);
        }
        private native void native_setReminderId(long _nativeRef, long value);

        @Override
        public void setReminderType(PracticeReminderType reminderType)
        {
            native_setReminderType(this.nativeRef, reminderType);
        }
        private native void native_setReminderType(long _nativeRef, PracticeReminderType reminderType);

        @Override
        public PracticeReminderType getReminderType()
        {
            return native_getReminderType(this.nativeRef);
        }
        private native PracticeReminderType native_getReminderType(long _nativeRef);

        @Override
        public void setReminderSetTime(long setTime)
        {
            native_setReminderSetTime(this.nativeRef, setTime);
        }
        private native void native_setReminderSetTime(long _nativeRef, long setTime);

        @Override
        public long getReminderSetTime()
        {
            return native_getReminderSetTime(this.nativeRef);
        }
        private native long native_getReminderSetTime(long _nativeRef);

        @Override
        public void setReminderDays(long days)
        {
            native_setReminderDays(this.nativeRef, days);
        }
        private native void native_setReminderDays(long _nativeRef, long days);

        @Override
        public long getReminderDays()
        {
            return native_getReminderDays(this.nativeRef);
        }
        private native long native_getReminderDays(long _nativeRef);

        @Override
        public ArrayList<Weekday> getReminderWeekdays()
        {
            return native_getReminderWeekdays(this.nativeRef);
        }
        private native ArrayList<Weekday> native_getReminderWeekdays(long _nativeRef);

        @Override
        public String toJsonString()
        {
            return native_toJsonString(this.nativeRef);
        }
        private native String native_toJsonString(long _nativeRef);
    }
}
