/*
 * Presents the tutorial video screen's logic as an abstract type backed by a private proxy that
 * forwards each call, unchanged, to a native object identified by a long handle. setup hands the
 * view facade over. The video's location is read back as a file name plus an absolute directory
 * path. Playback end and back and skip presses are reported as void events. The proxy frees its
 * native object once, through destroy or when the garbage collector finalizes it.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionTutorialVideoViewModel {
    public abstract void setup(SessionTutorialVideoViewFacade viewFacade);

    public abstract void teardown();

    public abstract String getTutorialVideoFilename();

    public abstract String getTutorialVideoAbsoluteDirPath();

    public abstract void videoPlaybackFinished();

    public abstract void backButtonPressed();

    public abstract void skipButtonPressed();

    private static final class CppProxy extends SessionTutorialVideoViewModel
    {
        /**
         * Handle of the native object; every forwarded call passes it first, and the constructor
         * guarantees it is never zero.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet makes the check and the flag update one atomic step, so an explicit
            // destroy, a later finalize, or two racing threads free the native object at most
            // once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SessionTutorialVideoViewFacade viewFacade)
        {
            native_setup(this.nativeRef, viewFacade);
        }
        private native void native_setup(long nativeRef, SessionTutorialVideoViewFacade viewFacade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long nativeRef);

        @Override
        public String getTutorialVideoFilename()
        {
            return native_getTutorialVideoFilename(this.nativeRef);
        }
        private native String native_getTutorialVideoFilename(long nativeRef);

        @Override
        public String getTutorialVideoAbsoluteDirPath()
        {
            return native_getTutorialVideoAbsoluteDirPath(this.nativeRef);
        }
        private native String native_getTutorialVideoAbsoluteDirPath(long nativeRef);

        @Override
        public void videoPlaybackFinished()
        {
            native_videoPlaybackFinished(this.nativeRef);
        }
        private native void native_videoPlaybackFinished(long nativeRef);

        @Override
        public void backButtonPressed()
        {
            native_backButtonPressed(this.nativeRef);
        }
        private native void native_backButtonPressed(long nativeRef);

        @Override
        public void skipButtonPressed()
        {
            native_skipButtonPressed(this.nativeRef);
        }
        private native void native_skipButtonPressed(long nativeRef);
    }
}
