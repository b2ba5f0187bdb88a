package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Bluetooth Le connection ViewModel, for view layer */
@SuppressWarnings("ALL")
public abstract class BluetoothLeConnectionViewModel {

    /** setup ViewModel with its view facade */
    public abstract void setup(/*not-null*/ BluetoothLeConnectionViewFacade facade);

    /** tear down after setup */
    public abstract void teardown();

    /** get current bluetooth state
     * @see BluetoothState for supported states
     */
    public abstract BluetoothState getBluetoothState();

    /** get list of currently discovered Muse bluetooth devices */
    public abstract /*const*/ ArrayList<DiscoveredMuse> getAllMuses();

    /** refresh device discovery */
    public abstract void refreshDiscovery();

    /**
     * Connect to Muse-selection by position.
     * @param musePos position of a muse
     */
    public abstract void connectMuse(int musePos);

    /**
     * Connect to Muse-selection by name.
     * @param museName name of a muse
     */
    public abstract void connectMuseByName(String museName);

    /** Log that user opened bluetooth menu */
    public abstract void logUserBtOpenMenu();

    /**
     * Java face of an object owned by the native side. Every method forwards the held native
     * reference, and none checks the destroyed flag, so calls must stop once destroy has run.
     */
    private static final class CppProxy extends BluetoothLeConnectionViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference means there is no native object, so construction fails here rather
            // than passing zero to every later native call.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet makes release happen exactly once, even if destroy races with itself or
            // with finalize. Only the first caller frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object if destroy was never called explicitly. When that happens
         * depends on the garbage collector.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(/*not-null*/ BluetoothLeConnectionViewFacade facade)
        {
            // The facade must be non-null. teardown is the counterpart to this call.
            native_setup(this.nativeRef, facade);
        }
        private native void native_setup(long _nativeRef, BluetoothLeConnectionViewFacade facade);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public BluetoothState getBluetoothState()
        {
            return native_getBluetoothState(this.nativeRef);
        }
        private native BluetoothState native_getBluetoothState(long _nativeRef);

        @Override
        public /*const*/ ArrayList<DiscoveredMuse> getAllMuses()
        {
            return native_getAllMuses(this.nativeRef);
        }
        private native /*const*/ ArrayList<DiscoveredMuse> native_getAllMuses(long _nativeRef);

        @Override
        public void refreshDiscovery()
        {
            native_refreshDiscovery(this.nativeRef);
        }
        private native void native_refreshDiscovery(long _nativeRef);

        @Override
        public void connectMuse(int musePos)
        {
            // musePos is passed through unchecked; its range is set by the list from getAllMuses.
            native_connectMuse(this.nativeRef, musePos);
        }
        private native void native_connectMuse(long _nativeRef, int musePos);

        @Override
        public void connectMuseByName(String museName)
        {
            native_connectMuseByName(this.nativeRef, museName);
        }
        private native void native_connectMuseByName(long _nativeRef, String museName);

        @Override
        public void logUserBtOpenMenu()
        {
            native_logUserBtOpenMenu(this.nativeRef);
        }
        private native void native_logUserBtOpenMenu(long _nativeRef);
    }
}
