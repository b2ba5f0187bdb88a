/*
 * Registered with PlatformDevice; told when headphones are plugged in or removed.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Listener for changes of the device's audio output route. */
public abstract class DeviceAudioListener {

    /** The audio route changed. */
    public abstract void onAudioRouteChange();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends DeviceAudioListener {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void onAudioRouteChange() {
            native_onAudioRouteChange(this.nativeRef);
        }

        private native void native_onAudioRouteChange(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
