/*
 * Creates the ids of new sessions.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Utilities for session ids. */
public abstract class SessionIdUtils {

    /** Creates a new, unique session id. */
    public static String createSessionId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends SessionIdUtils {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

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

        private native void nativeDestroy(long _nativeRef);
    }
}
