/*
 * Exposes a settable URL together with two fixed URL getters; CppProxy implements all four by
 * calling native methods with its handle, so the Java object stores none of these values. A setUrl
 * call therefore changes only native state, and getUrl returns whatever the native side reports.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("ALL")
public abstract class DebugSettingsViewModel {
    /**
     * Marked optional, so callers should be ready for a null result.
     */
    public abstract String/*optional*/ getUrl();
    public abstract void setUrl(String url);

    public abstract String getProductionUrl();
    public abstract String getDevUrl();

    private static final class CppProxy extends DebugSettingsViewModel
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
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Runs destroy only as a fallback when the object is collected; an earlier explicit
         * destroy makes this call a no-op because the flag is already set.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public String getUrl()
        {
            return native_getUrl(this.nativeRef);
        }
        private native String native_getUrl(long _nativeRef);

        @Override
        public void setUrl(String url)
        {
            native_setUrl(this.nativeRef, url);
        }
        private native void native_setUrl(long _nativeRef, String url);

        @Override
        public String getProductionUrl()
        {
            return native_getProductionUrl(this.nativeRef);
        }
        private native String native_getProductionUrl(long _nativeRef);

        @Override
        public String getDevUrl()
        {
            return native_getDevUrl(this.nativeRef);
        }
        private native String native_getDevUrl(long _nativeRef);
    }
}
