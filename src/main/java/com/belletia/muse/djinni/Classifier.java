/*
 * Wraps a native classifier built either from a model file path or from in-memory model bytes.
 * processData hands a list of DataWindow objects to the native instance and returns a single
 * TimestampedData. The Java side holds only a handle: CppProxy forwards calls and frees the native
 * object once, through destroy or finalize.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Classifier {
    public static native Classifier createWithPath(String modelPath);

    public static native Classifier createWithData(byte[] data);

    public abstract TimestampedData processData(ArrayList<DataWindow> dataWindows);

    private static final class CppProxy extends Classifier
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so no proxy can exist without a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // Only the first call sees false and frees the classifier; later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public TimestampedData processData(ArrayList<DataWindow> dataWindows)
        {
            return native_processData(this.nativeRef, dataWindows);
        }
        private native TimestampedData native_processData(long _nativeRef, ArrayList<DataWindow> dataWindows);

        private native void nativeDestroy(long nativeRef);
    }
}
