/*
 * Receives the outcome of PlatformAuth0.authenticate, authenticateWithGoogle and
 * renewAuthentication.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Callback interface that receives the result of an authentication. */
public abstract class AuthenticateCallback {

    /** Authentication succeeded with these credentials. */
    public abstract void onSuccess(AuthenticationCredentials credentials);

    /** Authentication failed with the error. */
    public abstract void onFailure(AuthenticationError authenticationError);

    /** The user cancelled the authentication. */
    public abstract void onCancel();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends AuthenticateCallback {
        /**
         * Native handle passed as the first argument of every native_ call; the constructor makes
         * sure it is not zero.
         */
        private final long nativeRef;

        /**
         * Starts false and is set to true once, by the first call to destroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused at construction, so no proxy ever holds a zero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic getAndSet lets exactly one caller reach nativeDestroy, whether destroy is
            // called directly or through finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Ties the native object's lifetime to garbage collection when destroy isn't called;
         * super.finalize runs afterwards.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onSuccess(AuthenticationCredentials credentials) {
            // Each override passes its arguments on unchanged, with the handle prepended, to the
            // matching native method.
            native_onSuccess(this.nativeRef, credentials);
        }

        private native void native_onSuccess(long _nativeRef, AuthenticationCredentials credentials);

        @Override
        public void onFailure(AuthenticationError authenticationError) {
            native_onFailure(this.nativeRef, authenticationError);
        }

        private native void native_onFailure(long _nativeRef, AuthenticationError authenticationError);

        @Override
        public void onCancel() {
            native_onCancel(this.nativeRef);
        }

        private native void native_onCancel(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
