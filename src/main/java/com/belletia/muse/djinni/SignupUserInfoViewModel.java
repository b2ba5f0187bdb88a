/*
 * Declares a view model whose only operation is an abstract sign-out, with a private nested proxy
 * that forwards it to native code along with a long handle. The proxy rejects a zero handle, and
 * its atomic flag ensures destroy, called directly or from finalize, releases the native object
 * only once.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for corresponding view model implementations.
 */
public abstract class SignupUserInfoViewModel {
    public abstract void signOut();

    // Java-side proxy forwarding every call to the native implementation
    private static final class CppProxy extends SignupUserInfoViewModel {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void signOut() {
            native_signOut(nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_signOut(long nativeRef);
    }
}
