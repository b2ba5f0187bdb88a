/*
 * Drives the download of essential content. A caller hands an EssentialContentViewFacade to setup,
 * may check Wi-Fi state and the download size in bytes before calling startDownload, and calls
 * teardown at the end. The nested CppProxy forwards every one of these calls, along with the
 * nativeRef handle, to a native object. The facade itself is passed to native code unchanged.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EssentialContentViewModel {
    public abstract void setup(EssentialContentViewFacade view);
    public abstract void teardown();
    public abstract boolean isWifiConnected();
    /** Get size of currently injected needed files in bytes. */
    public abstract long getDownloadSizeBytes();
    public abstract void startDownload();
    private static final class CppProxy extends EssentialContentViewModel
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
            boolean destroyed = this.destroyed.getAndSet(true);
            // As in the other proxies, getAndSet makes nativeDestroy run once, whichever of
            // destroy or finalize comes first.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public void setup(EssentialContentViewFacade view)
        {
            // The facade object goes to native code as it is; nothing in Java keeps a reference to
            // it.
            native_setup(this.nativeRef, view);
        }
        private native void native_setup(long _nativeRef, EssentialContentViewFacade view);
        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);
        @Override
        public boolean isWifiConnected()
        {
            return native_isWifiConnected(this.nativeRef);
        }
        private native boolean native_isWifiConnected(long _nativeRef);
        @Override
        public long getDownloadSizeBytes()
        {
            // The size comes back as a Java long straight from native code, so a size above the
            // int range, such as 3,000,000,000 bytes, is not cut short here.
            return native_getDownloadSizeBytes(this.nativeRef);
        }
        private native long native_getDownloadSizeBytes(long _nativeRef);
        @Override
        public void startDownload()
        {
            native_startDownload(this.nativeRef);
        }
        private native void native_startDownload(long _nativeRef);
    }
}
