/*
 * Defines the Java API of the Busymind algorithm. Callers feed it lists of Double values tagged
 * with a MuseDataPacketType through processData, and elapsed time through processElapsedTime. They
 * configure it through session type, mode, parameters, histograms, aux channels and volume, and
 * read results back as BusymindPacket objects and session points, with availability checks named
 * to match the packet getters. The only implementation here, CppProxy, keeps no Java state beyond
 * a native pointer. Every method forwards its arguments with that pointer to a private native
 * counterpart and returns whatever comes back, so all algorithm state lives on the native side.
 */
package com.valsaza.libmuse.internal;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class BusymindAlgorithm{

    abstract public BusymindParameters getParameters();

    /**
     * Looks up a histogram by name; CppProxy adds no check, so what an unknown name yields is
     * decided by native code.
     */
    abstract public HistogramData getHistogram(String name);

    /**
     * The boolean comes straight from native code; Java neither validates the histogram nor throws
     * on false.
     */
    abstract public boolean setHistogram(HistogramData histogram);

    /**
     * Takes one batch of Double values plus the MuseDataPacketType that labels them; the boolean
     * result is passed back unchanged from native code.
     */
    abstract public boolean processData(java.util.ArrayList<Double> data, com.valsaza.libmuse.MuseDataPacketType type);

    /**
     * Takes elapsed time in seconds as a double, separately from processData's value batches.
     */
    abstract public void processElapsedTime(double elapsed_secs);
    /**
     * pause, resume and softReset take no arguments and return nothing, so any effect they have
     * shows only through later getters.
     */
    abstract public void pause();
    abstract public void resume();
    abstract public void softReset();

    /**
     * The session type is one of CALIBRATION, FEEDBACK or IDLE; this setter, setBusymindMode and
     * setParameters all return void, so no status comes back to Java.
     */
    abstract public void setSessionType(BusymindSessionType sessionType);
    abstract public void setBusymindMode(BusymindMode mode);
    abstract public void setParameters(BusymindParameters parameters);

    abstract public BusymindPacket getBusymindPacket();
    /**
     * Maps a packet type to a MuseSessionType; keep the method name spelled as it stands, because
     * its native counterpart's name must match it.
     */
    abstract public MuseSessionType getSesionTypeOfPacket(com.valsaza.libmuse.MuseDataPacketType packet_type);

    /**
     * Each is*UpdateAvailable check takes a packet type, except isFmodUpdateAvailable, which takes
     * none; nothing in this class makes a get*Packet call wait for a true check, so callers must
     * keep that order themselves.
     */
    abstract public boolean isMindUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type);
    abstract public boolean isHeartUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type);
    abstract public boolean isBodyUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type);
    abstract public boolean isDrlUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type);
    abstract public boolean isFmodUpdateAvailable();

    /**
     * Score availability is queried per packet type, like the update checks, and pairs by name
     * with getBodyScorePacket and getBreathScorePacket.
     */
    abstract public boolean isBodyScoreAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type);
    abstract public boolean isBreathScoreAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type);

    /**
     * These getters take no arguments; each reads from the native object alone, so its result
     * depends on the calls made before it.
     */
    abstract public BusymindPacket getMindPacket();
    abstract public BusymindPacket getHeartPacket();
    abstract public BusymindPacket getBodyPacket();
    abstract public BusymindPacket getDrlPacket();
    abstract public BusymindPacket getFmodPacket();

    abstract public boolean isUsingLc();
    abstract public void enableLongitudinalCalibration(boolean enabled);
    /**
     * Java applies no bound to aux_channel; every int value is passed to native code.
     */
    abstract public void setAux(int aux_channel, double aux_val);

    abstract public double getAux(int aux_channel);

    /**
     * Takes the elapsed time directly, unlike the argument-free packet getters.
     */
    abstract public BusymindPacket getElapsedTimePacket(double elapsed_secs);

    abstract public BusymindPacket getBodyScorePacket();
    abstract public BusymindPacket getBreathScorePacket();

    abstract public void setVolume(VolumeArgs volume);

    abstract public VolumeArgs getVolume();

    abstract public void setPlayheadElapsedSecs(double elapsed_secs);

    /**
     * The two session-point queries differ in both input and result: this one takes seconds
     * remaining and returns LegacySessionPoints, the next takes seconds elapsed and returns
     * SessionPoints.
     */
    abstract public LegacySessionPoints getSessionPointsForSecondsRemaining(long seconds_remaining);

    abstract public SessionPoints getSessionPointsForElapsedSeconds(long seconds_elapsed);

    /**
     * The buffer size is returned as a long with no unit conversion in Java.
     */
    abstract public long getSignalTestBufferSize();

    abstract public String getVersionString();

    abstract public void setSignalQualityState(SignalQualityState state);


    /**
     * Native-backed implementation. The private constructor means instances come only from this
     * class or from native code through JNI, and each wraps exactly one native object.
     */
    private static final class CppProxy extends BusymindAlgorithm
    {
        /**
         * Opaque native address, passed as the first argument of every native call.
         */
        private final long nativeRef;
        /**
         * Starts false and is set true by the first destroy call, after which nativeDestroy is
         * never called again.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero means a proxy never exists without a native object to forward to.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet reads and sets in one atomic step, so two threads calling destroy, or a
            // finalize after an explicit destroy, still free the native object only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        private native void nativeDestroy(long _nativeRef);

        /**
         * Fallback release for proxies never destroyed explicitly; it runs only if the garbage
         * collector finalizes the object.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            // Called after destroy so superclass finalization still runs once the native object is
            // freed.
            super.finalize();
        }

        @Override
        public BusymindParameters getParameters()
        {
            return native_getParameters(this.nativeRef);
        }
        /**
         * Each private native method matches one public override and receives nativeRef first; its
         * JNI symbol is derived from this name, so renaming it breaks the link.
         */
        private native BusymindParameters native_getParameters(long _nativeRef);

        @Override
        public HistogramData getHistogram(String name)
        {
            return native_getHistogram(this.nativeRef, name);
        }
        private native HistogramData native_getHistogram(long _nativeRef, String name);

        @Override
        public boolean setHistogram(HistogramData histogram)
        {
            return native_setHistogram(this.nativeRef, histogram);
        }
        private native boolean native_setHistogram(long _nativeRef, HistogramData histogram);

        @Override
        public String getVersionString()
        {
            return native_getVersionString(this.nativeRef);
        }
        private native String native_getVersionString(long _nativeRef);

        @Override
        public boolean processData(java.util.ArrayList<Double> data, com.valsaza.libmuse.MuseDataPacketType type)
        {
            // The ArrayList and packet type are handed to native code as they are; Java filters
            // out neither an empty list nor null.
            return native_processData(this.nativeRef, data, type);
        }
        private native boolean native_processData(long _nativeRef, java.util.ArrayList<Double> data, com.valsaza.libmuse.MuseDataPacketType type);

        @Override
        public void processElapsedTime(double elapsed_secs)
        {
            native_processElapsedTime(this.nativeRef, elapsed_secs);
        }
        private native void native_processElapsedTime(long _nativeRef, double elapsed_secs);

        @Override
        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        @Override
        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        @Override
        public void softReset()
        {
            native_softReset(this.nativeRef);
        }
        private native void native_softReset(long _nativeRef);

        @Override
        public boolean isUsingLc()
        {
            return native_isUsingLc(this.nativeRef);
        }
        private native boolean native_isUsingLc(long _nativeRef);

        @Override
        public void setSessionType(BusymindSessionType s)
        {
            native_setSessionType(this.nativeRef, s);
        }
        private native void native_setSessionType(long _nativeRef, BusymindSessionType s);

        @Override
        public void setBusymindMode(BusymindMode mode)
        {
            native_setBusymindMode(this.nativeRef, mode);
        }
        private native void native_setBusymindMode(long _nativeRef, BusymindMode mode);

        @Override
        public void enableLongitudinalCalibration(boolean enabled)
        {
            native_enableLongitudinalCalibration(this.nativeRef, enabled);
        }
        private native void native_enableLongitudinalCalibration(long _nativeRef, boolean enabled);

        @Override
        public void setParameters(BusymindParameters parameters)
        {
            native_setParameters(this.nativeRef, parameters);
        }
        private native void native_setParameters(long _nativeRef, BusymindParameters parameters);

        @Override
        public BusymindPacket getBusymindPacket()
        {
            return native_getBusymindPacket(this.nativeRef);
        }
        private native BusymindPacket native_getBusymindPacket(long _nativeRef);

        @Override
        public MuseSessionType getSesionTypeOfPacket(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            return native_getSesionTypeOfPacket(this.nativeRef, packet_type);
        }
        private native MuseSessionType native_getSesionTypeOfPacket(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public boolean isMindUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            return native_isMindUpdateAvailable(this.nativeRef, packet_type);
        }
        private native boolean native_isMindUpdateAvailable(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public boolean isHeartUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            return native_isHeartUpdateAvailable(this.nativeRef, packet_type);
        }
        private native boolean native_isHeartUpdateAvailable(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public boolean isBodyUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            return native_isBodyUpdateAvailable(this.nativeRef, packet_type);
        }
        private native boolean native_isBodyUpdateAvailable(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public boolean isDrlUpdateAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            return native_isDrlUpdateAvailable(this.nativeRef, packet_type);
        }
        private native boolean native_isDrlUpdateAvailable(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public boolean isFmodUpdateAvailable()
        {
            return native_isFmodUpdateAvailable(this.nativeRef);
        }
        private native boolean native_isFmodUpdateAvailable(long _nativeRef);

        @Override
        public boolean isBodyScoreAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            return native_isBodyScoreAvailable(this.nativeRef, packet_type);
        }
        private native boolean native_isBodyScoreAvailable(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public boolean isBreathScoreAvailable(com.valsaza.libmuse.MuseDataPacketType packet_type)
        {
            // Forwards the packet type unchanged; like the other availability checks, it has no
            // Java-side default for an unknown type.
            return native_isBreathScoreAvailable(this.nativeRef, packet_type);
        }
        private native boolean native_isBreathScoreAvailable(long _nativeRef, com.valsaza.libmuse.MuseDataPacketType packet_type);

        @Override
        public BusymindPacket getMindPacket()
        {
            return native_getMindPacket(this.nativeRef);
        }
        private native BusymindPacket native_getMindPacket(long _nativeRef);

        @Override
        public BusymindPacket getHeartPacket()
        {
            return native_getHeartPacket(this.nativeRef);
        }
        private native BusymindPacket native_getHeartPacket(long _nativeRef);

        @Override
        public BusymindPacket getBodyPacket()
        {
            return native_getBodyPacket(this.nativeRef);
        }
        private native BusymindPacket native_getBodyPacket(long _nativeRef);

        @Override
        public BusymindPacket getDrlPacket()
        {
            return native_getDrlPacket(this.nativeRef);
        }
        private native BusymindPacket native_getDrlPacket(long _nativeRef);

        @Override
        public BusymindPacket getFmodPacket()
        {
            return native_getFmodPacket(this.nativeRef);
        }
        private native BusymindPacket native_getFmodPacket(long _nativeRef);

        @Override
        public BusymindPacket getElapsedTimePacket(double elapsed_secs)
        {
            return native_getElapsedTimePacket(this.nativeRef, elapsed_secs);
        }
        private native BusymindPacket native_getElapsedTimePacket(long _nativeRef, double elapsed_secs);

        @Override
        public BusymindPacket getBodyScorePacket()
        {
            return native_getBodyScorePacket(this.nativeRef);
        }
        private native BusymindPacket native_getBodyScorePacket(long _nativeRef);

        @Override
        public BusymindPacket getBreathScorePacket()
        {
            return native_getBreathScorePacket(this.nativeRef);
        }
        private native BusymindPacket native_getBreathScorePacket(long _nativeRef);

        @Override
        public void setAux(int aux_channel, double aux_val)
        {
            native_setAux(this.nativeRef, aux_channel, aux_val);
        }
        private native void native_setAux(long _nativeRef, int aux_channel, double aux_val);

        @Override
        public double getAux(int aux_channel)
        {
            // Returns a double straight from native code; Java keeps no cache of values written by
            // setAux.
            return native_getAux(this.nativeRef, aux_channel);
        }
        private native double native_getAux(long _nativeRef, int aux_channel);

        @Override
        public void setVolume(VolumeArgs volume)
        {
            native_setVolume(this.nativeRef, volume);
        }
        private native void native_setVolume(long _nativeRef, VolumeArgs volume);

        @Override
        public VolumeArgs getVolume()
        {
            return native_getVolume(this.nativeRef);
        }
        private native VolumeArgs native_getVolume(long _nativeRef);

        @Override
        public void setPlayheadElapsedSecs(double elapsed_secs)
        {
            // Sets a playhead position in seconds, distinct from the elapsed time given to
            // processElapsedTime; both travel as doubles.
            native_setPlayheadElapsedSecs(this.nativeRef, elapsed_secs);
        }
        private native void native_setPlayheadElapsedSecs(long _nativeRef, double elapsed_secs);

        @Override
        public LegacySessionPoints getSessionPointsForSecondsRemaining(long seconds_remaining)
        {
            return native_getSessionPointsForSecondsRemaining(this.nativeRef, seconds_remaining);
        }
        private native LegacySessionPoints native_getSessionPointsForSecondsRemaining(long _nativeRef, long seconds_remaining);

        @Override
        public SessionPoints getSessionPointsForElapsedSeconds(long seconds_elapsed)
        {
            return native_getSessionPointsForElapsedSeconds(this.nativeRef, seconds_elapsed);
        }
        private native SessionPoints native_getSessionPointsForElapsedSeconds(long _nativeRef, long seconds_elapsed);

        @Override
        public long getSignalTestBufferSize()
        {
            return native_getSignalTestBufferSize(this.nativeRef);
        }
        private native long native_getSignalTestBufferSize(long _nativeRef);

        @Override
        public void setSignalQualityState(SignalQualityState state)
        {
            native_setSignalQualityState(this.nativeRef, state);
        }
        private native void native_setSignalQualityState(long _nativeRef, SignalQualityState state);
    }
}
