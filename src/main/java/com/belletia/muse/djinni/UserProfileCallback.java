package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Callback interface that will receive results of a user profile request. */
public abstract class UserProfileCallback {

    /**
     * This will be called if the request succeeds, with the user's profile result.
     */
    public abstract void onSuccess(UserProfile userProfile);

    /**
     * This will be called if the request fails.
     */
    public abstract void onFailure();

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends UserProfileCallback {
        /**
         * Native handle. It is nonzero and passed to both result callbacks.
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would address no native callback, so construction fails here.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic swap ensures the native callback is freed only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Releases the native callback on collection if destroy was never called.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onSuccess(UserProfile userProfile) {
            native_onSuccess(this.nativeRef, userProfile);
        }

        private native void native_onSuccess(long _nativeRef, UserProfile userProfile);

        @Override
        public void onFailure() {
            native_onFailure(this.nativeRef);
        }

        private native void native_onFailure(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
