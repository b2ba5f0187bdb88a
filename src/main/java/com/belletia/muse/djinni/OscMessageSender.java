/*
 * Declares four outbound send operations (a boolean validity flag, a list of integers, a boolean
 * headband-on flag and a list of float parameters) and a private proxy that implements them by
 * passing each call to a matching native method. The proxy holds one long handle to a native
 * object. It hands that handle to every call and releases it at most once, either through an
 * explicit destroy or when the garbage collector finalizes the proxy.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OscMessageSender {
    public abstract void sendIsGood(boolean isGood);

    public abstract void sendHsi(ArrayList<Integer> hsi);

    public abstract void sendHeadbandOn(boolean headbandOn);

    public abstract void sendFmodParameters(ArrayList<Float> parameters);

    /**
     * Concrete sender whose methods contain no Java logic: each one passes nativeRef plus its own
     * argument to a native counterpart.
     */
    private static final class CppProxy extends OscMessageSender {
        /**
         * Opaque native handle, checked non-zero once at construction and then passed unchanged to
         * every native call, nativeDestroy included.
         */
        private final long nativeRef;
        /**
         * Release guard: getAndSet flips it to true atomically, so if destroy runs twice or races
         * with finalize, only the first caller sees false and calls nativeDestroy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero is rejected up front, so any proxy that exists holds a non-zero handle.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            } else {
                this.nativeRef = nativeRef;
            }
        }

        private native void native_sendIsGood(long _nativeRef, boolean isGood);

        @Override
        public void sendIsGood(boolean isGood) {
            native_sendIsGood(this.nativeRef, isGood);
        }

        private native void native_sendHsi(long _nativeRef, ArrayList<Integer> hsi);

        @Override
        public void sendHsi(ArrayList<Integer> hsi) {
            native_sendHsi(this.nativeRef, hsi);
        }

        private native void native_sendHeadbandOn(long _nativeRef, boolean headbandOn);

        @Override
        public void sendHeadbandOn(boolean headbandOn) {
            native_sendHeadbandOn(this.nativeRef, headbandOn);
        }

        private native void native_sendFmodParameters(long _nativeRef, ArrayList<Float> parameters);

        @Override
        public void sendFmodParameters(ArrayList<Float> parameters) {
            native_sendFmodParameters(this.nativeRef, parameters);
        }

        public void destroy() {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * Releases the native object for proxies never destroyed explicitly; after an earlier
         * destroy the flag makes this call do nothing.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
    }
}
