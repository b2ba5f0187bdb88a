/*
 * Exposes the summary of one finished session as read-only queries on a native object. Callers get
 * counts, percentages, per-state durations, points, timestamps, the session type and the journal
 * emotion, and toJson gives a serialized form. CppProxy forwards each query through JNI with its
 * native handle and keeps no copies. Each call reads the native object again, and the native side
 * owns all the values. Lifetime follows the same handle-and-flag pattern as the other proxies: a
 * non-zero handle is required, and the native object is released once, by destroy or by finalize.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Assembles information about a session.
 */
public abstract class SessionHeader {
    /** Returns total number of birds seen. */
    public abstract int birdCount();

    /** Returns total number of recoveries seen. */
    public abstract int recoveryCount();

    /** Returns the percentage of time spent "calm". */
    public abstract int calmPercentage();

    /** Returns the percentage of time spent "relaxed". */
    public abstract int relaxedPercentage();

    /** Returns the percentage of time spent with "low" heart rate. */
    public abstract int lowHeartRatePercentage();

    /** Indicates if this session is the user's first heart session. */
    public abstract boolean isFirstHeartSession();

    /** Returns the percentage of time spent with high breath sync. */
    public abstract int highBreathSyncPercentage();

    /** Returns the length of time spent "Calm". */
    public abstract int secondsCalm();

    /** Returns the length of time spent "Neutral". */
    public abstract int secondsNeutral();

    /** Returns the length of time spent "Active". */
    public abstract int secondsActive();

    /** Returns the length of time spent "body relaxed". */
    public abstract int secondsBodyRelaxed();

    /** Returns the length of time spent "body active". */
    public abstract int secondsBodyActive();

    /** True if the session has a session id. */
    public abstract boolean hasSessionId();

    /** Returns the session id. */
    public abstract String sessionId();

    /** Returns total number of seconds completed of the session. */
    public abstract int completedSeconds();

    /** Returns the total number of Muse points awarded to the user for the session. */
    public abstract int musePoints();

    /** Returns session timestamp in UTC. */
    public abstract long utcTimestamp();

    /** Returns session start timestamp in local time. */
    public abstract long localSessionStartTimestamp();

    /** Returns the type of session that the Session represents. */
    public abstract SessionType sessionType();

    /** Returns the emotion journal entry for the Session. */
    public abstract JournalEmotion journalEmotion();

    /**
     * Produces a JSON string for the session on the native side; the Java layer does not build or
     * check it.
     */
    public abstract String toJson();

    /**
     * Every override is a single JNI call with the handle, so nothing is computed or stored in
     * Java.
     */
    private static final class CppProxy extends SessionHeader
    {
        /**
         * Non-zero handle to the native header; it is fixed at construction and passed to every
         * native method.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true on the first destroy, so the native header is freed only
         * once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Only this class or JNI can construct a proxy, because the constructor is private.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle would make every later native call meaningless, so construction fails
            // at once with a RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // getAndSet(true) returns the previous flag atomically. A second call, or a finalize
            // after an explicit destroy, gets true and skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * When the proxy is collected without an explicit destroy, this releases the native
         * object; the flag makes it harmless after an earlier destroy.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public int birdCount()
        {
            // Counts come back as Java int straight from the native call, with no range checks on
            // the Java side.
            return native_birdCount(this.nativeRef);
        }
        private native int native_birdCount(long _nativeRef);

        @Override
        public int recoveryCount()
        {
            return native_recoveryCount(this.nativeRef);
        }
        private native int native_recoveryCount(long _nativeRef);

        @Override
        public int calmPercentage()
        {
            // The percentages are int, so they arrive as whole numbers; any rounding happens on
            // the native side.
            return native_calmPercentage(this.nativeRef);
        }
        private native int native_calmPercentage(long _nativeRef);

        @Override
        public int relaxedPercentage()
        {
            return native_relaxedPercentage(this.nativeRef);
        }
        private native int native_relaxedPercentage(long _nativeRef);

        @Override
        public int lowHeartRatePercentage()
        {
            return native_lowHeartRatePercentage(this.nativeRef);
        }
        private native int native_lowHeartRatePercentage(long _nativeRef);

        @Override
        public boolean isFirstHeartSession()
        {
            // Like the other getters, this flag is read fresh from the native object on each call.
            return native_isFirstHeartSession(this.nativeRef);
        }
        private native boolean native_isFirstHeartSession(long _nativeRef);

        @Override
        public int highBreathSyncPercentage()
        {
            return native_highBreathSyncPercentage(this.nativeRef);
        }
        private native int native_highBreathSyncPercentage(long _nativeRef);

        @Override
        public int secondsCalm()
        {
            // The seconds getters are independent native calls, and the Java side never sums them
            // or checks them against completedSeconds.
            return native_secondsCalm(this.nativeRef);
        }
        private native int native_secondsCalm(long _nativeRef);

        @Override
        public int secondsNeutral()
        {
            return native_secondsNeutral(this.nativeRef);
        }
        private native int native_secondsNeutral(long _nativeRef);

        @Override
        public int secondsActive()
        {
            return native_secondsActive(this.nativeRef);
        }
        private native int native_secondsActive(long _nativeRef);

        @Override
        public int secondsBodyRelaxed()
        {
            return native_secondsBodyRelaxed(this.nativeRef);
        }
        private native int native_secondsBodyRelaxed(long _nativeRef);

        @Override
        public int secondsBodyActive()
        {
            return native_secondsBodyActive(this.nativeRef);
        }
        private native int native_secondsBodyActive(long _nativeRef);

        @Override
        public boolean hasSessionId()
        {
            // hasSessionId and sessionId are separate native calls, and this class does not tie
            // one to the other.
            return native_hasSessionId(this.nativeRef);
        }
        private native boolean native_hasSessionId(long _nativeRef);

        @Override
        public String sessionId()
        {
            // The String is built by the native side and handed back through JNI.
            return native_sessionId(this.nativeRef);
        }
        private native String native_sessionId(long _nativeRef);

        @Override
        public int completedSeconds()
        {
            return native_completedSeconds(this.nativeRef);
        }
        private native int native_completedSeconds(long _nativeRef);

        @Override
        public int musePoints()
        {
            return native_musePoints(this.nativeRef);
        }
        private native int native_musePoints(long _nativeRef);

        @Override
        public long utcTimestamp()
        {
            // Both timestamps are Java long values returned as given; this class applies no
            // time-zone conversion of its own.
            return native_utcTimestamp(this.nativeRef);
        }
        private native long native_utcTimestamp(long _nativeRef);

        @Override
        public long localSessionStartTimestamp()
        {
            return native_localSessionStartTimestamp(this.nativeRef);
        }
        private native long native_localSessionStartTimestamp(long _nativeRef);

        @Override
        public SessionType sessionType()
        {
            // Returns the Java enum instance that the native side maps from its own session type.
            return native_sessionType(this.nativeRef);
        }
        private native SessionType native_sessionType(long _nativeRef);

        @Override
        public JournalEmotion journalEmotion()
        {
            return native_journalEmotion(this.nativeRef);
        }
        private native JournalEmotion native_journalEmotion(long _nativeRef);

        @Override
        public String toJson()
        {
            // Each call serializes again on the native side, so repeated calls repeat the work.
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long _nativeRef);
    }
}
