/*
 * Receives the outcome of PlatformAuth0.requestPasswordChange.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Callback interface that receives the result of an Auth0 request. */
public abstract class Auth0Callback {

    /** The request succeeded. */
    public abstract void onSuccess();

    /** The request failed. */
    public abstract void onFailure();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends Auth0Callback {
        /**
         * Handle of the native object this proxy forwards to; the constructor rejects zero, so it
         * is never zero.
         */
        private final long nativeRef;

        /**
         * Makes sure the native object is released at most once, whether through destroy or
         * finalize.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet returns the previous value, so only the first of any number of calls, even
            // concurrent ones, sees false and calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Releases the native object when the proxy is collected, unless destroy already did; the
         * flag turns that second call into a no-op.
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
        public void onFailure() {
            native_onFailure(this.nativeRef);
        }

        private native void native_onFailure(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
