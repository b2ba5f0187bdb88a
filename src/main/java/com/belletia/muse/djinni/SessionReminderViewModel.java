/*
 * Serves the reminder screen through a native object. It reads the activity reminder days as a
 * list and the time-based reminders as a map, and goToNextScreen moves the flow on. CppProxy
 * forwards each call with its native handle and frees that handle once.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ViewModel for the session reminder screen.
 */
public abstract class SessionReminderViewModel {
    public abstract void goToNextScreen();

    public abstract ArrayList<Long> getAllActivityReminderDays();

    public abstract HashMap<Long, ArrayList<Weekday>> getTimePracticeReminders();

    private static final class CppProxy extends SessionReminderViewModel
    {
        /**
         * Fixed non-zero native handle, passed first to every native method.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // Only the first destroy gets false from getAndSet and calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public void goToNextScreen()
        {
            native_goToNextScreen(this.nativeRef);
        }
        private native void native_goToNextScreen(long _nativeRef);

        @Override
        public ArrayList<Long> getAllActivityReminderDays()
        {
            // The Long values and the list are built by the native side; the Java side adds no
            // sorting or filtering.
            return native_getAllActivityReminderDays(this.nativeRef);
        }
        private native ArrayList<Long> native_getAllActivityReminderDays(long _nativeRef);

        @Override
        public HashMap<Long, ArrayList<Weekday>> getTimePracticeReminders()
        {
            // Each Long key maps to a list of Weekday values. The whole map is built on the native
            // side and returned through JNI on each call.
            return native_getTimePracticeReminders(this.nativeRef);
        }
        private native HashMap<Long, ArrayList<Weekday>> native_getTimePracticeReminders(long _nativeRef);
    }
}
