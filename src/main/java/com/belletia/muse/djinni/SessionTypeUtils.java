/*
 * Maps session types to their stored strings and back.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Utilities for mapping values between platform-specific, user-facing session type labels. */
public abstract class SessionTypeUtils {

    /**
     * Converts a user-facing label to a session type: the type's name in lower case, e.g. "mind"
     * or "frontal_oxygenation". An unknown label throws IllegalArgumentException.
     */
    public static SessionType fromUserValue(String userFacingString) {
        return SessionType.valueOf(userFacingString.toUpperCase(java.util.Locale.US));
    }

    /** Converts a session type to a user-facing label. */
    public static String toUserValue(SessionType sessionType) {
        return sessionType.name().toLowerCase(java.util.Locale.US);
    }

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
