package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener used to be notified of the app's lifecycle.
 */
public abstract class LifecycleListener {

    /** Returns the name of the lifecycle listener. */
    public abstract String lifecycleListenerName();

    /** Called when the app will enter the foreground. */
    public abstract void appWillEnterForeground();

    /**
     * Called when the app has entered the foreground from the background.
     */
    public abstract void appDidBecomeActive();

    /** Called when the app will resign from active state. */
    public abstract void appWillResignActive();

    /**
     * Called when the app is entering the background.
     */
    public abstract void appDidEnterBackground();

    /**
     * Called when the app has fully exited, or about to exit.
     */
    public abstract void appWillExit();

    /**
     * Forwards each lifecycle callback straight to the native listener. No Java-side state tracks
     * foreground or background, so callbacks arrive in whatever order the caller sends them.
     */
    private static final class CppProxy extends LifecycleListener
    {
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
            boolean destroyed = this.destroyed.getAndSet(true);
            // The once-only flag lets finalize and an explicit destroy both run without freeing
            // the native listener twice.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public String lifecycleListenerName()
        {
            // The name is fetched from native code on every call, not stored in Java.
            return native_lifecycleListenerName(this.nativeRef);
        }
        private native String native_lifecycleListenerName(long _nativeRef);

        @Override
        public void appWillEnterForeground()
        {
            native_appWillEnterForeground(this.nativeRef);
        }
        private native void native_appWillEnterForeground(long _nativeRef);

        @Override
        public void appDidBecomeActive()
        {
            native_appDidBecomeActive(this.nativeRef);
        }
        private native void native_appDidBecomeActive(long _nativeRef);

        @Override
        public void appWillResignActive()
        {
            native_appWillResignActive(this.nativeRef);
        }
        private native void native_appWillResignActive(long _nativeRef);

        @Override
        public void appDidEnterBackground()
        {
            native_appDidEnterBackground(this.nativeRef);
        }
        private native void native_appDidEnterBackground(long _nativeRef);

        @Override
        public void appWillExit()
        {
            // This forwards like the other callbacks. Nothing here destroys the proxy when the app
            // exits.
            native_appWillExit(this.nativeRef);
        }
        private native void native_appWillExit(long _nativeRef);
    }
}
