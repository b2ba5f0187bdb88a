/*
 * Wraps a native processing patch behind an abstract Java API. The static native factories return
 * a CppProxy that holds the native reference and forwards every call to a matching native method.
 * A typical call order is create, then load and bindOutput for the outputs wanted, then
 * processData with named input data. Playback state, playback time and FMOD parameters are pushed
 * through their own methods, and the native reference is released once through destroy or
 * finalization.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class  PureDataProcessor {
    /**
     * Names for outputs (the _OUT suffix) that bindOutput can take, and for inputs (the _IN
     * suffix) that processData can take.
     */
    public static final String FMOD_PARAMS_OUT = "fmod_params";
    public static final String BUSYMIND_MODE_CMD_OUT = "busymind_mode_cmd";
    public static final String MESSAGE_OUT = "message";
    public static final String PLAYBACK_STATE_CMD_OUT = "playback_state_cmd";
    public static final String BM_TF_INPUT_IN = "bm_tf_input";
    public static final String PLAYBACK_STATE_IN = "playback_state";
    public static final String PLAYBACK_TIME_IN = "playback_time";
    /**
     * Implemented natively. The two factories differ in taking a model name with a hop input type
     * or a full model path.
     */
    public static native PureDataProcessor create(String model, String hopInputType);
    public static native PureDataProcessor createWithFullPath(String modelFullPath);
    /**
     * Reports through a boolean whether loading succeeded, and isLoaded can be checked afterwards.
     */
    public abstract boolean load();
    public abstract void unload();
    public abstract boolean isLoaded();
    /**
     * Reports through a boolean whether the named output was bound.
     */
    public abstract boolean bindOutput(String output);
    /**
     * Sends one named input with its float samples to the native patch and returns the resulting
     * PureDataUpdate.
     */
    public abstract PureDataUpdate processData(String input, ArrayList<Float> data);
    /** Sets the delegate that receives the patch's requests, or removes it with null. */
    public abstract void setDelegate(PureDataDelegate delegate);
    /** Passes the FMOD parameters through the patch and returns them as it changed them. */
    public abstract ArrayList<Float> updateParameters(ArrayList<Float> fmodParameters);
    /** Tells the patch the length of the playback and how far it has got, in seconds. */
    public abstract void setPlaybackTime(float timeLengthSecs, float elapsedSecs);
    /** Tells the patch whether playback runs. */
    public abstract void setPlaybackState(PlaybackState state);

    // Java side of a native object; releases the native reference once.
    private static final class CppProxy extends PureDataProcessor {
        /**
         * Flips to true on the first destroy, so that nativeDestroy runs at most once even when
         * destroy and finalize both run or two threads race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Handle to the native object, passed as the first argument to every native method.
         */
        private final long nativeRef;
        private CppProxy(long nativeRef) {
            // A zero handle is rejected at construction, so every live proxy holds a non-zero
            // reference.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        /**
         * Only the first call releases the native object. Later calls find the flag already set
         * and do nothing. The other methods still pass nativeRef afterwards, so the proxy must not
         * be used once destroyed.
         */
        public void destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef);
        }
        /**
         * Runs destroy when the proxy is collected, which releases the native object if no caller
         * did so earlier.
         */
        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }
        @Override
        public boolean load() { return native_load(nativeRef); }
        @Override
        public void unload() { native_unload(nativeRef); }
        @Override
        public boolean isLoaded() { return native_isLoaded(nativeRef); }
        @Override
        public boolean bindOutput(String output) { return native_bindOutput(nativeRef, output); }
        @Override
        public PureDataUpdate processData(String input, ArrayList<Float> data) {
            return native_processData(nativeRef, input, data);
        }
        @Override
        public void setDelegate(PureDataDelegate delegate) { native_setDelegate(nativeRef, delegate); }
        @Override
        public ArrayList<Float> updateParameters(ArrayList<Float> fmodParameters) {
            return native_updateParameters(nativeRef, fmodParameters);
        }
        @Override
        public void setPlaybackTime(float timeLengthSecs, float elapsedSecs) {
            native_setPlaybackTime(nativeRef, timeLengthSecs, elapsedSecs);
        }
        @Override
        public void setPlaybackState(PlaybackState state) { native_setPlaybackState(nativeRef, state); }
        /**
         * Each forwarding method above calls exactly one of these, passing nativeRef first.
         */
        private native void nativeDestroy(long nativeRef);
        private native boolean native_bindOutput(long nativeRef, String output);
        private native boolean native_isLoaded(long nativeRef);
        private native boolean native_load(long nativeRef);
        private native PureDataUpdate native_processData(long nativeRef, String input, ArrayList<Float> data);
        private native void native_unload(long nativeRef);
        private native void native_setDelegate(long nativeRef, PureDataDelegate delegate);
        private native ArrayList<Float> native_updateParameters(long nativeRef, ArrayList<Float> fmodParameters);
        private native void native_setPlaybackTime(long nativeRef, float timeLengthSecs, float elapsedSecs);
        private native void native_setPlaybackState(long nativeRef, PlaybackState state);
    }
}
