/*
 * Defines a command with one action, onExecute, and a proxy that forwards that action to a native
 * object held by a long handle.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartSessionWithMuseCommand {

    public abstract void onExecute();

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends StartSessionWithMuseCommand {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle throws at construction, so a proxy never holds a zero native reference.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object only on the first call; finalize reaches the same path, so a
         * collected proxy frees it too.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onExecute() {
            native_onExecute(this.nativeRef);
        }

        private native void native_onExecute(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
