/*
 * Declares a callback that is told, by string key, when audio finishes, plus a CppProxy that
 * forwards each call to the native object behind nativeRef. The proxy releases that native object
 * at most once. destroy flips an AtomicBoolean and calls nativeDestroy only on the first call,
 * whether that call comes from user code or from finalize.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AudioFinishedPlayingListener {
    public abstract void audioDidFinish(String audioKey);

    private static final class CppProxy extends AudioFinishedPlayingListener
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
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void audioDidFinish(String audioKey)
        {
            native_audioDidFinish(this.nativeRef, audioKey);
        }
        private native void native_audioDidFinish(long _nativeRef, String audioKey);

        private native void nativeDestroy(long nativeRef);
    }
}
