/*
 * Collects fixed values shared by the model code: string labels for the model_predictions, eeg,
 * acc, fft_sqc and timestamp series, two sampling rates, and per-model dimensions with hop lengths
 * in seconds. The nested CppProxy carries only a native handle and its release logic.
 */
package com.valsaza.libmuse.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TfliteModelConsts {
    public final static String MODEL_LABEL = "model_predictions";
    public final static String EEG_LABEL = "eeg";
    public final static String ACC_LABEL = "acc";
    public final static String FFT_SQC_LABEL = "fft_sqc";
    public final static String TIMESTAMPS_LABEL = "timestamps";
    public final static String DISCONNECT_TIMESTAMPS_LABEL = "disconnect_timestamps";
    public final static String RECONNECT_TIMESTAMPS_LABEL = "reconnect_timestamps";
    /**
     * Given per second: 256 EEG samples and 52 accelerometer samples.
     */
    public final static long EEG_SAMPLING_RATE = 256;
    public final static long ACC_SAMPLING_RATE = 52;

    public final static long DEEP_SLEEP_INTENSITY_DIM = 1;
    /**
     * At 256 EEG samples per second, a 16-second hop spans 4096 samples and a 30-second hop spans
     * 7680. A 60-second accelerometer hop at 52 samples per second spans 3120.
     */
    public final static long DEEP_SLEEP_INTENSITY_EEG_HOP_SECS = 16;
    public final static long SLEEP_STAGES_DIM = 5;
    public final static long SLEEP_STAGES_EEG_HOP_SECS = 30;
    public final static long SLEEP_POSITIONS_DIM = 5;
    public final static long SLEEP_POSITIONS_ACC_HOP_SECS = 60;

    private static final class CppProxy extends TfliteModelConsts
    {
            private CppProxy(long nativeRef)
            {
                if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
                this.nativeRef = nativeRef;
            }

            private native void nativeDestroy(long nativeRef);

            public void destroy()
            {
                boolean destroyed = this.destroyed.getAndSet(true);
                if (!destroyed) nativeDestroy(this.nativeRef);
            }

            protected void finalize() throws Throwable {
                destroy();
                super.finalize();
            }

            private final AtomicBoolean destroyed = new AtomicBoolean(false);
            private final long nativeRef;
    }
}
