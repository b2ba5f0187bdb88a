/*
 * Defines what a session screen reads to draw itself and the actions it can trigger, with every
 * call forwarded to a native object. A caller polls the visibility flags, the connection flag, the
 * Bluetooth check screen and the two second counts to render the screen. It then calls the void
 * actions to continue, pause, resume, restart, exit or replay instructions. The only
 * implementation here, CppProxy, keeps no session state in Java. It holds a native handle and a
 * destroyed flag, and passes the handle as the first argument of every native method.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ViewModel for the session flow view.
 */
public abstract class SessionFlowViewModel {
    public abstract boolean isVolumeButtonVisible();

    public abstract boolean isHsiVisible();

    public abstract boolean isProgressBarVisible();

    public abstract boolean isInSignalQualityTest();

    public abstract boolean isMuseConnected();

    public abstract BluetoothCheckScreen getBluetoothCheckScreen();

    public abstract int getSecondsRemaining();

    public abstract int getSessionLengthSeconds();

    public abstract void continueExercise();

    public abstract void pauseSession();

    public abstract void resumeEssentialFlow();

    public abstract void resumeSession();

    public abstract void restartSession();

    public abstract void exitSession();

    public abstract void replayExerciseInstructions();

    /**
     * Each method is a one-line JNI call, so all state and logic sit behind nativeRef on the
     * native side.
     */
    private static final class CppProxy extends SessionFlowViewModel
    {
        /**
         * Opaque handle to the native object; it is set once and never changes, and is the first
         * argument of every native method below.
         */
        private final long nativeRef;
        /**
         * Guards the release of the native object so that nativeDestroy runs at most once per
         * proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * The constructor is private, so only this class or JNI can create a proxy.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected here, so every constructed proxy carries a non-zero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // getAndSet swaps in true and returns the old value atomically. If destroy is called
            // twice, or from two threads at once, only the first caller sees false and reaches
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Release path for a proxy that is garbage collected without an explicit destroy. If
         * destroy already ran, the flag makes this call do nothing.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public boolean isVolumeButtonVisible()
        {
            // Nothing is cached on the Java side; each getter asks the native object again on
            // every call.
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
        public boolean isMuseConnected()
        {
            return native_isMuseConnected(this.nativeRef);
        }
        private native boolean native_isMuseConnected(long _nativeRef);

        @Override
        public BluetoothCheckScreen getBluetoothCheckScreen()
        {
            // The enum value is built on the native side and returned across JNI as a Java
            // BluetoothCheckScreen.
            return native_getBluetoothCheckScreen(this.nativeRef);
        }
        private native BluetoothCheckScreen native_getBluetoothCheckScreen(long _nativeRef);

        @Override
        public int getSecondsRemaining()
        {
            // Remaining seconds and session length are two separate native calls, so a caller that
            // combines them reads two moments. For example, 120 remaining of 600 gives 600 − 120 =
            // 480 seconds done.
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
        public void continueExercise()
        {
            // The action methods return nothing. A caller sees their effect by calling the getters
            // again.
            native_continueExercise(this.nativeRef);
        }
        private native void native_continueExercise(long _nativeRef);

        @Override
        public void pauseSession()
        {
            native_pauseSession(this.nativeRef);
        }
        private native void native_pauseSession(long _nativeRef);

        @Override
        public void resumeEssentialFlow()
        {
            native_resumeEssentialFlow(this.nativeRef);
        }
        private native void native_resumeEssentialFlow(long _nativeRef);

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
            // Only a JNI call on the handle; the proxy stays usable from Java until destroy is
            // called.
            native_exitSession(this.nativeRef);
        }
        private native void native_exitSession(long _nativeRef);

        @Override
        public void replayExerciseInstructions()
        {
            native_replayExerciseInstructions(this.nativeRef);
        }
        private native void native_replayExerciseInstructions(long _nativeRef);
    }
}
