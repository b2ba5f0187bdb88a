/*
 * Declares a detector that takes lists of EEG samples through processEeg, reports a peak through
 * getAlphaPeak and rates alpha power from a list of past power values through getAlphaPower. The
 * static create method returns a SessionAlphaDetectorImpl, while the nested CppProxy forwards the
 * same three calls to native methods with its stored handle. The integer constants are consecutive
 * ordinals from 0 to 5, named no reading, fair, good, great, optimal and calibrating.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionAlphaDetector {

    public static SessionAlphaDetector create() { return new SessionAlphaDetectorImpl(); }

    public abstract void processEeg(ArrayList<Double> leftVisible);

    public abstract Double getAlphaPeak();

    public abstract AlphaPower getAlphaPower(ArrayList<Double> historicalAlphaPowerPwTimeDescending);

    /**
     * Renumbering any of these changes what each number means to code that compares against it.
     */
    public static final int NO_READING_ORDINAL = 0;
    public static final int FAIR_ORDINAL = 1;
    public static final int GOOD_ORDINAL = 2;
    public static final int GREAT_ORDINAL = 3;
    public static final int OPTIMAL_ORDINAL = 4;
    public static final int CALIBRATING_ORDINAL = 5;
    private static final class CppProxy extends SessionAlphaDetector
    {
            private CppProxy(long nativeRef)
            {
                if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
                this.nativeRef = nativeRef;
            }

            private native void nativeDestroy(long nativeRef);

            public void destroy()
            {
                // Only the caller that flips the flag from false to true reaches nativeDestroy, so
                // an explicit destroy followed by finalization frees the handle once.
                boolean destroyed = this.destroyed.getAndSet(true);
                if (!destroyed) nativeDestroy(this.nativeRef);
            }

            protected void finalize() throws Throwable {
                destroy();
                super.finalize();
            }

            public void processEeg(ArrayList<Double> leftVisible)
            {
                native_processEeg(this.nativeRef, leftVisible);
            }

            private native void native_processEeg(long nativeRef, ArrayList<Double> leftVisible);


            public Double getAlphaPeak()
            {
                return native_getAlphaPeak(this.nativeRef);
            }

            private native Double native_getAlphaPeak(long nativeRef);


            public AlphaPower getAlphaPower(ArrayList<Double> historicalAlphaPowerPwTimeDescending)
            {
                // The list is handed to native code as given; the Java side neither sorts nor
                // copies it, so any order it must have has to hold before this call.
                return native_getAlphaPower(this.nativeRef, historicalAlphaPowerPwTimeDescending);
            }

            private native AlphaPower native_getAlphaPower(long nativeRef, ArrayList<Double> historicalAlphaPowerPwTimeDescending);

            private final AtomicBoolean destroyed = new AtomicBoolean(false);
            private final long nativeRef;
    }
}
