/*
 * Declares a data tracker and its CppProxy; the static native create takes a libmuse Muse and
 * returns a tracker, and it is the only factory in this file. Calls go through nativeRef to a
 * native object. startTracking and stopTracking come in a pair, addDataWindowBuffer pairs a
 * DataWindowBuffer with a MuseDataPacketType, and processData passes samples tagged with a packet
 * type. getConnectionTimestamps and secondsSinceStart return timing information directly.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseDataPacketType;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MuseDataTracker {

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract void addDataWindowBuffer(MuseDataPacketType type, DataWindowBuffer buffer);

    public abstract ConnectionTimestamps getConnectionTimestamps();

    /**
     * A float holds whole seconds exactly only up to 2^24 (16,777,216); beyond that, adjacent
     * values differ by 2 seconds or more.
     */
    public abstract float secondsSinceStart();

    /**
     * Samples are boxed Doubles, because generic lists cannot hold primitives; the type argument
     * tells the native side which kind of packet the list holds.
     */
    public abstract void processData(ArrayList<Double> array, MuseDataPacketType type);

    /**
     * Static and native, so it needs no instance; it is the way to obtain a tracker from Java
     * shown here.
     */
    public static native MuseDataTracker create(Muse muse);

    /**
     * Each override forwards nativeRef plus its arguments, such as the packet type and the buffer
     * or sample list, to a native method of the same name.
     */
    private static final class CppProxy extends MuseDataTracker {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Only the first caller, whose getAndSet sees false, frees the handle.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            // Releases the native tracker on collection if destroy was not called first.
            destroy();
            super.finalize();
        }

        @Override
        public void startTracking() {
            native_startTracking(this.nativeRef);
        }
        private native void native_startTracking(long _nativeRef);

        @Override
        public void stopTracking() {
            native_stopTracking(this.nativeRef);
        }
        private native void native_stopTracking(long _nativeRef);

        @Override
        public void addDataWindowBuffer(MuseDataPacketType type, DataWindowBuffer buffer) {
            native_addDataWindowBuffer(this.nativeRef, type, buffer);
        }
        private native void native_addDataWindowBuffer(long _nativeRef, MuseDataPacketType type, DataWindowBuffer buffer);

        @Override
        public ConnectionTimestamps getConnectionTimestamps() {
            return native_getConnectionTimestamps(this.nativeRef);
        }
        private native ConnectionTimestamps native_getConnectionTimestamps(long _nativeRef);

        @Override
        public float secondsSinceStart() {
            return native_secondsSinceStart(this.nativeRef);
        }
        private native float native_secondsSinceStart(long _nativeRef);

        @Override
        public void processData(ArrayList<Double> array, MuseDataPacketType type) {
            native_processData(this.nativeRef, array, type);
        }
        private native void native_processData(long _nativeRef, ArrayList<Double> array, MuseDataPacketType type);
    }
}
