/*
 * Abstract control surface for neurofeedback soundscape playback: play and stop take fade times,
 * pause and resume take none, and isStopped and isPaused report the state. It also creates
 * FmodSound objects from a path and name, reports the playhead in milliseconds, and pushes a list
 * of float parameter values down. The string constants name the audio controls by id. CppProxy
 * implements every method by passing its native handle and the arguments to a matching native
 * method, so playback state lives on the native side.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  Contains methods for controlling playback of NeurofeedbackSoundscape
 *  Contains methods for creating FmodSound objects
 */
public abstract class NfbAudio {
    /**
     * Play NeurofeedbackSoundscape.
     */
    abstract public void play (long fadeInTime);

    /**
     * Stop NeurofeedbackSoundscape.
     */
    abstract public void stop (long fadeOutTime);

    /**
     * Pause NeurofeedbackSoundscape.
     */
    abstract public void pause();

    /**
     * Resume NeurofeedbackSoundscape.
     */
    abstract public void resume();

    /**
     * Unload NeurofeedbackSoundscape.
     */
    abstract public void unload();

    /**
     * @return platform specific representation of sound
     */
    abstract public FmodSound createSound(String soundPath, String soundName);

    /**
     * Tells caller if NeurofeedbackSoundscape is stopped.
     */
    abstract public boolean isStopped();

    /**
     * Tells caller if NeurofeedbackSoundscape is paused.
     */
    abstract public boolean isPaused();

    /**
     * @return  Soundscape playhead position in milliseconds.
     */
    abstract public long getSoundscapePlayheadPositionMs();

    /**
     * Pass the platform a list of FMOD parameter values.
     */
    abstract public void updateFmodParameters(ArrayList<Float> parameters);




    /**
     * The constants are compile-time String constants, so Java inlines their values into calling
     * classes; changing a value requires recompiling every class that uses it.
     */
    public static final String ALERTS_VOLUME_ID = "alertsVolume";

    public static final String AUX0_ID = "aux0";

    public static final String AUX1_ID = "aux1";

    public static final String BACKGROUND_VOLUME_ID = "backgroundVolume";

    public static final String BIRDS_VOLUME_ID = "birdsVolume";

    public static final String FEEDBACK_VOLUME_ID = "feedbackVolume";

    public static final String GUIDANCE_SOUNDSCAPE_CROSSFADE_ID = "guidanceSoundscapeCrossfade";

    public static final String GUIDANCE_VOLUME_ID = "guidanceVolume";

    /**
     * Holds a nonzero native handle plus a flag that makes release happen at most once, and
     * forwards each call with that handle.
     */
    private static final class CppProxy extends NfbAudio
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refuses a zero handle, so every forwarded call gets a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet(true) is atomic, so only the first of destroy or finalize sees false and
            // calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object at garbage collection if destroy was never called;
            // otherwise the flag makes this a no-op.
            destroy();
            super.finalize();
        }

        /**
         * fadeInTime is passed through as a long with no range check on this side.
         */
        public void play(long fadeInTime)
        {
            native_play(this.nativeRef, fadeInTime);
        }
        private native void native_play(long _nativeRef, long fadeInTime);

        public void stop(long fadeOutTime)
        {
            native_stop(this.nativeRef, fadeOutTime);
        }
        private native void native_stop(long _nativeRef, long fadeOutTime);

        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        public void unload()
        {
            native_unload(this.nativeRef);
        }
        private native void native_unload(long _nativeRef);

        /**
         * Both strings go to native code unchanged, and the resulting FmodSound comes back from
         * there.
         */
        public FmodSound createSound(String soundPath, String soundName)
        {
            return native_createSound(this.nativeRef, soundPath, soundName);
        }
        private native FmodSound native_createSound(long _nativeRef, String soundPath, String soundName);

        public boolean isStopped()
        {
            return native_isStopped(this.nativeRef);
        }
        private native boolean native_isStopped(long _nativeRef);

        public boolean isPaused()
        {
            return native_isPaused(this.nativeRef);
        }
        private native boolean native_isPaused(long _nativeRef);

        /**
         * Read from native code on each call, so successive calls reflect playback progress.
         */
        public long getSoundscapePlayheadPositionMs()
        {
            return native_getSoundscapePlayheadPositionMs(this.nativeRef);
        }
        private native long native_getSoundscapePlayheadPositionMs(long _nativeRef);

        /**
         * The list is handed to native code as a whole; this side attaches no meaning to positions
         * or values.
         */
        public void updateFmodParameters(ArrayList<Float> parameters)
        {
            native_updateFmodParameters(this.nativeRef, parameters);
        }
        private native void native_updateFmodParameters(long _nativeRef, ArrayList<Float> parameters);
    }
}
