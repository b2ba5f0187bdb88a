package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Utilities for mapping values between platform-specific, user-facing journal emotion labels. */
public abstract class JournalEmotionUtils {
    /** Converts a user-facing label to a journal emotion value. */
    public static JournalEmotion fromUserValue(String userFacingString) {
        return JournalEmotion.valueOf(userFacingString.toUpperCase(java.util.Locale.US));
    }

    /** Converts a journal emotion value to a user-facing label. */
    public static String toUserValue(JournalEmotion emotion) {
        return emotion.name().toLowerCase(java.util.Locale.US);
    }

    /**
     * Both utilities are static natives that need no instance. This proxy only manages a native
     * handle's lifetime and forwards no calls.
     */
    private static final class CppProxy extends JournalEmotionUtils
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            // getAndSet ensures nativeDestroy runs at most once, even if destroy and finalize
            // race.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }
    }
}
