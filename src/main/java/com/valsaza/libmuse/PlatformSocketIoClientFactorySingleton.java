/*
 * Exposes static native get and set for a PlatformSocketIoClientFactory, so the value is held on
 * the native side rather than in a Java field. The nested CppProxy wraps one native object by
 * pointer and frees it at most once, on destroy or when finalized.
 */
package com.valsaza.libmuse;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * A singleton for getting the internal PlatformSocketIoClientFactory
 */
abstract public class PlatformSocketIoClientFactorySingleton {
    public static native PlatformSocketIoClientFactory get();
    public static native void set(PlatformSocketIoClientFactory socketIoClientFactory);

    private static final class CppProxy extends PlatformSocketIoClientFactorySingleton
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet returns the previous flag, so only the first call, whether from code or
            // from finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long _nativeRef);
    }
}
