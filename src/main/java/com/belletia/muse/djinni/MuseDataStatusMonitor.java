package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.internal.BusymindPacket;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports the status of live Busymind data received from the selected Muse.
 */
public abstract class MuseDataStatusMonitor {
    /**
     * Returns the current status of the Muse Data
     */
    public abstract MuseDataStatus getMuseDataStatus();

    /**
     * Returns information about the Muse whose data is being monitored.
     */
    abstract public MuseInfo getMuseInfo();

    /**
     * Passes a received Busymind packet and the Muse it came from to the monitor.
     */
    abstract public void receiveBusymindPacket(BusymindPacket bmPacket, Muse muse);


    /**
     * Built from native code around the given selector; the object returned holds only a handle to
     * a native monitor.
     */
    public static MuseDataStatusMonitor create (MuseDeviceSelector museDeviceSelector) {
        return new MuseDataStatusMonitorImpl(museDeviceSelector);
    }

    /**
     * Java side of a native monitor. Each call passes nativeRef across, and no call checks the
     * destroyed flag, so do not use the object after destroy().
     */
    private static final class CppProxy extends MuseDataStatusMonitor
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle names no native object; rejecting it here means every later call
            // carries a real handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet lets only the first caller see false, so the native object is freed once
            // even when destroy() and finalize() both run.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object if the owner never called destroy(); this waits on garbage
            // collection, so call destroy() when done.
            destroy();
            super.finalize();
        }

        public MuseDataStatus getMuseDataStatus()
        {
            return native_getMuseDataStatus(this.nativeRef);
        }
        private native MuseDataStatus native_getMuseDataStatus(long _nativeRef);

        public MuseInfo getMuseInfo()
        {
            return native_getMuseInfo(this.nativeRef);
        }
        private native MuseInfo native_getMuseInfo(long _nativeRef);

        public void receiveBusymindPacket(BusymindPacket bmPacket, Muse muse)
        {
            native_receiveBusymindPacket(this.nativeRef, bmPacket, muse);
        }
        private native void native_receiveBusymindPacket(long _nativeRef, BusymindPacket bmPacket, Muse muse);
    }
}
