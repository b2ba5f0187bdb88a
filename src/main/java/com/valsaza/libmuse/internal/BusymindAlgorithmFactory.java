/*
 * Creates BusymindAlgorithm instances from a version, an integer model and session arguments. The
 * nested CppProxy forwards create to native code with its pointer and returns the algorithm built
 * there. It frees its own native object at most once, through destroy or finalize.
 */
package com.valsaza.libmuse.internal;

import java.util.concurrent.atomic.AtomicBoolean;

abstract public class BusymindAlgorithmFactory{

    abstract public BusymindAlgorithm create(BusymindVersion version, int muse_model, SessionArgs session_args);


    private static final class CppProxy extends BusymindAlgorithmFactory
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        private native void nativeDestroy(long _nativeRef);

        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public BusymindAlgorithm create(BusymindVersion version, int muse_model, SessionArgs session_args)
        {
            // muse_model is a plain int passed through unchecked, and whatever native code returns
            // is handed back as is.
            return native_create(this.nativeRef, version, muse_model, session_args);
        }
        private native BusymindAlgorithm native_create(long _nativeRef, BusymindVersion version, int muse_model, SessionArgs session_args);
    }
}
