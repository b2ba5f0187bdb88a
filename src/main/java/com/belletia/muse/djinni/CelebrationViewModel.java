/*
 * Exposes a celebration view model whose state lives in a native object. The abstract methods are
 * the Java contract, and the private CppProxy forwards each one, with its stored native handle, to
 * a matching native method. A caller passes a CelebrationViewFacade through setViewFacade, reads
 * the type, number, goal and challenge values, and triggers actions such as saveJournal,
 * nextCelebration or increaseNextGoal. Each proxy owns one native object, which destroy releases
 * once; finalize calls destroy as a fallback.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CelebrationViewModel {
    public abstract void setViewFacade(CelebrationViewFacade viewFacade);
    public abstract CelebrationType getCelebrationType();
    public abstract int getCelebrationNumber();
    /**
     * Returns a boxed Integer, so callers must handle a null result before unboxing.
     */
    public abstract Integer getNextGoalMinutes();
    public abstract boolean weeklyGoalSurpassed();
    /**
     * Boxed like getNextGoalMinutes, so a null result must be checked before unboxing.
     */
    public abstract Integer getCompletedChallengeLevel();
    public abstract String getCompletedChallengeText();
    public abstract boolean canAddJournalEntry();
    public abstract void saveJournal(String note, JournalEmotion emotion);
    public abstract void nextCelebration();
    public abstract boolean suggestNewGoal();
    public abstract void increaseNextGoal();
    public abstract boolean isResultsAvailable();

    /**
     * The private constructor is not called from Java here, so instances are created by native
     * code through JNI.
     */
    private static final class CppProxy extends CelebrationViewModel
    {
        /**
         * Opaque handle to the native object; every forwarding call passes it so the native side
         * acts on the right instance.
         */
        private final long nativeRef;
        /**
         * Becomes true on the first destroy call, so the native object is released at most once,
         * even if destroy and finalize run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would refer to no native object, so construction fails at once rather
            // than passing zero to later native calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet returns the previous value atomically: the first caller sees false and
            // frees the handle, and every later call, including the one from finalize after an
            // explicit destroy, sees true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * The forwarding methods do not check the destroyed flag, so destroy must be the last call
         * made on a proxy.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public void setViewFacade(CelebrationViewFacade viewFacade)
        {
            // Passes the facade to the native object together with this proxy's handle.
            native_setViewFacade(this.nativeRef, viewFacade);
        }
        private native void native_setViewFacade(long _nativeRef, CelebrationViewFacade viewFacade);

        @Override
        public CelebrationType getCelebrationType()
        {
            return native_getCelebrationType(this.nativeRef);
        }
        private native CelebrationType native_getCelebrationType(long _nativeRef);

        @Override
        public int getCelebrationNumber()
        {
            return native_getCelebrationNumber(this.nativeRef);
        }
        private native int native_getCelebrationNumber(long _nativeRef);

        @Override
        public Integer getNextGoalMinutes()
        {
            return native_getNextGoalMinutes(this.nativeRef);
        }
        private native Integer native_getNextGoalMinutes(long _nativeRef);

        @Override
        public boolean weeklyGoalSurpassed()
        {
            return native_weeklyGoalSurpassed(this.nativeRef);
        }
        private native boolean native_weeklyGoalSurpassed(long _nativeRef);

        @Override
        public Integer getCompletedChallengeLevel()
        {
            return native_getCompletedChallengeLevel(this.nativeRef);
        }
        private native Integer native_getCompletedChallengeLevel(long _nativeRef);

        @Override
        public String getCompletedChallengeText()
        {
            return native_getCompletedChallengeText(this.nativeRef);
        }
        private native String native_getCompletedChallengeText(long _nativeRef);

        @Override
        public boolean canAddJournalEntry()
        {
            return native_canAddJournalEntry(this.nativeRef);
        }
        private native boolean native_canAddJournalEntry(long _nativeRef);

        @Override
        public void saveJournal(String note, JournalEmotion emotion)
        {
            native_saveJournal(this.nativeRef, note, emotion);
        }
        private native void native_saveJournal(long _nativeRef, String note, JournalEmotion emotion);

        @Override
        public void nextCelebration()
        {
            native_nextCelebration(this.nativeRef);
        }
        private native void native_nextCelebration(long _nativeRef);

        @Override
        public boolean suggestNewGoal()
        {
            return native_suggestNewGoal(this.nativeRef);
        }
        private native boolean native_suggestNewGoal(long _nativeRef);

        @Override
        public void increaseNextGoal()
        {
            native_increaseNextGoal(this.nativeRef);
        }
        private native void native_increaseNextGoal(long _nativeRef);

        @Override
        public boolean isResultsAvailable()
        {
            return native_isResultsAvailable(this.nativeRef);
        }
        private native boolean native_isResultsAvailable(long _nativeRef);

        /**
         * Frees the native object for the handle; only destroy calls it, behind the destroyed
         * flag.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
