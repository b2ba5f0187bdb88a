/*
 * Callback type whose implementations receive a BusymindMode and a Muse headband. The nested
 * CppProxy lets a native-backed listener act as a Java object. It forwards each callback together
 * with its handle and releases the native side once, through destroy or finalization.
 */
package com.valsaza.libmuse.internal;

import com.valsaza.libmuse.Muse;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BusymindEventListener {
    public abstract void busymindStateDidChange(BusymindMode mode, Muse headband);


    private static final class CppProxy extends BusymindEventListener {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected so no callback is ever forwarded without a native object
            // behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) this.nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            this.destroy();
            super.finalize();
        }

        @Override
        public void busymindStateDidChange(BusymindMode mode, Muse headband) {
            this.native_busymindStateDidChange(this.nativeRef, mode, headband);
        }

        private native void native_busymindStateDidChange(long _nativeRef, BusymindMode mode, Muse headband);

        private native void nativeDestroy(long nativeRef);
    }
}
