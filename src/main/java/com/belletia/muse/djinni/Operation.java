/*
 * Single-method task whose CppProxy runs a native onExecute through nativeRef; Java subclasses can
 * instead implement onExecute directly.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Operation {

    abstract public void onExecute();

    private static final class CppProxy extends Operation {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero here means every later native call receives a real handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native task when the proxy is collected, once at most thanks to the destroyed
         * flag.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onExecute() {
            native_onExecute(this.nativeRef);
        }
        private native void native_onExecute(long _nativeRef);
    }
}
