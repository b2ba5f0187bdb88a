/*
 * Wraps a parameterless event callback for socket connection events; the private proxy forwards
 * onEvent to a native handler object identified by a nonzero handle.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SocketIoConnectionEventHandler {
    public abstract void onEvent();

    private static final class CppProxy extends SocketIoConnectionEventHandler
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
            // The atomic getAndSet lets destroy run from explicit calls, finalize or several
            // threads while the native handler is freed once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void onEvent()
        {
            native_onEvent(this.nativeRef);
        }
        private native void native_onEvent(long nativeRef);
    }
}
