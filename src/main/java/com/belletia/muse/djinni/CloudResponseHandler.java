/*
 * Accepts one string reply per callback through handleResponse; the CppProxy implementation
 * forwards each reply with its native handle to a native method and frees the handle once, via
 * destroy or else via finalize.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class CloudResponseHandler {
    /** Handle server reply with data / error */
    public abstract void handleResponse(String response);

    private static final class CppProxy extends CloudResponseHandler
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle throws at once, so the proxy never holds a zero handle.
         */
        private CppProxy(long nativeRef)
        {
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
        public void handleResponse(String response)
        {
            native_handleResponse(this.nativeRef, response);
        }
        private native void native_handleResponse(long _nativeRef, String response);
    }
}
