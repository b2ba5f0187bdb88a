/*
 * Exposes a session's report to Java as an abstract API whose only shown implementation, the
 * private CppProxy, keeps a native handle and forwards every call to a matching native method.
 * Reads cover scores, per-state durations, event lists, time series, timestamps, heart-rate
 * bounds, device and content identifiers, and a JSON form. setPubliclyAvailable and
 * migrateToLatestVersion are the two calls that change the report. All state lives on the native
 * side, so the proxy keeps no Java copies and each getter crosses into native code again. Each
 * proxy's native object must be released once, either by destroy() or, failing that, by
 * finalization.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callers program against these abstract methods, and CppProxy below supplies the behaviour.
 * Nothing at this level fixes value ranges, units or null handling; the native side decides them.
 */
public abstract class SessionReport {

    /**
     * Derives a SessionHeader from the report's native state on each call; the Java side caches no
     * header.
     */
    public abstract SessionHeader createSessionHeader();

    /**
     * The JSON text is produced natively, and Java does no formatting or validation of it.
     */
    public abstract String toJson();

    /**
     * Writes the flag into the native report rather than into a Java field. getPubliclyAvailable
     * reads it back from the same handle, so a set followed by a get on one proxy round-trips
     * through native code.
     */
    public abstract void setPubliclyAvailable(boolean publiclyAvailable);

    public abstract boolean getPubliclyAvailable();

    /**
     * getSessionAwardsStrings and getSessionAwards are separate native calls returning separate
     * lists. Nothing on the Java side keeps them aligned by index or length.
     */
    public abstract ArrayList<String> getSessionAwardsStrings();

    public abstract ArrayList<SessionAward> getSessionAwards();

    public abstract String getJournalNote();

    /**
     * Read-only here: the report offers no journal setter, whereas
     * SessionReviewViewModel.saveJournal takes a note and an emotion.
     */
    public abstract JournalEmotion getJournalEmotion();

    public abstract SessionType type();

    public abstract int version();

    public abstract int musePoints();

    /**
     * Each seconds* getter returns its own int from native code. Java neither sums them nor checks
     * them against sessionLengthSeconds or completedSeconds.
     */
    public abstract int secondsCalm();

    public abstract int secondsNeutral();

    public abstract int secondsActive();

    public abstract int secondsBodyRelaxed();

    public abstract int secondsBodyActive();

    public abstract int secondsBreathHigh();

    public abstract int secondsBreathMedium();

    public abstract int secondsBreathLow();

    /**
     * The sizes of the birdTimes and recoveryTimes lists are not tied in Java to birdCount and
     * recoveryCount. Each of the four values is fetched independently.
     */
    public abstract ArrayList<Integer> birdTimes();

    public abstract ArrayList<Integer> recoveryTimes();

    public abstract int birdCount();

    public abstract int recoveryCount();

    /**
     * Each time-series getter returns a whole boxed Double list in one native call. No sample
     * interval or time base is attached at this layer.
     */
    public abstract ArrayList<Double> getMindTimeseries();

    public abstract ArrayList<Double> getBodyTimeseries();

    public abstract ArrayList<Double> getHeartTimeseries();

    public abstract ArrayList<Double> getBreathTimeseries();

    /**
     * Event lines come back as plain strings, and any parsing is left to the caller.
     */
    public abstract ArrayList<String> sessionEventLog();

    /**
     * The two local timestamps and utcTimestamp are raw longs. Their unit and epoch are set
     * natively; nothing here checks or converts them.
     */
    public abstract long localSessionStartTimestamp();

    public abstract long localSessionEndTimestamp();

    public abstract long utcTimestamp();

    /**
     * completedSeconds and sessionLengthSeconds come back separately, so a progress figure is up
     * to the caller: for example, 300 of 600 gives one half.
     */
    public abstract int completedSeconds();

    public abstract int sessionLengthSeconds();

    /**
     * isIncomplete and isStoppedMidway are two independent native flags; Java derives neither from
     * completedSeconds.
     */
    public abstract boolean isIncomplete();

    public abstract boolean isStoppedMidway();

    /**
     * Three min/max bpm pairs follow (average, historical and heart graph). Java keeps no rule
     * such as min <= max between the members of a pair.
     */
    public abstract int averageHeartBpmMin();

    public abstract int averageHeartBpmMax();

    public abstract int historicalHeartBpmMin();

    public abstract int historicalHeartBpmMax();

    public abstract int heartGraphBpmMin();

    public abstract int heartGraphBpmMax();

    public abstract boolean isFirstHeartSession();

    public abstract String os();

    public abstract String appVersion();

    /**
     * Changes the native report in place and returns nothing. Its effect is therefore visible only
     * through later getters on this same handle, such as version() or toJson().
     */
    public abstract void migrateToLatestVersion();

    public abstract String meditationUniqueId();

    public abstract String collectionUniqueId();

    public abstract String journeyUniqueId();

    public abstract String soundscapeUniqueId();

    /**
     * The two legacy content ids sit beside the unique-id getters, and Java treats all of them as
     * opaque strings.
     */
    public abstract String legacySoundscapeContentId();

    public abstract String legacyExerciseContentId();

    /**
     * Device identity strings are passed through as received; no formatting of serial numbers or
     * the MAC address happens here.
     */
    public abstract String museSerialNumber();

    public abstract String museFabricBandSerialNumber();

    public abstract String museMacAddress();

    public abstract String museFirmwareVersion();

    /**
     * calmPercentage and relaxedPercentage are ints computed natively. Java does no rounding or
     * range check, so this layer gives no 0 to 100 bound.
     */
    public abstract int calmPercentage();

    public abstract int relaxedPercentage();

    public abstract int averageHeartrate();

    /**
     * Binds one native report object to one Java proxy through nativeRef. Each abstract method
     * becomes a call to a private native method that takes that handle as its first argument.
     */
    private static final class CppProxy extends SessionReport
    {
        /**
         * Opaque native handle, fixed for the proxy's life by final. It is passed to every
         * native_* method and to nativeDestroy.
         */
        private final long nativeRef;
        /**
         * Guards the release so that nativeDestroy runs at most once, even if destroy() and
         * finalize() run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so no Java class outside this one can call it; a proxy is built only around a
         * handle supplied to it.
         */
        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle before assignment, so every constructed proxy holds a nonzero
            // nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Frees the native report; later calls to destroy() do nothing.
         */
        public void destroy()
        {
            // getAndSet returns the old value. The first call sees false, sets true and frees the
            // handle; a second call sees true and skips, so the native object is freed once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Covers proxies that were never destroyed explicitly: the handle is released when the
         * collector finalizes the proxy. If destroy() already ran, the flag turns this into a
         * no-op.
         */
        @Override
        protected void finalize() throws Throwable
        {
            destroy();
            // Chains to Object.finalize after the native release, keeping the superclass step
            // last.
            super.finalize();
        }

        /**
         * Every override below follows one pattern: pass nativeRef to the matching private native
         * method and return its result unchanged. None of them adds checks, caching or conversion.
         */
        @Override
        public SessionHeader createSessionHeader()
        {
            return native_createSessionHeader(this.nativeRef);
        }
        private native SessionHeader native_createSessionHeader(long _nativeRef);

        @Override
        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long _nativeRef);

        @Override
        public void setPubliclyAvailable(boolean publiclyAvailable)
        {
            // The Java boolean goes straight through, and the new value is stored only natively.
            native_setPubliclyAvailable(this.nativeRef, publiclyAvailable);
        }
        private native void native_setPubliclyAvailable(long _nativeRef, boolean publiclyAvailable);

        @Override
        public boolean getPubliclyAvailable()
        {
            return native_getPubliclyAvailable(this.nativeRef);
        }
        private native boolean native_getPubliclyAvailable(long _nativeRef);

        @Override
        public ArrayList<String> getSessionAwardsStrings()
        {
            return native_getSessionAwardsStrings(this.nativeRef);
        }
        private native ArrayList<String> native_getSessionAwardsStrings(long _nativeRef);

        @Override
        public ArrayList<SessionAward> getSessionAwards()
        {
            return native_getSessionAwards(this.nativeRef);
        }
        private native ArrayList<SessionAward> native_getSessionAwards(long _nativeRef);

        @Override
        public String getJournalNote()
        {
            return native_getJournalNote(this.nativeRef);
        }
        private native String native_getJournalNote(long _nativeRef);

        @Override
        public JournalEmotion getJournalEmotion()
        {
            return native_getJournalEmotion(this.nativeRef);
        }
        private native JournalEmotion native_getJournalEmotion(long _nativeRef);

        @Override
        public SessionType type()
        {
            return native_type(this.nativeRef);
        }
        private native SessionType native_type(long _nativeRef);

        @Override
        public int version()
        {
            return native_version(this.nativeRef);
        }
        private native int native_version(long _nativeRef);

        @Override
        public int musePoints()
        {
            return native_musePoints(this.nativeRef);
        }
        private native int native_musePoints(long _nativeRef);

        @Override
        public int secondsCalm()
        {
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
        public int secondsBreathHigh()
        {
            return native_secondsBreathHigh(this.nativeRef);
        }
        private native int native_secondsBreathHigh(long _nativeRef);

        @Override
        public int secondsBreathMedium()
        {
            return native_secondsBreathMedium(this.nativeRef);
        }
        private native int native_secondsBreathMedium(long _nativeRef);

        @Override
        public int secondsBreathLow()
        {
            return native_secondsBreathLow(this.nativeRef);
        }
        private native int native_secondsBreathLow(long _nativeRef);

        @Override
        public ArrayList<Integer> birdTimes()
        {
            return native_birdTimes(this.nativeRef);
        }
        private native ArrayList<Integer> native_birdTimes(long _nativeRef);

        @Override
        public ArrayList<Integer> recoveryTimes()
        {
            return native_recoveryTimes(this.nativeRef);
        }
        private native ArrayList<Integer> native_recoveryTimes(long _nativeRef);

        @Override
        public int birdCount()
        {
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
        public ArrayList<Double> getMindTimeseries()
        {
            return native_getMindTimeseries(this.nativeRef);
        }
        private native ArrayList<Double> native_getMindTimeseries(long _nativeRef);

        @Override
        public ArrayList<Double> getBodyTimeseries()
        {
            return native_getBodyTimeseries(this.nativeRef);
        }
        private native ArrayList<Double> native_getBodyTimeseries(long _nativeRef);

        @Override
        public ArrayList<Double> getHeartTimeseries()
        {
            return native_getHeartTimeseries(this.nativeRef);
        }
        private native ArrayList<Double> native_getHeartTimeseries(long _nativeRef);

        @Override
        public ArrayList<Double> getBreathTimeseries()
        {
            return native_getBreathTimeseries(this.nativeRef);
        }
        private native ArrayList<Double> native_getBreathTimeseries(long _nativeRef);

        @Override
        public ArrayList<String> sessionEventLog()
        {
            return native_sessionEventLog(this.nativeRef);
        }
        private native ArrayList<String> native_sessionEventLog(long _nativeRef);

        @Override
        public long localSessionStartTimestamp()
        {
            return native_localSessionStartTimestamp(this.nativeRef);
        }
        private native long native_localSessionStartTimestamp(long _nativeRef);

        @Override
        public long localSessionEndTimestamp()
        {
            return native_localSessionEndTimestamp(this.nativeRef);
        }
        private native long native_localSessionEndTimestamp(long _nativeRef);

        @Override
        public long utcTimestamp()
        {
            return native_utcTimestamp(this.nativeRef);
        }
        private native long native_utcTimestamp(long _nativeRef);

        @Override
        public int completedSeconds()
        {
            return native_completedSeconds(this.nativeRef);
        }
        private native int native_completedSeconds(long _nativeRef);

        @Override
        public int sessionLengthSeconds()
        {
            return native_sessionLengthSeconds(this.nativeRef);
        }
        private native int native_sessionLengthSeconds(long _nativeRef);

        @Override
        public boolean isIncomplete()
        {
            return native_isIncomplete(this.nativeRef);
        }
        private native boolean native_isIncomplete(long _nativeRef);

        @Override
        public boolean isStoppedMidway()
        {
            return native_isStoppedMidway(this.nativeRef);
        }
        private native boolean native_isStoppedMidway(long _nativeRef);

        @Override
        public int averageHeartBpmMin()
        {
            return native_averageHeartBpmMin(this.nativeRef);
        }
        private native int native_averageHeartBpmMin(long _nativeRef);

        @Override
        public int averageHeartBpmMax()
        {
            return native_averageHeartBpmMax(this.nativeRef);
        }
        private native int native_averageHeartBpmMax(long _nativeRef);

        @Override
        public int historicalHeartBpmMin()
        {
            return native_historicalHeartBpmMin(this.nativeRef);
        }
        private native int native_historicalHeartBpmMin(long _nativeRef);

        @Override
        public int historicalHeartBpmMax()
        {
            return native_historicalHeartBpmMax(this.nativeRef);
        }
        private native int native_historicalHeartBpmMax(long _nativeRef);

        @Override
        public int heartGraphBpmMin()
        {
            return native_heartGraphBpmMin(this.nativeRef);
        }
        private native int native_heartGraphBpmMin(long _nativeRef);

        @Override
        public int heartGraphBpmMax()
        {
            return native_heartGraphBpmMax(this.nativeRef);
        }
        private native int native_heartGraphBpmMax(long _nativeRef);

        @Override
        public boolean isFirstHeartSession()
        {
            return native_isFirstHeartSession(this.nativeRef);
        }
        private native boolean native_isFirstHeartSession(long _nativeRef);

        @Override
        public String os()
        {
            return native_os(this.nativeRef);
        }
        private native String native_os(long _nativeRef);

        @Override
        public String appVersion()
        {
            return native_appVersion(this.nativeRef);
        }
        private native String native_appVersion(long _nativeRef);

        /**
         * No Java-side version comparison happens first; whether any migration is needed is
         * decided entirely in native code.
         */
        @Override
        public void migrateToLatestVersion()
        {
            native_migrateToLatestVersion(this.nativeRef);
        }
        private native void native_migrateToLatestVersion(long _nativeRef);

        @Override
        public String meditationUniqueId()
        {
            return native_meditationUniqueId(this.nativeRef);
        }
        private native String native_meditationUniqueId(long _nativeRef);

        @Override
        public String collectionUniqueId()
        {
            return native_collectionUniqueId(this.nativeRef);
        }
        private native String native_collectionUniqueId(long _nativeRef);

        @Override
        public String journeyUniqueId() {
            return native_journeyUniqueId(this.nativeRef);
        }

        private native String native_journeyUniqueId(long _nativeRef);

        @Override
        public String soundscapeUniqueId() {
            return native_soundscapeUniqueId(this.nativeRef);
        }

        private native String native_soundscapeUniqueId(long _nativeRef);

        @Override
        public String legacySoundscapeContentId()
        {
            return native_legacySoundscapeContentId(this.nativeRef);
        }
        private native String native_legacySoundscapeContentId(long _nativeRef);

        @Override
        public String legacyExerciseContentId()
        {
            return native_legacyExerciseContentId(this.nativeRef);
        }
        private native String native_legacyExerciseContentId(long _nativeRef);

        @Override
        public String museSerialNumber()
        {
            return native_museSerialNumber(this.nativeRef);
        }
        private native String native_museSerialNumber(long _nativeRef);

        @Override
        public String museFabricBandSerialNumber()
        {
            return native_museFabricBandSerialNumber(this.nativeRef);
        }
        private native String native_museFabricBandSerialNumber(long _nativeRef);

        @Override
        public String museMacAddress()
        {
            return native_museMacAddress(this.nativeRef);
        }
        private native String native_museMacAddress(long _nativeRef);

        @Override
        public String museFirmwareVersion()
        {
            return native_museFirmwareVersion(this.nativeRef);
        }
        private native String native_museFirmwareVersion(long _nativeRef);

        @Override
        public int calmPercentage()
        {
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
        public int averageHeartrate()
        {
            return native_averageHeartrate(this.nativeRef);
        }
        private native int native_averageHeartrate(long _nativeRef);

        /**
         * Frees the native report behind nativeRef. It is reached only through destroy(), where
         * the AtomicBoolean limits it to one call.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
