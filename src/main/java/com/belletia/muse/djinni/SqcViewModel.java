/*
 * Declares the operations a view layer calls on an SQC view model and supplies CppProxy, which
 * forwards every one of them to a native object identified by a handle. setup hands the view
 * facade over, and teardown, pause and resume pair with it by name; the session, ignore and audio
 * methods trigger actions, while getSqcState and the is-methods read state back. CppProxy keeps
 * nothing but the handle and a destroyed flag, so all behaviour and state live on the native side.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SqcViewModel {
    /**
     * The facade is marked nonnull only in a comment; nothing in Java rejects null before it
     * reaches native code.
     */
    abstract public void setup(/*nonnull*/ SqcViewFacade view_facade);
    abstract public void teardown();
    abstract public void pause();
    abstract public void resume();
    abstract public boolean isMuseWithPpg();
    abstract public boolean isSleep();
    abstract public void showVolumeSettings();
    abstract public void continueSession();
    abstract public void exitSession();
    abstract public void setConnectionMonitorOn(boolean connection_monitor_on);
    abstract public boolean isConnectionMonitorOn();
    abstract /*nonnull*/ public SqcState getSqcState();
    abstract public boolean isIgnoreButtonVisible();
    abstract public void ignoreSqc();
    abstract public void setSqcAudioControls(
            java.util.HashMap<Integer,Float> volume_levels);
    abstract public void playHeartbeatSound();

    /** Java-side handle to the native implementation. */
    private static final class CppProxy extends SqcViewModel
    {
        /**
         * Opaque native handle fixed at construction; every forwarded call passes it as the first
         * argument.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so it runs at most once for this object.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Private, so a CppProxy is created only from inside this class or from native code
         * through JNI.
         */
        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle up front so no native call is ever made with it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // getAndSet returns the previous flag atomically, so when destroy is called twice or
            // races with finalize, only the first caller sees false and frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object when the garbage collector reclaims a proxy whose owner
            // never called destroy; a prior explicit destroy makes this a no-op.
            destroy();
            super.finalize();
        }
        @Override
        public void setup(SqcViewFacade view_facade)
        {
            native_setup(this.nativeRef, view_facade);
        }
        private native void native_setup(long _nativeRef, SqcViewFacade view_facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        @Override
        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        @Override
        public boolean isMuseWithPpg()
        {
            return native_isMuseWithPpg(this.nativeRef);
        }
        private native boolean native_isMuseWithPpg(long _nativeRef);

        @Override
        public boolean isSleep()
        {
            return native_isSleep(this.nativeRef);
        }
        private native boolean native_isSleep(long _nativeRef);

        @Override
        public void showVolumeSettings()
        {
            native_showVolumeSettings(this.nativeRef);
        }
        private native void native_showVolumeSettings(long _nativeRef);

        @Override
        public void continueSession()
        {
            native_continueSession(this.nativeRef);
        }
        private native void native_continueSession(long _nativeRef);

        @Override
        public void exitSession()
        {
            native_exitSession(this.nativeRef);
        }
        private native void native_exitSession(long _nativeRef);

        @Override
        public void setConnectionMonitorOn(boolean connection_monitor_on)
        {
            native_setConnectionMonitorOn(this.nativeRef, connection_monitor_on);
        }
        private native void native_setConnectionMonitorOn(long _nativeRef, boolean connection_monitor_on);

        @Override
        public boolean isConnectionMonitorOn()
        {
            return native_isConnectionMonitorOn(this.nativeRef);
        }
        private native boolean native_isConnectionMonitorOn(long _nativeRef);

        @Override
        public SqcState getSqcState()
        {
            // The enum value is produced by native code; the interface marks it nonnull.
            return native_getSqcState(this.nativeRef);
        }
        private native SqcState native_getSqcState(long _nativeRef);

        @Override
        public boolean isIgnoreButtonVisible()
        {
            return native_isIgnoreButtonVisible(this.nativeRef);
        }
        private native boolean native_isIgnoreButtonVisible(long _nativeRef);

        @Override
        public void ignoreSqc()
        {
            native_ignoreSqc(this.nativeRef);
        }
        private native void native_ignoreSqc(long _nativeRef);

        @Override
        public void setSqcAudioControls(java.util.HashMap<Integer,Float> volume_levels)
        {
            // The map reference is handed over as is; this method neither copies nor checks it.
            native_setSqcAudioControls(this.nativeRef, volume_levels);
        }
        private native void native_setSqcAudioControls(long _nativeRef, java.util.HashMap<Integer,Float> volume_levels);

        @Override
        public void playHeartbeatSound()
        {
            native_playHeartbeatSound(this.nativeRef);
        }
        private native void native_playHeartbeatSound(long _nativeRef);

        /**
         * Releases the native object; called only through destroy, which keeps it to a single
         * call.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
