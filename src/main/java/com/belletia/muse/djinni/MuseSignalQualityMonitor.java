/*
 * Declares a signal-quality monitor that CppProxy implements by forwarding each call to native
 * code through a long handle. Instances come from the native create methods. A delegate is
 * registered with setDelegate, and each packet passed to updateSignalQuality goes to the native
 * side with the handle. The native object is released by destroy, or by finalize if destroy was
 * never called.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.Busymind;
import com.valsaza.libmuse.internal.BusymindPacket;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MuseSignalQualityMonitor {
    public abstract void setDelegate(MuseSignalQualityMonitorDelegate value);

    public abstract void updateSignalQuality(BusymindPacket sensorPacket);

    public static native MuseSignalQualityMonitor create();

    /**
     * Creates a monitor that reads its sensor packets from the given Busymind.
     */
    public static native MuseSignalQualityMonitor create(Busymind busymind);

    private static final class CppProxy extends MuseSignalQualityMonitor
    {
        /**
         * Handle to the native object, passed as the first argument to every native call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so every constructed proxy holds a non-zero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet returns the previous flag, so only the first caller, whether an explicit
            // destroy or finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is collected without an explicit destroy;
            // after one, this does nothing.
            destroy();
            super.finalize();
        }

        @Override
        public void setDelegate(MuseSignalQualityMonitorDelegate value)
        {
            native_setDelegate(this.nativeRef, value);
        }
        private native void native_setDelegate(long _nativeRef, MuseSignalQualityMonitorDelegate value);

        @Override
        public void updateSignalQuality(BusymindPacket sensorPacket)
        {
            native_updateSignalQuality(this.nativeRef, sensorPacket);
        }
        private native void native_updateSignalQuality(long _nativeRef, BusymindPacket sensorPacket);

        private native void nativeDestroy(long _nativeRef);
    }

}
