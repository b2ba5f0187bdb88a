/*
 * Requests a password reset e-mail for the given address.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the forgot password process. */
public abstract class SignInForgotPasswordViewModel {

    /**
     * Assigns a delegate for the purpose of receiving will and did calls, this must be called
     * before using other functions.
     */
    public abstract void setup(SignInForgotPasswordViewModelDelegate delegate);

    /** Should remove the delegate. */
    public abstract void teardown();

    /** Requests a password reset e-mail for the address. */
    public abstract void resetPassword(String email);

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends SignInForgotPasswordViewModel {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SignInForgotPasswordViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }

        private native void native_setup(long _nativeRef, SignInForgotPasswordViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public void resetPassword(String email) {
            native_resetPassword(this.nativeRef, email);
        }

        private native void native_resetPassword(long _nativeRef, String email);

        private native void nativeDestroy(long _nativeRef);
    }
}
