/*
 * Represents one window of data held by a native object: a float timestamp, a map from name to a
 * list of floats, and a map from name to a long dimension. create builds the native object from
 * Java values, and the getters read the values back through CppProxy.
 * DataWindowBuffer.flushWindows returns these windows in lists, and Classifier.processData takes
 * them as input.
 */
package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DataWindow {
    public abstract float getTimestamp();

    public abstract HashMap<String, ArrayList<Float>> getData();

    public abstract HashMap<String, Long> getDim();

    /**
     * A static native factory; the three values are passed straight to native code with no checks
     * on the Java side.
     */
    public static native DataWindow create(float timestamp, HashMap<String, ArrayList<Float>> data, HashMap<String, Long> dim);

    private static final class CppProxy extends DataWindow
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected so the getters never forward zero to native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // The atomic swap lets only one caller release the native window, whether through
            // destroy or finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
        @Override
        public float getTimestamp()
        {
            return native_getTimestamp(this.nativeRef);
        }
        private native float native_getTimestamp(long _nativeRef);

        @Override
        public HashMap<String, ArrayList<Float>> getData()
        {
            // Returns whatever map the native call produces on each invocation; the getter caches
            // nothing.
            return native_getData(this.nativeRef);
        }
        private native HashMap<String, ArrayList<Float>> native_getData(long _nativeRef);

        @Override
        public HashMap<String, Long> getDim()
        {
            return native_getDim(this.nativeRef);
        }
        private native HashMap<String, Long> native_getDim(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
