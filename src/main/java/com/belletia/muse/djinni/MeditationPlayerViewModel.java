/*
 * Declares the meditation-player view model and its CppProxy, which forwards each call with
 * nativeRef across JNI to a native object. setup receives the MeditationPlayerViewFacade, whose
 * showAlert and hideAlert are the Java-side display methods, and teardown closes that pairing. The
 * alert methods take a MeditationPlayerAlert, so pauseDataTrackingForAlert, ignoreAlert and
 * isAlertVisible can each refer to one alert, while resumeDataTracking takes none. Queries such as
 * getSessionLengthSeconds and getTeacherPhotoUrl return values directly; the commands return
 * nothing.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MeditationPlayerViewModel {

    public abstract void setup(MeditationPlayerViewFacade facade);

    public abstract void teardown();

    public abstract void endSession();

    public abstract void showVolumeSettings();

    public abstract void resumeDataTracking();

    /**
     * Takes the alert linked to the pause; resumeDataTracking takes no alert, so it does not say
     * which pause it ends.
     */
    public abstract void pauseDataTrackingForAlert(MeditationPlayerAlert alert);

    public abstract void goToSqcState();

    public abstract void ignoreAlert(MeditationPlayerAlert alert);

    /**
     * Answers for one alert value at a time, so the argument must be the same
     * MeditationPlayerAlert that the facade's showAlert or hideAlert receives.
     */
    public abstract boolean isAlertVisible(MeditationPlayerAlert alert);

    public abstract boolean isBackgroundSessionEnabled();

    public abstract String getTeacherPhotoUrl();

/**
 * Retrieves the session length in seconds.
 */
    public abstract long getSessionLengthSeconds();

    /**
     * Wraps the native player object; each of the eleven overrides passes nativeRef and its own
     * arguments to a matching native method.
     */
    private static final class CppProxy extends MeditationPlayerViewModel {
        /**
         * Handle for the native object, checked for zero once in the constructor and then fixed
         * for the proxy's life.
         */
        private final long nativeRef;
        /**
         * Shared by destroy and finalize to ensure the native object is freed only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means no object, so throwing here stops every later native call from receiving
            // an empty handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            // Later methods still pass the same handle, so call this only after the last use of
            // the proxy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object when the proxy is collected without destroy; the flag prevents a
         * second free.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(MeditationPlayerViewFacade facade) {
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long _nativeRef, MeditationPlayerViewFacade facade);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void endSession() {
            native_endSession(this.nativeRef);
        }
        private native void native_endSession(long _nativeRef);

        @Override
        public void showVolumeSettings() {
            native_showVolumeSettings(this.nativeRef);
        }
        private native void native_showVolumeSettings(long _nativeRef);

        @Override
        public void resumeDataTracking() {
            native_resumeDataTracking(this.nativeRef);
        }
        private native void native_resumeDataTracking(long _nativeRef);

        @Override
        public void pauseDataTrackingForAlert(MeditationPlayerAlert alert) {
            native_pauseDataTrackingForAlert(this.nativeRef, alert);
        }
        private native void native_pauseDataTrackingForAlert(long _nativeRef, MeditationPlayerAlert alert);

        @Override
        public void goToSqcState() {
            native_goToSqcState(this.nativeRef);
        }
        private native void native_goToSqcState(long _nativeRef);

        @Override
        public void ignoreAlert(MeditationPlayerAlert alert) {
            native_ignoreAlert(this.nativeRef, alert);
        }
        private native void native_ignoreAlert(long _nativeRef, MeditationPlayerAlert alert);

        @Override
        public boolean isAlertVisible(MeditationPlayerAlert alert) {
            return native_isAlertVisible(this.nativeRef, alert);
        }
        private native boolean native_isAlertVisible(long _nativeRef, MeditationPlayerAlert alert);

        @Override
        public boolean isBackgroundSessionEnabled() {
            return native_isBackgroundSessionEnabled(this.nativeRef);
        }
        private native boolean native_isBackgroundSessionEnabled(long _nativeRef);

        @Override
        public String getTeacherPhotoUrl() {
            return native_getTeacherPhotoUrl(this.nativeRef);
        }
        private native String native_getTeacherPhotoUrl(long _nativeRef);

        @Override
        public long getSessionLengthSeconds() {
            return native_getSessionLengthSeconds(this.nativeRef);
        }
        private native long native_getSessionLengthSeconds(long _nativeRef);
    }
}
