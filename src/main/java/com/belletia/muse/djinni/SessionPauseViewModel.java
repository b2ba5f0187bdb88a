/*
 * Serves the paused-session screen through a native object. A caller passes an HsiViewFacade to
 * setup, then polls the visibility flags and the remaining and total seconds to draw the screen.
 * User actions go out through handleVolumeButtonPress, resumeSession, restartSession and
 * exitSession, and teardown ends use. CppProxy forwards every call with its native handle and
 * frees that handle once, by destroy or finalize.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ViewModel for the view shown while a session is paused.
 */
public abstract class SessionPauseViewModel {
    /**
     * The facade is handed to the native side, which can call it after setup returns.
     */
    public abstract void setup(HsiViewFacade facade);

    public abstract void teardown();

    public abstract boolean isVolumeButtonVisible();

    public abstract boolean isHsiVisible();

    public abstract boolean isProgressBarVisible();

    public abstract boolean isInSignalQualityTest();

    public abstract int getSecondsRemaining();

    public abstract int getSessionLengthSeconds();

    public abstract void handleVolumeButtonPress();

    public abstract void resumeSession();

    public abstract void restartSession();

    public abstract void exitSession();

    /**
     * Holds no pause state in Java; every override is a single JNI call.
     */
    private static final class CppProxy extends SessionPauseViewModel
    {
        /**
         * Non-zero handle to the native object, passed first to each native method.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so no proxy exists without a native target.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // Atomic getAndSet lets exactly one caller run nativeDestroy, even when destroy and
            // finalize both run.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object at collection time if destroy was never called explicitly.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public void setup(HsiViewFacade facade)
        {
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long _nativeRef, HsiViewFacade facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public boolean isVolumeButtonVisible()
        {
            return native_isVolumeButtonVisible(this.nativeRef);
        }
        private native boolean native_isVolumeButtonVisible(long _nativeRef);

        @Override
        public boolean isHsiVisible()
        {
            return native_isHsiVisible(this.nativeRef);
        }
        private native boolean native_isHsiVisible(long _nativeRef);

        @Override
        public boolean isProgressBarVisible()
        {
            return native_isProgressBarVisible(this.nativeRef);
        }
        private native boolean native_isProgressBarVisible(long _nativeRef);

        @Override
        public boolean isInSignalQualityTest()
        {
            return native_isInSignalQualityTest(this.nativeRef);
        }
        private native boolean native_isInSignalQualityTest(long _nativeRef);

        @Override
        public int getSecondsRemaining()
        {
            // Like the flow screen, remaining and total seconds are two separate native reads and
            // are not taken as one snapshot.
            return native_getSecondsRemaining(this.nativeRef);
        }
        private native int native_getSecondsRemaining(long _nativeRef);

        @Override
        public int getSessionLengthSeconds()
        {
            return native_getSessionLengthSeconds(this.nativeRef);
        }
        private native int native_getSessionLengthSeconds(long _nativeRef);

        @Override
        public void handleVolumeButtonPress()
        {
            // The press is reported to the native side, which decides what happens; nothing is
            // returned.
            native_handleVolumeButtonPress(this.nativeRef);
        }
        private native void native_handleVolumeButtonPress(long _nativeRef);

        @Override
        public void resumeSession()
        {
            native_resumeSession(this.nativeRef);
        }
        private native void native_resumeSession(long _nativeRef);

        @Override
        public void restartSession()
        {
            native_restartSession(this.nativeRef);
        }
        private native void native_restartSession(long _nativeRef);

        @Override
        public void exitSession()
        {
            // Like the other actions, this only forwards to the native object, and the proxy is
            // not destroyed by it.
            native_exitSession(this.nativeRef);
        }
        private native void native_exitSession(long _nativeRef);
    }
}
