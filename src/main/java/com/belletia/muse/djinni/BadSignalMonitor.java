/*
 * Latches a bad signal reported by MuseDataStatusMonitor until reset.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Detects a lasting bad signal from the headband's data status. */
public abstract class BadSignalMonitor {

    /** Whether a bad signal was detected since the last reset. */
    public abstract boolean isBadSignalDetected();

    /** Clears the detection. */
    public abstract void reset();

    /** Creates a monitor over the data status monitor. */
    public static BadSignalMonitor create(MuseDataStatusMonitor museDataStatusMonitor) {
        return new BadSignalMonitorImpl(museDataStatusMonitor);
    }

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends BadSignalMonitor {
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

        @Override
        public boolean isBadSignalDetected() {
            return native_isBadSignalDetected(this.nativeRef);
        }

        private native boolean native_isBadSignalDetected(long _nativeRef);

        @Override
        public void reset() {
            native_reset(this.nativeRef);
        }

        private native void native_reset(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
