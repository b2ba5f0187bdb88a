/*
 * Exposes two actions for a bad-signal screen, retry and exitSession, through a CppProxy that
 * forwards each to the native object behind nativeRef. destroy releases that object only on its
 * first call, since getAndSet reports whether the flag was already set, and finalize calls destroy
 * as a fallback.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BadMuseSignalViewModel {
    public abstract void retry();

    public abstract void exitSession();

    private static final class CppProxy extends BadMuseSignalViewModel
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
            // Reading and setting the flag in one atomic step keeps two threads from both reaching
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void retry()
        {
            native_retry(this.nativeRef);
        }
        private native void native_retry(long _nativeRef);

        @Override
        public void exitSession()
        {
            native_exitSession(this.nativeRef);
        }
        private native void native_exitSession(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
