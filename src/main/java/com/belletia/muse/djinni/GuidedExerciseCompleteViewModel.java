/*
 * Abstract API for the screen shown after a guided exercise. Its private CppProxy forwards setup,
 * teardown, journal saving and the done press to native methods keyed by the proxy's handle, and
 * passes that handle to nativeDestroy at most once, through destroy or finalize.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GuidedExerciseCompleteViewModel {

    public abstract void setup();

    public abstract void teardown();

    /**
     * Passes the text and a JournalEmotion through unchanged. The proxy names the second parameter
     * emotion, and only position matters.
     */
    public abstract void saveJournal(String text, JournalEmotion journalEmotion);

    public abstract void doneSessionButtonPressed();

    private static final class CppProxy extends GuidedExerciseCompleteViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            // Only the first destroy call, whether explicit or from finalize, reaches
            // nativeDestroy, because getAndSet flips the flag atomically.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }
        public void setup()
        {
            native_setup(this.nativeRef);
        }
        private native void native_setup(long _nativeRef);

        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        public void saveJournal(String text, JournalEmotion emotion)
        {
            native_saveJournal(this.nativeRef, text, emotion);
        }
        private native void native_saveJournal(long _nativeRef, String text, JournalEmotion emotion);

        public void doneSessionButtonPressed()
        {
            native_doneSessionButtonPressed(this.nativeRef);
        }
        private native void native_doneSessionButtonPressed(long _nativeRef);

    }
}
