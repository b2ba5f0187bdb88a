/*
 * Presents the session selection screen's logic as an abstract type whose private proxy forwards
 * every call to a native object by handle. After setup hands it a SessionViewFacade, callers query
 * and update per-SessionType state: visibility, content availability and download, selected
 * soundscape, guidance and session length. The same calls also cover one-time flags for
 * congratulations and popovers. All of this state lives on the native side; Java holds only the
 * handle and a flag recording whether the native object has been freed.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionViewModel {
    /**
     * The facade is passed straight to the native object; it declares the callbacks for refreshes,
     * congratulations and content download updates.
     */
    public abstract void setup(SessionViewFacade facade);

    /**
     * Forwarded as its own native call, separate from destroy, so tearing down the view does not
     * free the native object.
     */
    public abstract void teardown();

    public abstract boolean isSessionTypeVisible(SessionType sessionType);

    /**
     * Each setSeen call has a matching getter, and both read or write a flag held by the native
     * object rather than by Java.
     */
    public abstract void setSeenNevisUpgradeCongrats();

    public abstract boolean getShowNevisUpgradeCongrats();

    public abstract void setSeenBlackcombUpgradeCongrats();

    public abstract boolean getShowBlackcombUpgradeCongrats();

    /**
     * Unlike the congratulations pair, this getter is named for the seen state rather than for
     * whether to show.
     */
    public abstract boolean getSeenMeditationTimerPopover();

    public abstract void setSeenMeditationTimerPopover();

    public abstract boolean isEssentialContentDownloaded();

    public abstract boolean isUserOnline();

    public abstract boolean getAttemptingSignin();

    /**
     * Returns one flag, whereas checkInstructionsPackagesForceToUpdate returns a list of strings.
     */
    public abstract boolean checkSoundscapesForceToUpdate();

    public abstract ArrayList<String> checkInstructionsPackagesForceToUpdate();

    /**
     * Availability, download start, size, in-progress state and progress are all keyed by
     * SessionType, so each type's content is tracked apart.
     */
    public abstract boolean isContentAvailable(SessionType sessionType);

    public abstract void downloadContent(SessionType sessionType);

    /**
     * A long byte count, so sizes past Integer.MAX_VALUE (about 2 GiB) fit without overflow.
     */
    public abstract long getContentDownloadSizeBytes(SessionType sessionType);

    public abstract boolean isDownloadingContent(SessionType sessionType);

    /**
     * Same float type as the facade's showContentDownloadProgress argument, so polled and pushed
     * progress can be shown alike.
     */
    public abstract float getDownloadProgress(SessionType sessionType);

    /**
     * Reads the current type from native state, which setCurrentSessionType writes; the per-type
     * getters take a type explicitly rather than reading this one.
     */
    public abstract SessionType getCurrentSessionType();

    public abstract void setCurrentSessionType(SessionType sessionType);

    public abstract String getSelectedSoundscape(SessionType sessionType);

    public abstract String getSelectedSoundscapeTitle(SessionType sessionType);

    /**
     * Length is a long in seconds, while getSessionLengthDialpadValues yields boxed Integers; an
     * element unboxes and widens to long when passed to saveSessionLengthPreferences, and a null
     * element would throw NullPointerException there.
     */
    public abstract long getSelectedSessionLengthSeconds(SessionType sessionType);

    public abstract ArrayList<Integer> getSessionLengthDialpadValues();

    /**
     * Takes the length before the session type, and the proxy forwards both in that order after
     * the handle.
     */
    public abstract void saveSessionLengthPreferences(
            long sessionLengthSeconds,
            SessionType sessionType
    );

    public abstract String getSelectedGuidance(SessionType sessionType);

    public abstract String getSelectedGuidanceTitle(SessionType sessionType);

    public abstract String getNoGuidanceTitle(SessionType sessionType);

    /**
     * Tap and swipe selections go through separate calls, so the native side receives which
     * gesture set the session type.
     */
    public abstract void logUserTapToSetSessionType(SessionType sessionType);

    public abstract void logUserSwipeToSetSessionType(SessionType sessionType);

    public abstract boolean shouldShowDeviceDisconnectedPopover();

    public abstract void setSeenDeviceDisconnectedPopover();

    public abstract void setSeenGiftCampaignPopover();

    public abstract boolean getSeenGiftCampaignPopover();

    /**
     * Every override calls a private native method of the same name prefixed with native_, passing
     * nativeRef first. JNI binds each native method by class, method name and parameter types, so
     * renaming or re-signing one without a matching native implementation raises
     * UnsatisfiedLinkError.
     */
    private static final class CppProxy extends SessionViewModel
    {
        /**
         * Handle of the native object; final, so a proxy is tied to one native object for its
         * whole life.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Throws RuntimeException on a zero handle before assigning it, so every proxy that exists
         * carries a nonzero handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Releases the native object without waiting for finalization; repeat calls, and the later
         * finalize, do nothing more.
         */
        public void destroy()
        {
            // getAndSet reads the old flag and sets it in one atomic step, so of two threads
            // racing here only the one that sees false calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Backstop for proxies never destroyed explicitly; finalization runs when the garbage
         * collector decides, possibly late or never, so explicit destroy gives a predictable
         * release.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            // super.finalize runs after destroy so the superclass's own finalization still
            // happens.
            super.finalize();
        }

        @Override
        public void setup(SessionViewFacade facade)
        {
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long nativeRef, SessionViewFacade facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long nativeRef);

        @Override
        public boolean isSessionTypeVisible(SessionType sessionType)
        {
            // Each per-type query passes the SessionType enum through unchanged; Java does no null
            // check, so a null type reaches native code as is.
            return native_isSessionTypeVisible(this.nativeRef, sessionType);
        }
        private native boolean native_isSessionTypeVisible(long nativeRef, SessionType sessionType);

        @Override
        public void setSeenNevisUpgradeCongrats()
        {
            native_setSeenNevisUpgradeCongrats(this.nativeRef);
        }
        private native void native_setSeenNevisUpgradeCongrats(long nativeRef);

        @Override
        public boolean getShowNevisUpgradeCongrats()
        {
            return native_getShowNevisUpgradeCongrats(this.nativeRef);
        }
        private native boolean native_getShowNevisUpgradeCongrats(long nativeRef);

        @Override
        public void setSeenBlackcombUpgradeCongrats()
        {
            native_setSeenBlackcombUpgradeCongrats(this.nativeRef);
        }
        private native void native_setSeenBlackcombUpgradeCongrats(long nativeRef);

        @Override
        public boolean getShowBlackcombUpgradeCongrats()
        {
            return native_getShowBlackcombUpgradeCongrats(this.nativeRef);
        }
        private native boolean native_getShowBlackcombUpgradeCongrats(long nativeRef);

        @Override
        public boolean getSeenMeditationTimerPopover()
        {
            return native_getSeenMeditationTimerPopover(this.nativeRef);
        }
        private native boolean native_getSeenMeditationTimerPopover(long nativeRef);

        @Override
        public void setSeenMeditationTimerPopover()
        {
            native_setSeenMeditationTimerPopover(this.nativeRef);
        }
        private native void native_setSeenMeditationTimerPopover(long nativeRef);

        @Override
        public boolean isEssentialContentDownloaded()
        {
            return native_isEssentialContentDownloaded(this.nativeRef);
        }
        private native boolean native_isEssentialContentDownloaded(long nativeRef);

        @Override
        public boolean isUserOnline()
        {
            return native_isUserOnline(this.nativeRef);
        }
        private native boolean native_isUserOnline(long nativeRef);

        @Override
        public boolean getAttemptingSignin()
        {
            return native_getAttemptingSignin(this.nativeRef);
        }
        private native boolean native_getAttemptingSignin(long nativeRef);

        @Override
        public boolean checkSoundscapesForceToUpdate()
        {
            return native_checkSoundscapesForceToUpdate(this.nativeRef);
        }
        private native boolean native_checkSoundscapesForceToUpdate(long nativeRef);

        @Override
        public ArrayList<String> checkInstructionsPackagesForceToUpdate()
        {
            // The list is returned as the native call produced it; the proxy adds no null check or
            // wrapping.
            return native_checkInstructionsPackagesForceToUpdate(this.nativeRef);
        }
        private native ArrayList<String> native_checkInstructionsPackagesForceToUpdate(long nativeRef);

        @Override
        public boolean isContentAvailable(SessionType sessionType)
        {
            return native_isContentAvailable(this.nativeRef, sessionType);
        }
        private native boolean native_isContentAvailable(long nativeRef, SessionType sessionType);

        @Override
        public void downloadContent(SessionType sessionType)
        {
            native_downloadContent(this.nativeRef, sessionType);
        }
        private native void native_downloadContent(long nativeRef, SessionType sessionType);

        @Override
        public long getContentDownloadSizeBytes(SessionType sessionType)
        {
            return native_getContentDownloadSizeBytes(this.nativeRef, sessionType);
        }
        private native long native_getContentDownloadSizeBytes(long nativeRef, SessionType sessionType);

        @Override
        public boolean isDownloadingContent(SessionType sessionType)
        {
            return native_isDownloadingContent(this.nativeRef, sessionType);
        }
        private native boolean native_isDownloadingContent(long nativeRef, SessionType sessionType);

        @Override
        public float getDownloadProgress(SessionType sessionType)
        {
            return native_getDownloadProgress(this.nativeRef, sessionType);
        }
        private native float native_getDownloadProgress(long nativeRef, SessionType sessionType);

        @Override
        public SessionType getCurrentSessionType()
        {
            return native_getCurrentSessionType(this.nativeRef);
        }
        private native SessionType native_getCurrentSessionType(long nativeRef);

        @Override
        public void setCurrentSessionType(SessionType sessionType)
        {
            native_setCurrentSessionType(this.nativeRef, sessionType);
        }
        private native void native_setCurrentSessionType(long nativeRef, SessionType sessionType);

        @Override
        public String getSelectedSoundscape(SessionType sessionType)
        {
            return native_getSelectedSoundscape(this.nativeRef, sessionType);
        }
        private native String native_getSelectedSoundscape(long nativeRef, SessionType sessionType);

        @Override
        public String getSelectedSoundscapeTitle(SessionType sessionType)
        {
            return native_getSelectedSoundscapeTitle(this.nativeRef, sessionType);
        }
        private native String native_getSelectedSoundscapeTitle(long nativeRef, SessionType sessionType);

        @Override
        public long getSelectedSessionLengthSeconds(SessionType sessionType)
        {
            return native_getSelectedSessionLengthSeconds(this.nativeRef, sessionType);
        }
        private native long native_getSelectedSessionLengthSeconds(long nativeRef, SessionType sessionType);

        @Override
        public ArrayList<Integer> getSessionLengthDialpadValues()
        {
            // Boxed Integer list straight from native code; callers unboxing its elements face the
            // null rule noted on the abstract declaration.
            return native_getSessionLengthDialpadValues(this.nativeRef);
        }
        private native ArrayList<Integer> native_getSessionLengthDialpadValues(long nativeRef);

        @Override
        public void saveSessionLengthPreferences(long sessionLengthSeconds, SessionType sessionType)
        {
            native_saveSessionLengthPreferences(this.nativeRef, sessionLengthSeconds, sessionType);
        }
        private native void native_saveSessionLengthPreferences(long nativeRef, long sessionLengthSeconds, SessionType sessionType);

        @Override
        public String getSelectedGuidance(SessionType sessionType)
        {
            return native_getSelectedGuidance(this.nativeRef, sessionType);
        }
        private native String native_getSelectedGuidance(long nativeRef, SessionType sessionType);

        @Override
        public String getSelectedGuidanceTitle(SessionType sessionType)
        {
            return native_getSelectedGuidanceTitle(this.nativeRef, sessionType);
        }
        private native String native_getSelectedGuidanceTitle(long nativeRef, SessionType sessionType);

        @Override
        public String getNoGuidanceTitle(SessionType sessionType)
        {
            return native_getNoGuidanceTitle(this.nativeRef, sessionType);
        }
        private native String native_getNoGuidanceTitle(long nativeRef, SessionType sessionType);

        @Override
        public void logUserTapToSetSessionType(SessionType sessionType)
        {
            native_logUserTapToSetSessionType(this.nativeRef, sessionType);
        }
        private native void native_logUserTapToSetSessionType(long nativeRef, SessionType sessionType);

        @Override
        public void logUserSwipeToSetSessionType(SessionType sessionType)
        {
            native_logUserSwipeToSetSessionType(this.nativeRef, sessionType);
        }
        private native void native_logUserSwipeToSetSessionType(long nativeRef, SessionType sessionType);

        @Override
        public boolean shouldShowDeviceDisconnectedPopover()
        {
            return native_shouldShowDeviceDisconnectedPopover(this.nativeRef);
        }
        private native boolean native_shouldShowDeviceDisconnectedPopover(long nativeRef);

        @Override
        public void setSeenDeviceDisconnectedPopover()
        {
            native_setSeenDeviceDisconnectedPopover(this.nativeRef);
        }
        private native void native_setSeenDeviceDisconnectedPopover(long nativeRef);

        @Override
        public void setSeenGiftCampaignPopover()
        {
            native_setSeenGiftCampaignPopover(this.nativeRef);
        }
        private native void native_setSeenGiftCampaignPopover(long nativeRef);

        @Override
        public boolean getSeenGiftCampaignPopover()
        {
            return native_getSeenGiftCampaignPopover(this.nativeRef);
        }
        private native boolean native_getSeenGiftCampaignPopover(long nativeRef);
    }
}
