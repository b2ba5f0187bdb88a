/*
 * The award rules, applied to a session's results.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Works out the awards a session earned. */
public abstract class SessionAwardsCalculator {

    /** Returns the stored strings of the awards earned. */
    public static native ArrayList<String> calculate(
            SessionType sessionType,
            int completedSeconds,
            ArrayList<Double> mindCalmDownSampled,
            int points,
            int birdCount,
            int calmPercentage,
            int calmSeconds);

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends SessionAwardsCalculator {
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
