/*
 * Lists practice reminders by index: callers get the count, then for each index its id, a
 * PracticeReminderModel and whether it is editable, between a setup that registers a delegate and
 * a teardown. CppProxy forwards every call with its native handle, so the list itself is held
 * natively.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class SettingsPracticeReminderListViewModel {
    public abstract void setup(/*not-null*/ SettingsPracticeReminderListViewModelDelegate delegate);

    public abstract void teardown();

    public abstract long practiceRemindersCount();

    /**
     * Indexes are long and are not range-checked in Java; valid values, and what happens outside
     * them, depend on the native side.
     */
    public abstract long practiceReminderIdOfIndex(long index);

    /**
     * Returns a whole model object, whose getReminderId can also give the id, while
     * practiceReminderIdOfIndex fetches just the id.
     */
    public abstract PracticeReminderModel practiceReminderAtIndex(long index);

    /** Whether the reminder at the given index can be edited */
    public abstract boolean practiceReminderEditable(long index);

    private static final class CppProxy extends SettingsPracticeReminderListViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused before any native call can use it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Only the first caller of destroy sees false from getAndSet and frees the handle;
            // repeat and finalizer calls do nothing.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(/*not-null*/ SettingsPracticeReminderListViewModelDelegate delegate)
        {
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, SettingsPracticeReminderListViewModelDelegate delegate);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public long practiceRemindersCount()
        {
            return native_practiceRemindersCount(this.nativeRef);
        }
        private native long native_practiceRemindersCount(long _nativeRef);

        @Override
        public long practiceReminderIdOfIndex(long index)
        {
            return native_practiceReminderIdOfIndex(this.nativeRef, index);
        }
        private native long native_practiceReminderIdOfIndex(long _nativeRef, long index);

        @Override
        public PracticeReminderModel practiceReminderAtIndex(long index)
        {
            return native_practiceReminderAtIndex(this.nativeRef, index);
        }
        private native PracticeReminderModel native_practiceReminderAtIndex(long _nativeRef, long index);

        @Override
        public boolean practiceReminderEditable(long index)
        {
            return native_practiceReminderEditable(this.nativeRef, index);
        }
        private native boolean native_practiceReminderEditable(long _nativeRef, long index);
    }
}
