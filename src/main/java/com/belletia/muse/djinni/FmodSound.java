package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A FMOD sound from a given FMOD bank that can be played and unloaded
 */
public abstract class FmodSound {
    /**
     * Plays a loaded FMODSound
     * @param volume the volume of the FMOD event
     */
    public abstract void play(float volume);

    /**
     * Unload FMOD sound from memory
     */
    public abstract void unload();

    /**
     * Uses the same handle pattern: a non-zero native handle plus a once-only release flag.
     */
    private static final class CppProxy extends FmodSound
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // unload does not set this flag. Only destroy releases the native handle, and only on
            // its first call.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void play(float volume)
        {
            native_play(this.nativeRef, volume);
        }
        private native void native_play(long _nativeRef, float volume);

        @Override
        public void unload()
        {
            // This call forwards to native_unload and leaves the destroyed flag unchanged.
            native_unload(this.nativeRef);
        }
        private native void native_unload(long _nativeRef);
    }
}
