/*
 * Receives the progress, data and error callbacks of a binary download through an abstract
 * handler, with CppProxy as an implementation that forwards each callback to native code through a
 * stored handle. The proxy owns that handle: destroy releases it, finalize calls destroy as a
 * fallback, and every forwarding method passes the handle as its first argument.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class CloudBinaryResponseHandler {
    /** Progress update */
    public abstract void progressDidUpdate(long bytesLoaded, long totalBytes);

    /** Handle server reply with data or error */
    public abstract void handleResponse(String filename, /*nullable*/ byte[] response);
    public abstract void handleError(String error);

    /**
     * Holds no callback state of its own; each override only hands its arguments, with the handle,
     * to a matching native method.
     */
    private static final class CppProxy extends CloudBinaryResponseHandler
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected at construction, so every forwarded call carries a nonzero
         * handle.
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
        public void progressDidUpdate(long bytesLoaded, long totalBytes)
        {
            native_progressDidUpdate(this.nativeRef, bytesLoaded, totalBytes);
        }
        private native void native_progressDidUpdate(long _nativeRef, long bytesLoaded, long totalBytes);

        @Override
        public void handleResponse(String filename, /*nullable*/ byte[] response)
        {
            native_handleResponse(this.nativeRef, filename, response);
        }
        private native void native_handleResponse(long _nativeRef, String filename, byte[] response);

        @Override
        public void handleError(String response)
        {
            native_handleError(this.nativeRef, response);
        }
        private native void native_handleError(long _nativeRef, String response);
    }
}
