/*
 * Wraps a socket event callback that receives the event's data as a string; the private proxy
 * forwards onEvent to a native handler object by nonzero handle.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SocketIoJsonEventHandler {
    public abstract void onEvent(String eventData);

    private static final class CppProxy extends SocketIoJsonEventHandler
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Only the first destroy frees the handler.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void onEvent(String eventData)
        {
            // The string passes through unchanged, including null, since the proxy does no parsing
            // or checking of it.
            native_onEvent(this.nativeRef, eventData);
        }
        private native void native_onEvent(long nativeRef, String eventData);
    }
}
