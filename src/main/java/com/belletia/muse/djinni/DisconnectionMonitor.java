/*
 * Watches MuseDataStatusMonitor and reports disconnections after a timeout.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.MuseSessionType;
import com.valsaza.libmuse.internal.PlatformMainOperationQueue;

import java.util.concurrent.atomic.AtomicBoolean;

/** Detects that the headband stopped sending data and tells its delegate. */
public abstract class DisconnectionMonitor {

    /** Sets the delegate, or removes it with null. */
    public abstract void setDelegate(DisconnectionMonitorDelegate delegate);

    /** Starts monitoring; a disconnection is reported after the given seconds without data. */
    public abstract void setupWithTimeout(int secondsToDisconnect);

    /** Stops monitoring. */
    public abstract void teardown();

    /** Creates a monitor that runs on the main operation queue. */
    public static DisconnectionMonitor create(
            PlatformMainOperationQueue mainOperationQueue,
            MuseDataStatusMonitor museDataStatusMonitor,
            MuseSessionType sessionType,
            InterruptSessionState interruptSessionState) {
        return new DisconnectionMonitorImpl(mainOperationQueue, museDataStatusMonitor);
    }

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends DisconnectionMonitor {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(DisconnectionMonitorDelegate delegate) {
            native_setDelegate(this.nativeRef, delegate);
        }

        private native void native_setDelegate(long _nativeRef, DisconnectionMonitorDelegate delegate);

        @Override
        public void setupWithTimeout(int secondsToDisconnect) {
            native_setupWithTimeout(this.nativeRef, secondsToDisconnect);
        }

        private native void native_setupWithTimeout(long _nativeRef, int secondsToDisconnect);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
