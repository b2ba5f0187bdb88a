/*
 * Holds shared constants for sensor sampling rates, output dimensions, hop lengths in seconds and
 * the string labels used to key data. The nested CppProxy only manages a native handle's lifetime,
 * since the class declares no methods to forward.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TfliteModelConsts {
    public static final long ACC_SAMPLING_RATE = 52L;
    public static final long EEG_SAMPLING_RATE = 256L;
    public static final long SLEEP_STAGES_DIM = 5L;
    public static final String ACC_LABEL = "acc";
    public static final String EEG_LABEL = "eeg";
    /**
     * At EEG_SAMPLING_RATE one 30-second hop spans 30 × 256 = 7680 EEG samples.
     */
    public static final long SLEEP_STAGES_EEG_HOP_SECS = 30L;
    public static final long SLEEP_POSITIONS_DIM = 5L;
    /**
     * At ACC_SAMPLING_RATE one 60-second hop spans 60 × 52 = 3120 ACC samples.
     */
    public static final long SLEEP_POSITIONS_ACC_HOP_SECS = 60L;
    /**
     * At 256 per second, a 16-second hop covers 16 × 256 = 4096 EEG samples.
     */
    public static final long DEEP_SLEEP_INTENSITY_EEG_HOP_SECS = 16L;
    public static final long DEEP_SLEEP_INTENSITY_DIM = 1L;
    public static final String TIMESTAMPS_LABEL = "timestamps";
    public static final String MODEL_LABEL = "model_predictions";
    public static final String DISCONNECT_TIMESTAMPS_LABEL = "disconnect_timestamps";
    public static final String RECONNECT_TIMESTAMPS_LABEL = "reconnect_timestamps";

    /** Java-side handle to the native implementation. */
    private static final class CppProxy extends TfliteModelConsts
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
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
    }
}
