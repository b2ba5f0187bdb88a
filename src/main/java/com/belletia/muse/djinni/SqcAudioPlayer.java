/*
 * Defines the audio player for SQC screens, covering loading, playback control, control values and
 * three one-shot sounds. A static factory builds a SqcAudioPlayerImpl from the platform audio
 * session, while the nested proxy forwards every call to a native object through its handle. The
 * proxy releases that native object at most once, through either an explicit destroy or
 * finalization.
 */
package com.belletia.muse.djinni;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls audio playback during SQC screens.
 * Call {@link #setSqcAudioControls} to set the audio control values.
 */
public abstract class SqcAudioPlayer {

    public abstract void load();

    public abstract void unload();

    public abstract void play();

    public abstract void resume();

    public abstract void pause();

    public abstract void stop();

    /**
     * Sets the audio control values.
     * @param controls the control values to be set.
     * */
    public abstract void setSqcAudioControls(HashMap<Integer, Float> controls);

    public abstract void playSqcPassed();

    public abstract void playHeartbeat();

    public abstract void playBluetoothDisconnectionAlert();

    /**
     * Returns a new SqcAudioPlayerImpl on each call, built from the audio session argument.
     */
    public static SqcAudioPlayer create(PlatformAudioSession audioSession, PlatformFilesystem filesystem) {
        return new SqcAudioPlayerImpl(audioSession);
    }

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends SqcAudioPlayer {
        private final long nativeRef;

        /**
         * Starts false and flips to true on the first destroy, so later calls skip the native
         * release.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle, so every forwarded call below always passes a non-zero native
         * reference.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet returns the old value atomically, so when two threads race to destroy,
            // only the one that sees false calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Lets garbage collection free the native object if destroy was never called; after an
         * explicit destroy, the flag makes this a no-op.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void load() {
            native_load(this.nativeRef);
        }

        private native void native_load(long _nativeRef);

        @Override
        public void unload() {
            native_unload(this.nativeRef);
        }

        private native void native_unload(long _nativeRef);

        @Override
        public void play() {
            native_play(this.nativeRef);
        }

        private native void native_play(long _nativeRef);

        @Override
        public void resume() {
            native_resume(this.nativeRef);
        }

        private native void native_resume(long _nativeRef);

        @Override
        public void pause() {
            native_pause(this.nativeRef);
        }

        private native void native_pause(long _nativeRef);

        @Override
        public void stop() {
            native_stop(this.nativeRef);
        }

        private native void native_stop(long _nativeRef);

        @Override
        public void setSqcAudioControls(HashMap<Integer, Float> controls) {
            // Passes the map through unchanged, with no check of its keys or values on the Java
            // side.
            native_setSqcAudioControls(this.nativeRef, controls);
        }

        private native void native_setSqcAudioControls(long _nativeRef, HashMap<Integer, Float> controls);

        @Override
        public void playSqcPassed() {
            native_playSqcPassed(this.nativeRef);
        }

        private native void native_playSqcPassed(long _nativeRef);

        @Override
        public void playHeartbeat() {
            native_playHeartbeat(this.nativeRef);
        }

        private native void native_playHeartbeat(long _nativeRef);

        @Override
        public void playBluetoothDisconnectionAlert() {
            native_playBluetoothDisconnectionAlert(this.nativeRef);
        }

        private native void native_playBluetoothDisconnectionAlert(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
