/*
 * Pairs a setup that receives a delegate with a teardown, and CppProxy forwards both to native
 * code using its handle. The delegate is marked not-null and passed straight through; Java code
 * here enforces no order between setup and teardown.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class SettingsPracticeReminderCreateByTypeViewModel {
    public abstract void setup(/*not-null*/ SettingsPracticeReminderCreateByTypeViewModelDelegate delegate);

    public abstract void teardown();

    private static final class CppProxy extends SettingsPracticeReminderCreateByTypeViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Falls back to destroy, which releases the handle only if destroy has not already run.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(/*not-null*/ SettingsPracticeReminderCreateByTypeViewModelDelegate delegate)
        {
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, SettingsPracticeReminderCreateByTypeViewModelDelegate delegate);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);
    }
}
