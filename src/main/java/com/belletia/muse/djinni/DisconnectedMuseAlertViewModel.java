/*
 * Offers two actions, reconnect and exitSession, both forwarded by the nested CppProxy to a native
 * object. reconnect returns a BluetoothCheckViewModel built on the native side, which gives the
 * caller the next model to work with.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DisconnectedMuseAlertViewModel {
    public abstract BluetoothCheckViewModel reconnect();
    public abstract void exitSession();
    private static final class CppProxy extends DisconnectedMuseAlertViewModel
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
            // Only the first of destroy or finalize gets false from getAndSet and frees the native
            // object; any later call skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public BluetoothCheckViewModel reconnect()
        {
            // The returned model comes entirely from the native call; this method adds nothing
            // before or after it.
            return native_reconnect(this.nativeRef);
        }
        private native BluetoothCheckViewModel native_reconnect(long _nativeRef);
        @Override
        public void exitSession()
        {
            native_exitSession(this.nativeRef);
        }
        private native void native_exitSession(long _nativeRef);
    }
}
