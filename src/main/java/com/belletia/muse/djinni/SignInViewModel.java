package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class handles sign in process.
 */
public abstract class SignInViewModel {

    /**
     * Assigns a delegate for the purpose of receiving will and did calls, this must be called before using other functions.
     */
    public abstract void setup(SignInViewModelDelegate delegate);

    /**
     * Should remove the delegate.
     */
    public abstract void teardown();

    /**
     * Attempts to login with credentials.
     */
    public abstract void signInWithCredentials(String email, String password);

    /**
     * Tracks sign in screen view logs.
     */
    public abstract void logViewLogin(LoginScreen screen);

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends SignInViewModel {
        /**
         * Handle to the native object. It is checked to be nonzero when constructed and passed
         * unchanged to every native call.
         */
        private final long nativeRef;

        /**
         * Makes sure nativeDestroy runs at most once, even when destroy and finalize both run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet swaps the flag atomically, so only the first caller sees false and frees
            // the handle.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object if the proxy is collected without an explicit destroy. After a
         * prior destroy this does nothing.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SignInViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }

        private native void native_setup(long _nativeRef, SignInViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public void signInWithCredentials(String email, String password) {
            native_signInWithCredentials(this.nativeRef, email, password);
        }

        private native void native_signInWithCredentials(long _nativeRef, String email, String password);

        @Override
        public void logViewLogin(LoginScreen screen) {
            native_logViewLogin(this.nativeRef, screen);
        }

        private native void native_logViewLogin(long _nativeRef, LoginScreen screen);

        private native void nativeDestroy(long _nativeRef);
    }
}
