/*
 * Static native entry point that takes a list of SDK data windows plus input and output strings
 * and runs NaN interpolation in native code. The CppProxy below follows the same handle pattern as
 * the other proxies: it rejects a zero handle and releases the native object at most once.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.DataWindow;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Utility functions for interpolation of NaN values in Muse data.
 */
public abstract class NanInterpolateUtils {
    /*
     *  Interpolates NaN values in the given data windows.
     */
    public static native void processNanInterpolate (ArrayList<DataWindow> bindedRowData, String input, String output);

    /**
     * Declares no methods beyond the release pair; its state is the nonzero native handle and the
     * destroyed flag.
     */
    private static final class CppProxy extends NanInterpolateUtils
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle before it is stored, so nativeDestroy is never given zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Atomic getAndSet lets only the first caller of destroy or finalize see false and
            // release the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
    }
}
