/*
 * Maps session types to their stored strings and back.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Utilities for mapping values between platform-specific, user-facing session type labels. */
public abstract class SessionTypeUtils {

    /** Converts a user-facing label to a session type. */
    public static native SessionType fromUserValue(String userFacingString);

    /** Converts a session type to a user-facing label. */
    public static native String toUserValue(SessionType sessionType);

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends SessionTypeUtils {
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
