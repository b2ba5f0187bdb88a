/*
 * The session's mind, body, heart and breath statistics.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Collects a session's Busymind results second by second. */
public abstract class BusymindDataTracker {

    /** Mind statistics so far. */
    public abstract MindData getMindData();

    /** Body statistics so far. */
    public abstract BodyData getBodyData();

    /** Heart statistics so far. */
    public abstract HeartData getHeartData();

    /** Breath statistics so far. */
    public abstract BreathData getBreathData();

    /** Session totals so far. */
    public abstract SessionData getSessionData();

    /** Counts one more second; active tells whether the headband streamed data in it. */
    public abstract void incrementCompletedSeconds(boolean active);

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends BusymindDataTracker {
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
        public MindData getMindData() {
            return native_getMindData(this.nativeRef);
        }

        private native MindData native_getMindData(long _nativeRef);

        @Override
        public BodyData getBodyData() {
            return native_getBodyData(this.nativeRef);
        }

        private native BodyData native_getBodyData(long _nativeRef);

        @Override
        public HeartData getHeartData() {
            return native_getHeartData(this.nativeRef);
        }

        private native HeartData native_getHeartData(long _nativeRef);

        @Override
        public BreathData getBreathData() {
            return native_getBreathData(this.nativeRef);
        }

        private native BreathData native_getBreathData(long _nativeRef);

        @Override
        public SessionData getSessionData() {
            return native_getSessionData(this.nativeRef);
        }

        private native SessionData native_getSessionData(long _nativeRef);

        @Override
        public void incrementCompletedSeconds(boolean active) {
            native_incrementCompletedSeconds(this.nativeRef, active);
        }

        private native void native_incrementCompletedSeconds(long _nativeRef, boolean active);

        private native void nativeDestroy(long _nativeRef);
    }
}
