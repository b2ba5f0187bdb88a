package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manager that will handle collecting characteristics data from a Connected Muse
 * Written in C++, cross platform
 */
public abstract class MuseCharacteristicsManager {
    /**
     * Setup Muse characteristics.
     * @param muse New Muse device
     */
    public abstract void setupCharacteristics(Muse muse);

    /**
     * Checks if Characteristics Experiment is enabled and characteristic should be saved.
     * @return True if enabled
     */
    public abstract boolean isCharacteristicsExperimentEnabled();

    /**
     * A proxy over the native characteristics manager. It holds only the handle and the release
     * flag.
     */
    private static final class CppProxy extends MuseCharacteristicsManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected at construction, so every forwarded call carries a
            // non-zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setupCharacteristics(Muse muse)
        {
            // The Muse instance is passed straight to native code. This proxy keeps no reference
            // to it.
            native_setupCharacteristics(this.nativeRef, muse);
        }
        private native void native_setupCharacteristics(long _nativeRef, Muse muse);

        @Override
        public boolean isCharacteristicsExperimentEnabled()
        {
            // Not cached here. Each call asks the native side for the current setting.
            return native_isCharacteristicsExperimentEnabled(this.nativeRef);
        }
        private native boolean native_isCharacteristicsExperimentEnabled(long _nativeRef);
    }
}
