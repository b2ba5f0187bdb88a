/*
 * Callback type for reachability changes, with a private proxy that forwards each call to a native
 * object through the long handle it holds.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notified whenever there are changes in internet connectivity.
 */
public abstract class InternetReachabilityListener {
    public abstract void internetReachabilityDidChange(InternetReachability reachability);

    private static final class CppProxy extends InternetReachabilityListener
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle up front, because every forwarded call passes this handle to
            // native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet makes the check and the flag update one atomic step. If destroy is called
            // explicitly and again from finalize, or from two threads at once, nativeDestroy still
            // runs only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void internetReachabilityDidChange(InternetReachability reachability)
        {
            native_internetReachabilityDidChange(this.nativeRef, reachability);
        }
        private native void native_internetReachabilityDidChange(long _nativeRef, InternetReachability reachability);
    }
}
