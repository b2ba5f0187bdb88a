/*
 * The session flow's bluetooth check: which headband family to show and how to go on.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the bluetooth check of the session flow. */
public abstract class BluetoothCheckViewModel {

    /** Starts watching the headband. */
    public abstract void setup();

    /** Stops watching the headband. */
    public abstract void teardown();

    /** The screen to show for the user's headband. */
    public abstract BluetoothCheckScreen getMuseVersion();

    /** Creates the view model of the LEEROY screen. */
    public abstract BluetoothCheckLeeroyViewModel createBluetoothCheckLeeroyVm();

    /** Creates the view model of the discovery list. */
    public abstract BluetoothCheckDiscoveryListViewModel createBluetoothCheckDiscoveryListVm(
            BluetoothCheckDiscoveryListFilter filter);

    /** Whether discovery may run without bluetooth turned on. */
    public abstract boolean disableBluetoothDiscoveryMode();

    /** Device models that can't connect to a headband. */
    public abstract ArrayList<String> getUnsupportedAndroidModels();

    /** Goes on with the session without a headband. */
    public abstract void skipBluetoothCheck();

    /** Goes on with the session with the connected headband. */
    public abstract void startSessionWithMuse();

    /** Leaves the session. */
    public abstract void exitSession();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends BluetoothCheckViewModel {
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
        public void setup() {
            native_setup(this.nativeRef);
        }

        private native void native_setup(long _nativeRef);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public BluetoothCheckScreen getMuseVersion() {
            return native_getMuseVersion(this.nativeRef);
        }

        private native BluetoothCheckScreen native_getMuseVersion(long _nativeRef);

        @Override
        public BluetoothCheckLeeroyViewModel createBluetoothCheckLeeroyVm() {
            return native_createBluetoothCheckLeeroyVm(this.nativeRef);
        }

        private native BluetoothCheckLeeroyViewModel native_createBluetoothCheckLeeroyVm(long _nativeRef);

        @Override
        public BluetoothCheckDiscoveryListViewModel createBluetoothCheckDiscoveryListVm(BluetoothCheckDiscoveryListFilter filter) {
            return native_createBluetoothCheckDiscoveryListVm(this.nativeRef, filter);
        }

        private native BluetoothCheckDiscoveryListViewModel native_createBluetoothCheckDiscoveryListVm(long _nativeRef, BluetoothCheckDiscoveryListFilter filter);

        @Override
        public boolean disableBluetoothDiscoveryMode() {
            return native_disableBluetoothDiscoveryMode(this.nativeRef);
        }

        private native boolean native_disableBluetoothDiscoveryMode(long _nativeRef);

        @Override
        public ArrayList<String> getUnsupportedAndroidModels() {
            return native_getUnsupportedAndroidModels(this.nativeRef);
        }

        private native ArrayList<String> native_getUnsupportedAndroidModels(long _nativeRef);

        @Override
        public void skipBluetoothCheck() {
            native_skipBluetoothCheck(this.nativeRef);
        }

        private native void native_skipBluetoothCheck(long _nativeRef);

        @Override
        public void startSessionWithMuse() {
            native_startSessionWithMuse(this.nativeRef);
        }

        private native void native_startSessionWithMuse(long _nativeRef);

        @Override
        public void exitSession() {
            native_exitSession(this.nativeRef);
        }

        private native void native_exitSession(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
