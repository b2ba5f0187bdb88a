/*
 * Callback type through which implementations receive a BusymindPacket together with the Muse
 * headband. Its nested CppProxy wraps a native listener behind a non-zero handle and forwards each
 * packet to it.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.Muse;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BusymindListener {
    public abstract void receiveBusymindPacket(BusymindPacket busymindPacket, Muse headband);


    private static final class CppProxy extends BusymindListener {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // Atomic getAndSet makes destroy idempotent: only the first call, whether from user
            // code or from finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }

        @Override
		protected void finalize() throws Throwable {
            this.destroy();
            super.finalize();
        }

        @Override
        public void receiveBusymindPacket(BusymindPacket busymindPacket, Muse headband) {
            // The packet and headband are passed to native code as received; the proxy keeps
            // neither.
            this.native_receiveBusymindPacket(this.nativeRef, busymindPacket, headband);
        }

        private native void native_receiveBusymindPacket(long _nativeRef, BusymindPacket busymindPacket, Muse headband);

        private native void nativeDestroy(long nativeRef);
    }
}
