package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Callback interface that will receive results of the call to signup. */
public abstract class SignupCallback {

    /**
     * This will be called if signup succeeds.
     */
    public abstract void onSuccess();

    /**
     * This will be called if signup fails, with the error.
     */
    public abstract void onFailure(AuthenticationError authenticationError);

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends SignupCallback {
        /**
         * Native handle. It is nonzero, never changes, and is passed to both result callbacks.
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic swap lets only the first caller free the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native side on collection. A later or earlier destroy call stays harmless.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onSuccess() {
            native_onSuccess(this.nativeRef);
        }

        private native void native_onSuccess(long _nativeRef);

        @Override
        public void onFailure(AuthenticationError authenticationError) {
            native_onFailure(this.nativeRef, authenticationError);
        }

        private native void native_onFailure(long _nativeRef, AuthenticationError authenticationError);

        private native void nativeDestroy(long _nativeRef);
    }
}
