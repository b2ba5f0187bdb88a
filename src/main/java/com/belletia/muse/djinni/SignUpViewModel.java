package com.belletia.muse.djinni;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class handles sign up process.
 */
public abstract class SignUpViewModel {

    /**
     * Assigns a delegate for the purpose of receiving will and did calls, this must be called before using other functions.
     */
    public abstract void setup(SignUpViewFacade viewFacade);

    /**
     * Should remove the delegate.
     */
    public abstract void teardown();

    /**
     * Validate the given string email.
     * @return True if it is valid, False otherwise.
     */
    public abstract boolean isEmailValid(String email);

    /**
     * Validate the given string password.
     * @return True if it is valid, False otherwise.
     */
    public abstract boolean isPasswordValid(String password);

    /**
     * Attempts to signup with user metadata and credentials.
     */
    public abstract void signUp(String email, String password, HashMap<String, String> userMetadata);

    /**
     * Tracks sign up screen view logs.
     */
    public abstract void logViewSignup();

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends SignUpViewModel {
        /**
         * Handle to the native object. It is nonzero for the proxy's whole life and sent with
         * every native call.
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would point at no native object, so construction fails here rather
            // than on a later call.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // Only the first of several destroy calls, from any thread, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object on collection if destroy was never called explicitly.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SignUpViewFacade viewFacade) {
            native_setup(this.nativeRef, viewFacade);
        }

        private native void native_setup(long _nativeRef, SignUpViewFacade viewFacade);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public boolean isEmailValid(String email) {
            // Validation happens entirely on the native side, and its result is returned
            // unchanged.
            return native_isEmailValid(this.nativeRef, email);
        }

        private native boolean native_isEmailValid(long _nativeRef, String email);

        @Override
        public boolean isPasswordValid(String password) {
            return native_isPasswordValid(this.nativeRef, password);
        }

        private native boolean native_isPasswordValid(long _nativeRef, String password);

        @Override
        public void signUp(String email, String password, HashMap<String, String> userMetadata) {
            // The metadata map is passed to the native call as is, with no Java-side checks.
            native_signUp(this.nativeRef, email, password, userMetadata);
        }

        private native void native_signUp(long _nativeRef, String email, String password, HashMap<String, String> userMetadata);

        @Override
        public void logViewSignup() {
            native_logViewSignup(this.nativeRef);
        }

        private native void native_logViewSignup(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
