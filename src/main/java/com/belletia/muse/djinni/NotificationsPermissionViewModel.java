/*
 * Declares a two-button view model whose CppProxy forwards next and skip presses to a native
 * object at nativeRef. There is no setup, teardown or delegate, so the proxy is usable once it is
 * created and is freed through destroy or finalization.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NotificationsPermissionViewModel {


    public abstract void nextButtonPressed();
    public abstract void skipButtonPressed();

    /**
     * Both overrides pass only nativeRef, so the effect of a press lives entirely in native code.
     */
    private static final class CppProxy extends NotificationsPermissionViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The atomic flag makes repeated or concurrent calls free the handle once.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void nextButtonPressed() {
            native_nextButtonPressed(this.nativeRef);
        }
        private native void native_nextButtonPressed(long _nativeRef);

        @Override
        public void skipButtonPressed() {
            native_skipButtonPressed(this.nativeRef);
        }
        private native void native_skipButtonPressed(long _nativeRef);
    }
}
