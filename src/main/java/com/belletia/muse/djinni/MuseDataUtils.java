package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Utility functions for Muse data computations such as rounding, calculating percentage, and etc.
 */
public abstract class MuseDataUtils {
    /**
     * Calculates the percentages of an input array of integers
     */
    public static native ArrayList<Long> calcPercentages (ArrayList<Long> data);

    /**
     * Rounds off numerical data to whole numbers.
     */
    public static native ArrayList<Long> round (ArrayList<Double> data);

    /**
     *  Returns the seconds per range within the input data array.
     */
    public static native ArrayList<Long> calcSecondsPerRange (ArrayList<Double> data, long ranges, ArrayList<Double> timeRanges);

    /**
     * Holds a native handle but adds no instance methods; all the utilities above are static
     * natives and need no instance.
     */
    private static final class CppProxy extends MuseDataUtils
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero would name no native object, so construction fails instead.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Only the first caller sees false, so a second destroy() or a later finalize() frees
            // nothing twice.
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
