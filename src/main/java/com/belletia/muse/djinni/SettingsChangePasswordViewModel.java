/*
 * Declares a password-settings model: setup registers a SettingsChangePasswordViewModelDelegate,
 * teardown ends that use, resetPassword starts a reset, and getEmail returns a String. CppProxy
 * forwards each call with its non-zero handle to a native method. destroy frees the native object
 * once, guarded by an atomic flag, and finalize calls destroy.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsChangePasswordViewModel {
    public abstract String getEmail();

    public abstract void resetPassword();

    public abstract void setup(SettingsChangePasswordViewModelDelegate delegate);

    public abstract void teardown();

    private static final class CppProxy extends SettingsChangePasswordViewModel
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
            // Only the first caller sees false from getAndSet, so nativeDestroy runs at most once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SettingsChangePasswordViewModelDelegate delegate)
        {
            // Hands the delegate object itself to native code along with the handle.
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, SettingsChangePasswordViewModelDelegate delegate);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void resetPassword()
        {
            native_resetPassword(this.nativeRef);
        }
        private native void native_resetPassword(long _nativeRef);

        @Override
        public String getEmail()
        {
            return native_getEmail(this.nativeRef);
        }
        private native String native_getEmail(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
