/*
 * Declares the control surface of a processing engine: configuration setters, data input through
 * processData and processElapsedTime, listener registration, pause and resume, and calibration
 * reset. createBusymind returns a BusymindImpl, while createBusymindWithTflite is implemented
 * natively. The nested CppProxy backs an instance with a native object. It holds one non-zero
 * handle and passes it to a matching private native method on every call. It releases that object
 * once, either through destroy or when finalized.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.Muse;
import com.valsaza.libmuse.MuseDataPacketType;
import com.valsaza.libmuse.MusePreset;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Busymind {

    public abstract void replaceAlgorithm(BusymindVersion behavior);

    public abstract void replaceHeadband(Muse headband);

    public abstract void setSessionArgs(SessionArgs sessionArgs);

    /**
     * Takes a plain int code rather than an enum, so the type system does not limit its values;
     * the accepted range is left to each implementation.
     */
    public abstract void setMuseModelInternal(int muse_lib_model_internal_t);

    public abstract void registerTfliteProcessor(TfliteDataProcessor dataProcessor);

    public abstract void unregisterTfliteProcessors();

    /**
     * setAux and getAux form a pair addressed by an int index; the abstract declarations fix no
     * index range, so each implementation decides what an out-of-range index does.
     */
    public abstract void setAux(int index, double val);

    public abstract double getAux(int index);

    public abstract void setVolume(VolumeArgs volumeArgs);

    public abstract VolumeArgs getVolume();

    public abstract void setPlayheadElapsedSecs(double elapsedTimeSeconds);

    /**
     * Unlike setPlayheadElapsedSecs, this returns a list of Float values, so callers receive
     * results from the same call that passes the elapsed time.
     */
    public abstract ArrayList<Float> processElapsedTime(double elapsedTimeSeconds);

    public abstract long getSignalTestBufferSize();

    /**
     * Two listener kinds use separate register and unregister pairs: BusymindListener receives
     * BusymindPacket objects and BusymindEventListener receives a BusymindMode, as their own
     * abstract methods declare.
     */
    public abstract void registerListener(BusymindListener listener);

    public abstract void unregisterListener(BusymindListener listener);

    public abstract void registerEventListener(BusymindEventListener methodListener);

    public abstract void unregisterEventListener(BusymindEventListener methodListener);

    public abstract void pause();

    public abstract void resume();

    public abstract BusymindParameters getParameters();

    public abstract BusymindVersion getVersion();

    public abstract String getVersionString();

    public abstract void setBusymindMode(BusymindMode mode);

    public abstract void setMusePreset(MusePreset preset);

    /**
     * Takes raw values as a boxed Double list tagged with the packet type, so a single method
     * handles input of different packet kinds, told apart by eventType.
     */
    public abstract void processData(ArrayList<Double> data, MuseDataPacketType eventType);

    public abstract void setParameters(BusymindParameters parameters);

    public abstract void setSignalQualityState(
            SignalQualityState state);

    /**
     * Keys and values arrive as two separate lists; getFmodValues below takes only a key list and
     * returns a Float list.
     */
    public abstract void updateFmodParameters(
            ArrayList<Integer> paramKeys,
            ArrayList<Float> paramValues);

    public abstract ArrayList<Float> getFmodValues(ArrayList<Integer> paramKeys);

    public abstract void resetCalibration();

    /**
     * Factory that builds the engine for the given algorithm version.
     */
    public static Busymind createBusymind(BusymindVersion behaviorVersion) { return new BusymindImpl(behaviorVersion); }

    /**
     * Native static factory: JNI resolves it at the first call, which throws UnsatisfiedLinkError
     * if the native library holding it has not been loaded. It takes the headband, models, queue
     * and session type up front, unlike createBusymind, which takes only the version.
     */
    public native static Busymind createBusymindWithTflite(
            Muse headband,
            ArrayList<Integer> deltaInterspersionRates,
            ArrayList<RealtimeModel> models,
            String playerId,
            PlatformMainOperationQueue platformMainOperationQueue,
            MuseSessionType sessionType,
            BusymindVersion behavior);


    /**
     * Its constructor is private and nothing in this class calls it, so Java code cannot create
     * one directly; instances come from native code through JNI and wrap an existing native
     * object.
     */
    private static final class CppProxy extends Busymind {
        /**
         * Opaque handle to the native object; it is final and checked non-zero in the constructor,
         * so every forwarded call carries the same non-zero value.
         */
        private final long nativeRef;

        /**
         * Starts false and flips to true on the first destroy, so the native release runs at most
         * once per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Fails fast on a zero handle, since zero denotes no native object and every later
            // call would pass it to native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet returns the old value and sets true in one atomic step, so if two threads
            // call destroy together only one sees false. For example, the first call reads false
            // and releases, and the second reads true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // Fallback for when destroy was never called explicitly; because of the flag, an
            // explicit destroy followed by finalization still releases the native object once.
            this.destroy();
            super.finalize();
        }

        @Override
        public void replaceAlgorithm(BusymindVersion behavior) {
            // Each override forwards its arguments unchanged, plus the handle, to a private native
            // method of the same name with a native_ prefix; no work happens on the Java side.
            this.native_replaceAlgorithm(this.nativeRef, behavior);
        }
        private native void native_replaceAlgorithm(long _nativeRef, BusymindVersion behavior);

        @Override
        public void replaceHeadband(Muse headband) {
            this.native_replaceHeadband(this.nativeRef, headband);
        }

        private native void native_replaceHeadband(long _nativeRef, Muse headband);

        @Override
        public void setSessionArgs(SessionArgs sessionArgs) {
            this.native_setSessionArgs(this.nativeRef, sessionArgs);
        }

        private native void native_setSessionArgs(long _nativeRef, SessionArgs sessionArgs);

        @Override
        public void setMuseModelInternal(int muse_lib_model_internal_t) {
            this.native_setMuseModelInternal(this.nativeRef, muse_lib_model_internal_t);
        }

        private native void native_setMuseModelInternal(long _nativeRef, int muse_lib_model_internal_t);

        @Override
        public void registerTfliteProcessor(TfliteDataProcessor dataProcessor) {
            this.native_registerTfliteProcessor(this.nativeRef, dataProcessor);
        }

        private native void native_registerTfliteProcessor(long _nativeRef, TfliteDataProcessor dataProcessor);

        @Override
        public void unregisterTfliteProcessors() {
            this.native_unregisterTfliteProcessors(this.nativeRef);
        }

        private native void native_unregisterTfliteProcessors(long _nativeRef);

        @Override
        public void setAux(int index, double val) {
            this.native_setAux(this.nativeRef, index, val);
        }

        private native void native_setAux(long _nativeRef, int index, double val);

        @Override
        public double getAux(int index) {
            // The primitive double comes straight from native code with no conversion here.
            return this.native_getAux(this.nativeRef, index);
        }

        private native double native_getAux(long _nativeRef, int index);

        @Override
        public void setVolume(VolumeArgs volumeArgs) {
            this.native_setVolume(this.nativeRef, volumeArgs);
        }

        private native void native_setVolume(long _nativeRef, VolumeArgs volumeArgs);

        @Override
        public VolumeArgs getVolume() {
            // The returned VolumeArgs is built by native code; this proxy has no fields beyond the
            // handle and flag, so it keeps no copy.
            return this.native_getVolume(this.nativeRef);
        }

        private native VolumeArgs native_getVolume(long _nativeRef);

        @Override
        public void setPlayheadElapsedSecs(double elapsedTimeSeconds) {
            this.native_setPlayheadElapsedSecs(this.nativeRef, elapsedTimeSeconds);
        }

        private native void native_setPlayheadElapsedSecs(long _nativeRef, double elapsedTimeSeconds);

        @Override
        public ArrayList<Float> processElapsedTime(double elapsedTimeSeconds) {
            // The list returned is the one produced by the native method, passed back as is.
            return this.native_processElapsedTime(this.nativeRef, elapsedTimeSeconds);
        }

        private native ArrayList<Float> native_processElapsedTime(long _nativeRef, double elapsedTimeSeconds);

        @Override
        public long getSignalTestBufferSize() {
            return this.native_getSignalTestBufferSize(this.nativeRef);
        }

        private native long native_getSignalTestBufferSize(long _nativeRef);

        @Override
        public void registerListener(BusymindListener listener) {
            // Listener objects cross the native boundary on each call; the proxy stores no
            // reference to them in Java.
            this.native_registerListener(this.nativeRef, listener);
        }

        private native void native_registerListener(long _nativeRef, BusymindListener listener);

        @Override
        public void unregisterListener(BusymindListener listener) {
            this.native_unregisterListener(this.nativeRef, listener);
        }

        private native void native_unregisterListener(long _nativeRef, BusymindListener listener);

        @Override
        public void registerEventListener(BusymindEventListener methodListener) {
            this.native_registerEventListener(this.nativeRef, methodListener);
        }

        private native void native_registerEventListener(long _nativeRef, BusymindEventListener methodListener);

        @Override
        public void unregisterEventListener(BusymindEventListener methodListener) {
            this.native_unregisterEventListener(this.nativeRef, methodListener);
        }

        private native void native_unregisterEventListener(long _nativeRef, BusymindEventListener methodListener);

        @Override
        public void pause() {
            this.native_pause(this.nativeRef);
        }

        private native void native_pause(long _nativeRef);

        @Override
        public void resume() {
            this.native_resume(this.nativeRef);
        }

        private native void native_resume(long _nativeRef);

        @Override
        public BusymindParameters getParameters() {
            return this.native_getParameters(this.nativeRef);
        }

        private native BusymindParameters native_getParameters(long _nativeRef);

        @Override
        public BusymindVersion getVersion() {
            return this.native_getVersion(this.nativeRef);
        }

        private native BusymindVersion native_getVersion(long _nativeRef);

        @Override
        public String getVersionString() {
            return this.native_getVersionString(this.nativeRef);
        }

        private native String native_getVersionString(long _nativeRef);

        @Override
        public void setBusymindMode(BusymindMode mode) {
            this.native_setBusymindMode(this.nativeRef, mode);
        }

        private native void native_setBusymindMode(long _nativeRef, BusymindMode mode);

        @Override
        public void setMusePreset(MusePreset preset) {
            this.native_setMusePreset(this.nativeRef, preset);
        }

        private native void native_setMusePreset(long _nativeRef, MusePreset preset);

        @Override
        public void processData(ArrayList<Double> data, MuseDataPacketType eventType) {
            // Both the data list and the packet type go to native code unchanged; this method adds
            // no checks of its own.
            this.native_processData(this.nativeRef, data, eventType);
        }

        private native void native_processData(long _nativeRef, ArrayList<Double> data, MuseDataPacketType eventType);

        @Override
        public void setParameters(BusymindParameters parameters) {
            this.native_setParameters(this.nativeRef, parameters);
        }

        private native void native_setParameters(long _nativeRef, BusymindParameters parameters);

        @Override
        public void setSignalQualityState(SignalQualityState state) {
            this.native_setSignalQualityState(this.nativeRef, state);
        }

        private native void native_setSignalQualityState(long _nativeRef, SignalQualityState state);

        @Override
        public void updateFmodParameters(ArrayList<Integer> paramKeys, ArrayList<Float> paramValues) {
            this.native_updateFmodParameters(this.nativeRef, paramKeys, paramValues);
        }

        private native void native_updateFmodParameters(long _nativeRef, ArrayList<Integer> paramKeys, ArrayList<Float> paramValues);

        @Override
        public ArrayList<Float> getFmodValues(ArrayList<Integer> paramKeys) {
            return this.native_getFmodValues(this.nativeRef, paramKeys);
        }

        private native ArrayList<Float> native_getFmodValues(long _nativeRef, ArrayList<Integer> paramKeys);

        @Override
        public void resetCalibration() {
            this.native_resetCalibration(this.nativeRef);
        }

        private native void native_resetCalibration(long _nativeRef);

        /**
         * Releases the native object behind nativeRef; only destroy calls it, and only once
         * because of the destroyed flag.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
