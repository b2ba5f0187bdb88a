/*
 * Presents a session review screen's logic to Java as an abstract view model, implemented by the
 * private CppProxy, which forwards every call to a native object through one handle. A view
 * registers its SessionReviewViewFacade via setViewFacade, fires the argument-free log* events,
 * and reads journal, report, award, tour and heart-range data. It also issues commands such as
 * saveJournal, doneButtonPressed and deleteSession. None of these calls keep Java state, so
 * results and any ordering rules are decided natively. The handle is released once, by destroy()
 * or by finalization.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionReviewViewModel {

    /**
     * Hands the facade object to native code. The proxy keeps no Java reference to it, so
     * replacing or clearing it is handled natively.
     */
    public abstract void setViewFacade(SessionReviewViewFacade faceAdapter);

    /**
     * The log* methods take no arguments and return nothing; each only tells the native object
     * which event happened.
     */
    public abstract void logViewLargeGraph();

    public abstract void logViewResults();

    public abstract void logViewAwards();

    public abstract void logViewStatsDefinitions();

    public abstract void logViewJournal();

    public abstract void logSwipeGraph();

    public abstract void logSaveSession();

    public abstract void logDeleteSession();

    public abstract void logShareSession();

    /**
     * saveJournal does no Java-side check against canEditJournalEntry or isReportReadonly; any
     * gating happens natively.
     */
    public abstract boolean canEditJournalEntry();

    public abstract String getJournalNote();

    public abstract JournalEmotion getJournalEmotion();

    /**
     * Sends the note and the emotion together in one native call; null handling for either is left
     * to native code.
     */
    public abstract void saveJournal(String note, JournalEmotion emotion);

    /**
     * Returns a java.util.Date made on the native side, whereas SessionReport exposes raw long
     * timestamps.
     */
    public abstract Date getSessionStartDate();

    public abstract boolean isReportReadonly();

    public abstract SessionType getSessionType();

    /**
     * The returned SessionReport has its own proxy and its own release. Destroying this view
     * model's proxy does nothing to that report's Java proxy.
     */
    public abstract SessionReport getSessionReport();

    /**
     * Fetched natively as its own list, separate from SessionReport.getSessionAwards.
     */
    public abstract ArrayList<SessionAward> getAwardsSeen();

    /**
     * doneButtonPressed and deleteSession return nothing, so their outcome can be observed only
     * through native state or the registered facade.
     */
    public abstract void doneButtonPressed();

    public abstract void deleteSession();

    /**
     * A query and a marker for the review tour, both on the same native handle; Java stores
     * neither.
     */
    public abstract boolean shouldShowSessionTour();

    public abstract void setSeenSessionReviewTour();

    public abstract boolean isFirstHeartSession();

    /**
     * The same three min/max bpm pairs that SessionReport offers, under get-prefixed names, but
     * read from the view model's handle rather than from a report proxy.
     */
    public abstract int getAverageHeartBpmMin();

    public abstract int getAverageHeartBpmMax();

    public abstract int getHistoricalHeartBpmMin();

    public abstract int getHistoricalHeartBpmMax();

    public abstract int getHeartGraphMin();

    public abstract int getHeartGraphMax();

    public abstract boolean shouldShowCta();

    /**
     * isHeadbandSession and the four is*Available flags are independent native booleans. For
     * example, mind and body may be available while breath and heart are not; Java enforces no
     * combination.
     */
    public abstract boolean isHeadbandSession();

    public abstract boolean isMindAvailable();

    public abstract boolean isBodyAvailable();

    public abstract boolean isBreathAvailable();

    public abstract boolean isHeartAvailable();

    /**
     * Same proxy scheme as SessionReport's: one nonzero handle, a once-only release guard, and one
     * private native method per abstract method.
     */
    private static final class CppProxy extends SessionReviewViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero handles are rejected here, so the object never exists with a zero nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // Old-value check: on the first call it returns false and the handle is freed;
            // afterwards it returns true and the release is skipped.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws Throwable
        {
            // Finalization releases the handle if destroy() was never called; otherwise the guard
            // makes it a no-op.
            destroy();
            super.finalize();
        }

        @Override
        public void setViewFacade(SessionReviewViewFacade faceAdapter)
        {
            // faceAdapter is passed as is; Java does no null check.
            native_setViewFacade(this.nativeRef, faceAdapter);
        }
        private native void native_setViewFacade(long _nativeRef, SessionReviewViewFacade faceAdapter);

        @Override
        public void logViewLargeGraph()
        {
            native_logViewLargeGraph(this.nativeRef);
        }
        private native void native_logViewLargeGraph(long _nativeRef);

        @Override
        public void logViewResults()
        {
            native_logViewResults(this.nativeRef);
        }
        private native void native_logViewResults(long _nativeRef);

        @Override
        public void logViewAwards()
        {
            native_logViewAwards(this.nativeRef);
        }
        private native void native_logViewAwards(long _nativeRef);

        @Override
        public void logViewStatsDefinitions()
        {
            native_logViewStatsDefinitions(this.nativeRef);
        }
        private native void native_logViewStatsDefinitions(long _nativeRef);

        @Override
        public void logViewJournal()
        {
            native_logViewJournal(this.nativeRef);
        }
        private native void native_logViewJournal(long _nativeRef);

        @Override
        public void logSwipeGraph()
        {
            native_logSwipeGraph(this.nativeRef);
        }
        private native void native_logSwipeGraph(long _nativeRef);

        @Override
        public void logSaveSession()
        {
            native_logSaveSession(this.nativeRef);
        }
        private native void native_logSaveSession(long _nativeRef);

        @Override
        public void logDeleteSession()
        {
            native_logDeleteSession(this.nativeRef);
        }
        private native void native_logDeleteSession(long _nativeRef);

        @Override
        public void logShareSession()
        {
            native_logShareSession(this.nativeRef);
        }
        private native void native_logShareSession(long _nativeRef);

        @Override
        public boolean canEditJournalEntry()
        {
            return native_canEditJournalEntry(this.nativeRef);
        }
        private native boolean native_canEditJournalEntry(long _nativeRef);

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
        public void saveJournal(String note, JournalEmotion emotion)
        {
            native_saveJournal(this.nativeRef, note, emotion);
        }
        private native void native_saveJournal(long _nativeRef, String note, JournalEmotion emotion);

        @Override
        public Date getSessionStartDate()
        {
            return native_getSessionStartDate(this.nativeRef);
        }
        private native Date native_getSessionStartDate(long _nativeRef);

        @Override
        public boolean isReportReadonly()
        {
            return native_isReportReadonly(this.nativeRef);
        }
        private native boolean native_isReportReadonly(long _nativeRef);

        @Override
        public SessionType getSessionType()
        {
            return native_getSessionType(this.nativeRef);
        }
        private native SessionType native_getSessionType(long _nativeRef);

        @Override
        public SessionReport getSessionReport()
        {
            return native_getSessionReport(this.nativeRef);
        }
        private native SessionReport native_getSessionReport(long _nativeRef);

        @Override
        public ArrayList<SessionAward> getAwardsSeen()
        {
            return native_getAwardsSeen(this.nativeRef);
        }
        private native ArrayList<SessionAward> native_getAwardsSeen(long _nativeRef);

        @Override
        public void doneButtonPressed()
        {
            native_doneButtonPressed(this.nativeRef);
        }
        private native void native_doneButtonPressed(long _nativeRef);

        @Override
        public void deleteSession()
        {
            native_deleteSession(this.nativeRef);
        }
        private native void native_deleteSession(long _nativeRef);

        @Override
        public boolean shouldShowSessionTour()
        {
            return native_shouldShowSessionTour(this.nativeRef);
        }
        private native boolean native_shouldShowSessionTour(long _nativeRef);

        @Override
        public void setSeenSessionReviewTour()
        {
            native_setSeenSessionReviewTour(this.nativeRef);
        }
        private native void native_setSeenSessionReviewTour(long _nativeRef);

        @Override
        public boolean isFirstHeartSession()
        {
            return native_isFirstHeartSession(this.nativeRef);
        }
        private native boolean native_isFirstHeartSession(long _nativeRef);

        @Override
        public int getAverageHeartBpmMin()
        {
            return native_getAverageHeartBpmMin(this.nativeRef);
        }
        private native int native_getAverageHeartBpmMin(long _nativeRef);

        @Override
        public int getAverageHeartBpmMax()
        {
            return native_getAverageHeartBpmMax(this.nativeRef);
        }
        private native int native_getAverageHeartBpmMax(long _nativeRef);

        @Override
        public int getHistoricalHeartBpmMin()
        {
            return native_getHistoricalHeartBpmMin(this.nativeRef);
        }
        private native int native_getHistoricalHeartBpmMin(long _nativeRef);

        @Override
        public int getHistoricalHeartBpmMax()
        {
            return native_getHistoricalHeartBpmMax(this.nativeRef);
        }
        private native int native_getHistoricalHeartBpmMax(long _nativeRef);

        @Override
        public int getHeartGraphMin()
        {
            return native_getHeartGraphMin(this.nativeRef);
        }
        private native int native_getHeartGraphMin(long _nativeRef);

        @Override
        public int getHeartGraphMax()
        {
            return native_getHeartGraphMax(this.nativeRef);
        }
        private native int native_getHeartGraphMax(long _nativeRef);

        @Override
        public boolean shouldShowCta()
        {
            return native_shouldShowCta(this.nativeRef);
        }
        private native boolean native_shouldShowCta(long _nativeRef);

        @Override
        public boolean isHeadbandSession()
        {
            return native_isHeadbandSession(this.nativeRef);
        }
        private native boolean native_isHeadbandSession(long _nativeRef);

        @Override
        public boolean isMindAvailable()
        {
            return native_isMindAvailable(this.nativeRef);
        }
        private native boolean native_isMindAvailable(long _nativeRef);

        @Override
        public boolean isBodyAvailable()
        {
            return native_isBodyAvailable(this.nativeRef);
        }
        private native boolean native_isBodyAvailable(long _nativeRef);

        @Override
        public boolean isBreathAvailable()
        {
            return native_isBreathAvailable(this.nativeRef);
        }
        private native boolean native_isBreathAvailable(long _nativeRef);

        @Override
        public boolean isHeartAvailable()
        {
            return native_isHeartAvailable(this.nativeRef);
        }
        private native boolean native_isHeartAvailable(long _nativeRef);

        /**
         * Called only from destroy(), so the guard limits it to one call per proxy.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
