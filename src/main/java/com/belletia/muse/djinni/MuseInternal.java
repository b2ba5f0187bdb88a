package com.belletia.muse.djinni;

import com.valsaza.libmuse.Muse;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gives access to (normally hidden) Muse features for internal use.
 */
public abstract class MuseInternal {
    /**
     * Enables or disables time synchronization on the given Muse. The simulated headband stamps
     * its packets with this machine's clock, so there is no offset to sync and nothing to switch.
     */
    public static void enableTimeSync (Muse muse, boolean shouldEnable) {
    }

    /**
     * Holds a native handle but adds no instance methods; enableTimeSync() is static.
     */
    private static final class CppProxy extends MuseInternal
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero would name no native object, so construction fails.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Only the first caller sees false, so the native object is freed once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
    }
}
