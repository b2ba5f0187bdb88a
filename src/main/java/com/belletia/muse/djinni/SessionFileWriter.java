/*
 * Records a session: headband data, Busymind packets, audio parameters and annotations.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.internal.BusymindMode;
import com.valsaza.libmuse.internal.BusymindPacket;
import com.valsaza.libmuse.internal.BusymindParameters;
import com.valsaza.libmuse.internal.BusymindVersion;
import com.valsaza.libmuse.internal.SignalQualityState;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Writes the session's recording file. */
public abstract class SessionFileWriter {

    /** Opens a new recording. */
    public abstract void startNewRecording();

    /** Closes the recording. */
    public abstract void closeRecording();

    /**
     * SessionFileWriterImpl turns this into a busymind_parameters annotation holding the
     * parameters' string form as a quoted JSON string; the proxy below hands it to native code
     * instead.
     */
    public abstract void writeBusymindParameters(BusymindParameters parameters);

    public abstract void writeBusymindVersion(BusymindVersion version);

    /**
     * SessionFileWriterImpl stores the text under fmod_config as it is, without quoting, so the
     * caller must already pass valid JSON.
     */
    public abstract void writeFmodConfigJson(String json);

    /**
     * SessionFileWriterImpl writes the list's printed form, e.g. [0.5, 1.0], under
     * fmod_parameters.
     */
    public abstract void writeFmodParameters(ArrayList<Float> parameters);

    public abstract void writeDataTrackingStartedAnnotation();

    /**
     * The other annotation methods of SessionFileWriterImpl all end here; the stored text is the
     * type, one space, then the JSON.
     */
    public abstract void writeAnnotation(String type, String json);

    public abstract void writeSignalQualityState(SignalQualityState state);

    /**
     * SessionFileWriterImpl still writes this annotation when museInfo is null, with an empty
     * quoted string in place of the MAC address.
     */
    public abstract void writeMuseDisconnectedAnnotation(MuseInfo museInfo);

    public abstract void writeMuseBadSignalAnnotation();

    /**
     * SessionFileWriterImpl writes the packet's busymind, body, breath and heart scores as one
     * JSON object under busymind_packet.
     */
    public abstract void writeBusymindPacket(BusymindPacket packet);

    public abstract void writeBusymindMode(BusymindMode mode);

    /** Records the given data types from the headband. */
    public abstract void startWritingDataFrom(Muse muse, ArrayList<MuseDataPacketType> types);

    /** Stops recording the given data types from the headband. */
    public abstract void stopWritingDataFrom(Muse muse, ArrayList<MuseDataPacketType> types);

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends SessionFileWriter {
        /**
         * Handle of the C++ object that every call forwards to, passed as the first argument of
         * each native method; the constructor makes sure it is never zero.
         */
        private final long nativeRef;

        /**
         * Flips to true once, so the native object is released at most once even if destroy and
         * finalize both run or race on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so proxies come only from inside this class or from native code through JNI,
         * which can call private constructors.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet reads and sets the flag in one atomic step, so only the first caller sees
         * false and frees the native object; any later call does nothing.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * When the proxy is garbage collected without an explicit destroy, this frees the native
         * object; after an earlier destroy the flag turns it into a no-op.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        /**
         * Each override below passes nativeRef and its arguments unchanged to the matching native
         * method; the recording itself is done on the C++ side.
         */
        @Override
        public void startNewRecording() {
            native_startNewRecording(this.nativeRef);
        }

        private native void native_startNewRecording(long _nativeRef);

        @Override
        public void closeRecording() {
            native_closeRecording(this.nativeRef);
        }

        private native void native_closeRecording(long _nativeRef);

        @Override
        public void writeBusymindParameters(BusymindParameters parameters) {
            native_writeBusymindParameters(this.nativeRef, parameters);
        }

        private native void native_writeBusymindParameters(long _nativeRef, BusymindParameters parameters);

        @Override
        public void writeBusymindVersion(BusymindVersion version) {
            native_writeBusymindVersion(this.nativeRef, version);
        }

        private native void native_writeBusymindVersion(long _nativeRef, BusymindVersion version);

        @Override
        public void writeFmodConfigJson(String json) {
            native_writeFmodConfigJson(this.nativeRef, json);
        }

        private native void native_writeFmodConfigJson(long _nativeRef, String json);

        @Override
        public void writeFmodParameters(ArrayList<Float> parameters) {
            native_writeFmodParameters(this.nativeRef, parameters);
        }

        private native void native_writeFmodParameters(long _nativeRef, ArrayList<Float> parameters);

        @Override
        public void writeDataTrackingStartedAnnotation() {
            native_writeDataTrackingStartedAnnotation(this.nativeRef);
        }

        private native void native_writeDataTrackingStartedAnnotation(long _nativeRef);

        @Override
        public void writeAnnotation(String type, String json) {
            native_writeAnnotation(this.nativeRef, type, json);
        }

        private native void native_writeAnnotation(long _nativeRef, String type, String json);

        @Override
        public void writeSignalQualityState(SignalQualityState state) {
            native_writeSignalQualityState(this.nativeRef, state);
        }

        private native void native_writeSignalQualityState(long _nativeRef, SignalQualityState state);

        @Override
        public void writeMuseDisconnectedAnnotation(MuseInfo museInfo) {
            native_writeMuseDisconnectedAnnotation(this.nativeRef, museInfo);
        }

        private native void native_writeMuseDisconnectedAnnotation(long _nativeRef, MuseInfo museInfo);

        @Override
        public void writeMuseBadSignalAnnotation() {
            native_writeMuseBadSignalAnnotation(this.nativeRef);
        }

        private native void native_writeMuseBadSignalAnnotation(long _nativeRef);

        @Override
        public void writeBusymindPacket(BusymindPacket packet) {
            native_writeBusymindPacket(this.nativeRef, packet);
        }

        private native void native_writeBusymindPacket(long _nativeRef, BusymindPacket packet);

        @Override
        public void writeBusymindMode(BusymindMode mode) {
            native_writeBusymindMode(this.nativeRef, mode);
        }

        private native void native_writeBusymindMode(long _nativeRef, BusymindMode mode);

        /**
         * The Muse object and the list of packet types cross to native code as Java references,
         * not as copies made here.
         */
        @Override
        public void startWritingDataFrom(Muse muse, ArrayList<MuseDataPacketType> types) {
            native_startWritingDataFrom(this.nativeRef, muse, types);
        }

        private native void native_startWritingDataFrom(long _nativeRef, Muse muse, ArrayList<MuseDataPacketType> types);

        @Override
        public void stopWritingDataFrom(Muse muse, ArrayList<MuseDataPacketType> types) {
            native_stopWritingDataFrom(this.nativeRef, muse, types);
        }

        private native void native_stopWritingDataFrom(long _nativeRef, Muse muse, ArrayList<MuseDataPacketType> types);

        /**
         * Called only from destroy, behind the flag, so it runs once per proxy.
         */
        private native void nativeDestroy(long _nativeRef);
    }
}
