/*
 * Fourier transform of the data windows fed to the sleep models.
 */
package com.belletia.muse.djinni;

import com.valsaza.libmuse.internal.DataWindow;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Utility functions for Fourier transforms of Muse data. */
public abstract class FftUtils {

    /** Transforms the input rows of the given data windows into their output rows. */
    public static native void processFft(
            ArrayList<DataWindow> bindedRowData,
            String input,
            String output);

    /** Holds a native handle but adds no instance methods; the utilities are static. */
    private static final class CppProxy extends FftUtils {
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

        private native void nativeDestroy(long _nativeRef);
    }
}
