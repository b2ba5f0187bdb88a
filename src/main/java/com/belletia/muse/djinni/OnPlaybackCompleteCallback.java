/*
 * Callback that receives, as an int, the identifier of audio that finished playing. Its CppProxy
 * lets a native implementation be called from Java code, for example when it is handed to
 * NewPlatformAudioPlayer.setOnPlaybackCompleteCallback.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OnPlaybackCompleteCallback {


    public abstract void audioDidFinishPlayback(int loadedAudioIdentifier);

    /**
     * Forwards audioDidFinishPlayback with nativeRef, so Java callers reach the native
     * implementation.
     */
    private static final class CppProxy extends OnPlaybackCompleteCallback {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The first call frees the native callback; later calls, or finalize after an explicit
         * destroy, skip it.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native callback on collection if destroy was never called.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void audioDidFinishPlayback(int loadedAudioIdentifier) {
            native_audioDidFinishPlayback(this.nativeRef, loadedAudioIdentifier);
        }
        private native void native_audioDidFinishPlayback(long _nativeRef, int loadedAudioIdentifier);
    }
}
