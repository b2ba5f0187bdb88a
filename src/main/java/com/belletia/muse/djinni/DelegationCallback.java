/*
 * A callback with two outcomes, onSuccess carrying a token string or onFailure carrying no data.
 * Its nested CppProxy forwards either call, along with its native handle, to a native object.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DelegationCallback {
    public abstract void onSuccess(String token);
    public abstract void onFailure();
    private static final class CppProxy extends DelegationCallback
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // The same lifetime rules as the other proxies apply: a nonzero handle is required,
            // and the atomic flag at destroy lets destroy or finalize free the native object only
            // once.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public void onSuccess(String token)
        {
            // The token string is passed to native code as given; this method does nothing with it
            // in Java.
            native_onSuccess(this.nativeRef, token);
        }
        private native void native_onSuccess(long _nativeRef, String token);
        @Override
        public void onFailure()
        {
            native_onFailure(this.nativeRef);
        }
        private native void native_onFailure(long _nativeRef);
    }
}
