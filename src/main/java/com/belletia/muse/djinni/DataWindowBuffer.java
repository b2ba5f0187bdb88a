/*
 * Fills a native buffer that is configured from a TFLite model, given as a path or as bytes,
 * together with a stride and a modality name. Callers push samples with updateBuffer, each a
 * timestamp plus a list of floats, and flushWindows returns a list of DataWindow objects that can
 * be passed to Classifier.processData. setDataWindowDelegate gives a DataWindowBufferDelegate to
 * the native buffer. CppProxy holds the native handle and releases it once.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataWindowBuffer {
    /**
     * The stride and modality go straight to native code with no range or null check on the Java
     * side.
     */
    public static native DataWindowBuffer createFromTfliteModelPath(String modelPath, long stride, String modality);

    public static native DataWindowBuffer createFromTfliteModelData(byte[] modeldata, long stride, String modality);

    public abstract void updateBuffer(float timestamp, ArrayList<Float> data);

    public abstract ArrayList<DataWindow> flushWindows();

    public abstract void setDataWindowDelegate(DataWindowBufferDelegate delegate);

    private static final class CppProxy extends DataWindowBuffer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle, so every forwarding call refers to a real native buffer.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when the proxy is collected without an explicit destroy; the flag turns
         * a second release into a no-op.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public void updateBuffer(float timestamp, ArrayList<Float> data)
        {
            native_updateBuffer(this.nativeRef, timestamp, data);
        }
        private native void native_updateBuffer(long _nativeRef, float timestamp, ArrayList<Float> data);

        @Override
        public ArrayList<DataWindow> flushWindows()
        {
            return native_flushWindows(this.nativeRef);
        }
        private native ArrayList<DataWindow> native_flushWindows(long _nativeRef);

        @Override
        public void setDataWindowDelegate(DataWindowBufferDelegate delegate)
        {
            native_setDataWindowDelegate(this.nativeRef, delegate);
        }
        private native void native_setDataWindowDelegate(long _nativeRef, DataWindowBufferDelegate delegate);

        private native void nativeDestroy(long nativeRef);
    }
}
