/*
 * Maps the stored award strings to SessionAward values.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Utilities for mapping stored award strings to award values. */
public abstract class SessionAwardUtils {

    /**
     * Converts stored award strings, each an award's name in lower case (e.g. "birds_of_eden");
     * unknown strings are left out.
     */
    public static ArrayList<SessionAward> toSessionAwards(ArrayList<String> awards) {
        ArrayList<SessionAward> sessionAwards = new ArrayList<>();
        for (String award : awards) {
            for (SessionAward sessionAward : SessionAward.values()) {
                if (sessionAward.name().toLowerCase(java.util.Locale.US).equals(award)) {
                    sessionAwards.add(sessionAward);
                }
            }
        }
        return sessionAwards;
    }

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends SessionAwardUtils {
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
