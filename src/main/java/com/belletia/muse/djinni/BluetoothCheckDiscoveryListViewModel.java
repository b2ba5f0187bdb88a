/*
 * The discovered headbands of one family, and connecting to one of them.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the list of discovered headbands. */
public abstract class BluetoothCheckDiscoveryListViewModel {

    /** Assigns a facade and starts discovery, this must be called before using other functions. */
    public abstract void setup(BluetoothCheckDiscoveryListViewFacade facade);

    /** Should remove the facade. */
    public abstract void teardown();

    /** Number of headbands in the list. */
    public abstract int getMuseCount();

    /** Name of the headband at the index. */
    public abstract String getMuseName(int index);

    /** Connects the headband at the index. */
    public abstract void connectToMuse(int index);

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends BluetoothCheckDiscoveryListViewModel {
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
        public void setup(BluetoothCheckDiscoveryListViewFacade facade) {
            native_setup(this.nativeRef, facade);
        }

        private native void native_setup(long _nativeRef, BluetoothCheckDiscoveryListViewFacade facade);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public int getMuseCount() {
            return native_getMuseCount(this.nativeRef);
        }

        private native int native_getMuseCount(long _nativeRef);

        @Override
        public String getMuseName(int index) {
            return native_getMuseName(this.nativeRef, index);
        }

        private native String native_getMuseName(long _nativeRef, int index);

        @Override
        public void connectToMuse(int index) {
            native_connectToMuse(this.nativeRef, index);
        }

        private native void native_connectToMuse(long _nativeRef, int index);

        private native void nativeDestroy(long _nativeRef);
    }
}
