/*
 * Connects a LEEROY headband and reports progress to its facade.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.NotchFrequency;

import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the LEEROY bluetooth check. */
public abstract class BluetoothCheckLeeroyViewModel {

    /** Assigns a facade and starts connecting, this must be called before using other functions. */
    public abstract void setup(BluetoothCheckLeeroyViewFacade facade);

    /** Should remove the facade. */
    public abstract void teardown();

    /** Sets the power line frequency for the headband. */
    public abstract void setNotchFrequency(NotchFrequency notchFrequency);

    /** The default power line frequency of the region. */
    public abstract NotchFrequency getDefaultFrequencyForRegion(Region region);

    /** Whether the user must choose a power line frequency first. */
    public abstract boolean shouldAskForNotchFrequency();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends BluetoothCheckLeeroyViewModel {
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
        public void setup(BluetoothCheckLeeroyViewFacade facade) {
            native_setup(this.nativeRef, facade);
        }

        private native void native_setup(long _nativeRef, BluetoothCheckLeeroyViewFacade facade);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public void setNotchFrequency(NotchFrequency notchFrequency) {
            native_setNotchFrequency(this.nativeRef, notchFrequency);
        }

        private native void native_setNotchFrequency(long _nativeRef, NotchFrequency notchFrequency);

        @Override
        public NotchFrequency getDefaultFrequencyForRegion(Region region) {
            return native_getDefaultFrequencyForRegion(this.nativeRef, region);
        }

        private native NotchFrequency native_getDefaultFrequencyForRegion(long _nativeRef, Region region);

        @Override
        public boolean shouldAskForNotchFrequency() {
            return native_shouldAskForNotchFrequency(this.nativeRef);
        }

        private native boolean native_shouldAskForNotchFrequency(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
