/*
 * Declares a privacy-settings model with three calls: log that the policy was viewed, read the
 * research opt-in flag, and set a research opt-out. CppProxy forwards each call with its non-zero
 * handle to native code. destroy frees the native object once, guarded by an atomic flag, and
 * finalize calls destroy.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsPrivacyViewModel {
    public abstract void logUserViewPrivacyPolicy();

    public abstract boolean getResearchOptIn();

    public abstract void setResearchOptOut();

    private static final class CppProxy extends SettingsPrivacyViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // Only the first caller gets false from getAndSet and frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void logUserViewPrivacyPolicy()
        {
            native_logUserViewPrivacyPolicy(this.nativeRef);
        }
        private native void native_logUserViewPrivacyPolicy(long _nativeRef);

        @Override
        public boolean getResearchOptIn()
        {
            // Returns the native boolean directly.
            return native_getResearchOptIn(this.nativeRef);
        }
        private native boolean native_getResearchOptIn(long _nativeRef);

        @Override
        public void setResearchOptOut()
        {
            // Takes no flag; it only sets the opt-out and offers no matching opt-in call.
            native_setResearchOptOut(this.nativeRef);
        }
        private native void native_setResearchOptOut(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
