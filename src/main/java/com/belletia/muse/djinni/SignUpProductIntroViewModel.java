/*
 * Declares one String getter that CppProxy forwards to native code with its handle. The
 * constructor refuses a zero handle, and destroy frees the native object once, with finalize
 * calling it as a fallback.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SignUpProductIntroViewModel {
    public abstract String getFirstName();

    private static final class CppProxy extends SignUpProductIntroViewModel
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
            // getAndSet guarantees that nativeDestroy runs at most once.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public String getFirstName()
        {
            return native_getFirstName(this.nativeRef);
        }
        private native String native_getFirstName(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
