/*
 * Abstract view model for the exercise screen. Its operations are state queries, button-press
 * notifications, journal saving, and an NFB override flag and slider. The nested CppProxy
 * implements every method by passing a stored native handle to a matching native method, so every
 * value returned comes from the native side. The Java object holds only that handle and a
 * destroyed flag. The handle is released at most once, by an explicit destroy call or by
 * finalization, whichever comes first.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionExerciseViewModel {

    /**
     * Takes the facade for the exercise screen; CppProxy passes it to the native side and keeps no
     * Java reference to it.
     */
    public abstract void setExerciseViewFacade(SessionExerciseViewFacade exerciseViewFacade);

    public abstract void setHsiViewFacade(HsiViewFacade hsiViewFacade);

    public abstract boolean isInNfb();

    public abstract boolean isHsiVisible();

    public abstract boolean isVolumeButtonVisible();

    public abstract boolean isPreviewMode();

    public abstract boolean canAddJournalEntry();

    public abstract boolean shouldShowBirdAnimation();

    public abstract void saveJournal(String note, JournalEmotion journalEmotion);

    public abstract int getBirdCount();

    /**
     * The button handlers take no arguments and return nothing.
     */
    public abstract void pauseButtonPressed();

    public abstract void skipInstructionsButtonPressed();

    public abstract void doneSessionButtonPressed();

    public abstract void volumeButtonPressed();

    public abstract void volumePopupDismissed();

    public abstract void nextStateButtonPressed();

    public abstract void skipSectionButtonPressed();

    public abstract void badMuseButtonPressed();

    /**
     * The NFB override flag is read and written through this getter and setNfbOverrideEnabled. The
     * slider value is read here but reported through nfbOverrideSliderValueChanged rather than
     * set.
     */
    public abstract boolean getNfbOverrideEnabled();

    public abstract float getNfbOverrideSliderValue();

    public abstract void setNfbOverrideEnabled(boolean value);

    public abstract void nfbOverrideSliderValueChanged(float value);

    public abstract boolean getStreamingDataQuality();

    public abstract void toggleStreamingDataQuality(boolean value);


    /**
     * Forwards each call to the native method of the same name prefixed with native_, passing
     * nativeRef first. For example, isInNfb() returns native_isInNfb(nativeRef) unchanged.
     */
    private static final class CppProxy extends SessionExerciseViewModel {

        /**
         * Native handle fixed at construction; it is never zero, and every native call receives
         * it.
         */
        private final long nativeRef;

        /**
         * Starts false and flips to true at most once, guarding the release of the handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so a proxy can be created in Java only from SessionExerciseViewModel's own
         * code.
         */
        private CppProxy(long nativeRef) {
            // A zero handle is rejected with a RuntimeException, so every proxy that exists
            // carries a nonzero handle.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object at most once. getAndSet returns the old flag and sets true
         * atomically, so when two threads race, or destroy is followed by finalize, only the first
         * caller sees false and calls nativeDestroy.
         */
        public void destroy() {
            boolean destroyedLocal = destroyed.getAndSet(true);
            if (!destroyedLocal) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Finalization calls destroy, so a proxy that is dropped without an explicit destroy still
         * releases its handle; if destroy already ran, the flag makes this call do nothing.
         */
        @Override
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        /**
         * Hands the facade to the native side; this class stores no Java reference to it.
         */
        @Override
        public void setExerciseViewFacade(SessionExerciseViewFacade exerciseViewFacade) {
            native_setExerciseViewFacade(this.nativeRef, exerciseViewFacade);
        }

        @Override
        public void setHsiViewFacade(HsiViewFacade hsiViewFacade) {
            native_setHsiViewFacade(this.nativeRef, hsiViewFacade);
        }

        @Override
        public boolean isInNfb() {
            return native_isInNfb(this.nativeRef);
        }

        @Override
        public boolean isHsiVisible() {
            return native_isHsiVisible(this.nativeRef);
        }

        @Override
        public boolean isVolumeButtonVisible() {
            return native_isVolumeButtonVisible(this.nativeRef);
        }

        @Override
        public boolean isPreviewMode() {
            return native_isPreviewMode(this.nativeRef);
        }

        @Override
        public boolean canAddJournalEntry() {
            return native_canAddJournalEntry(this.nativeRef);
        }

        @Override
        public boolean shouldShowBirdAnimation() {
            return native_shouldShowBirdAnimation(this.nativeRef);
        }

        /**
         * The note and emotion go to the native side unchanged, and no null or empty check is made
         * in Java.
         */
        @Override
        public void saveJournal(String note, JournalEmotion journalEmotion) {
            native_saveJournal(this.nativeRef, note, journalEmotion);
        }

        @Override
        public int getBirdCount() {
            return native_getBirdCount(this.nativeRef);
        }

        @Override
        public void pauseButtonPressed() {
            native_pauseButtonPressed(this.nativeRef);
        }

        @Override
        public void skipInstructionsButtonPressed() {
            native_skipInstructionsButtonPressed(this.nativeRef);
        }

        @Override
        public void doneSessionButtonPressed() {
            native_doneSessionButtonPressed(this.nativeRef);
        }

        @Override
        public void volumeButtonPressed() {
            native_volumeButtonPressed(this.nativeRef);
        }

        @Override
        public void volumePopupDismissed() {
            native_volumePopupDismissed(this.nativeRef);
        }

        @Override
        public void nextStateButtonPressed() {
            native_nextStateButtonPressed(this.nativeRef);
        }

        @Override
        public void skipSectionButtonPressed() {
            native_skipSectionButtonPressed(this.nativeRef);
        }

        @Override
        public void badMuseButtonPressed() {
            native_badMuseButtonPressed(this.nativeRef);
        }

        @Override
        public boolean getNfbOverrideEnabled() {
            return native_getNfbOverrideEnabled(this.nativeRef);
        }

        @Override
        public float getNfbOverrideSliderValue() {
            return native_getNfbOverrideSliderValue(this.nativeRef);
        }

        @Override
        public void setNfbOverrideEnabled(boolean value) {
            native_setNfbOverrideEnabled(this.nativeRef, value);
        }

        @Override
        public void nfbOverrideSliderValueChanged(float value) {
            native_nfbOverrideSliderValueChanged(this.nativeRef, value);
        }

        @Override
        public boolean getStreamingDataQuality() {
            return native_getStreamingDataQuality(this.nativeRef);
        }

        /**
         * Passes the given value through; the Java side neither reads nor flips the current state.
         */
        @Override
        public void toggleStreamingDataQuality(boolean value) {
            native_toggleStreamingDataQuality(this.nativeRef, value);
        }

        /**
         * Frees the native object behind nativeRef; within the code shown, its only caller is
         * destroy.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Each native_ method takes the handle as _nativeRef, followed by the Java method's
         * arguments in the same order.
         */
        private native void native_setExerciseViewFacade(long _nativeRef, SessionExerciseViewFacade exerciseViewFacade);

        private native void native_setHsiViewFacade(long _nativeRef, HsiViewFacade hsiViewFacade);

        private native boolean native_isInNfb(long _nativeRef);

        private native boolean native_isHsiVisible(long _nativeRef);

        private native boolean native_isVolumeButtonVisible(long _nativeRef);

        private native boolean native_isPreviewMode(long _nativeRef);

        private native boolean native_canAddJournalEntry(long _nativeRef);

        private native boolean native_shouldShowBirdAnimation(long _nativeRef);

        private native void native_saveJournal(long _nativeRef, String note, JournalEmotion journalEmotion);

        private native int native_getBirdCount(long _nativeRef);

        private native void native_pauseButtonPressed(long _nativeRef);

        private native void native_skipInstructionsButtonPressed(long _nativeRef);

        private native void native_doneSessionButtonPressed(long _nativeRef);

        private native void native_volumeButtonPressed(long _nativeRef);

        private native void native_volumePopupDismissed(long _nativeRef);

        private native void native_nextStateButtonPressed(long _nativeRef);

        private native void native_skipSectionButtonPressed(long _nativeRef);

        private native void native_badMuseButtonPressed(long _nativeRef);

        private native boolean native_getNfbOverrideEnabled(long _nativeRef);

        private native float native_getNfbOverrideSliderValue(long _nativeRef);

        private native void native_setNfbOverrideEnabled(long _nativeRef, boolean value);

        private native void native_nfbOverrideSliderValueChanged(long _nativeRef, float value);

        private native boolean native_getStreamingDataQuality(long _nativeRef);

        private native void native_toggleStreamingDataQuality(long _nativeRef, boolean value);
    }
}
