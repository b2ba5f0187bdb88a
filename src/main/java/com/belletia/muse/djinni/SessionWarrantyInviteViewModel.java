/*
 * Presents the warranty invitation step as an abstract type backed by a private proxy that
 * forwards a skip click and a request for registration link parameters to a native object by
 * handle.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionWarrantyInviteViewModel {
    public abstract void skipButtonClicked();

    public abstract String getRegistrationLinkParameters();

    private static final class CppProxy extends SessionWarrantyInviteViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Frees the native object at most once; the atomic flag covers explicit calls, finalize
         * and racing threads alike.
         */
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
        public void skipButtonClicked()
        {
            native_skipButtonClicked(this.nativeRef);
        }
        private native void native_skipButtonClicked(long nativeRef);

        @Override
        public String getRegistrationLinkParameters()
        {
            // Returns the string the native side builds; the proxy adds nothing, so any encoding
            // for use in a link comes from there.
            return native_getRegistrationLinkParameters(this.nativeRef);
        }
        private native String native_getRegistrationLinkParameters(long nativeRef);
    }
}
