/*
 * Declares the operations a volume settings screen calls on its view model and supplies CppProxy,
 * which forwards each one to a native object through a stored handle. Getters report the current
 * level per sound channel and the Available methods report availability per channel.
 * setVolumeSettings takes all five levels at once, while setBackgroundVolume and setFeedbackVolume
 * each pass one. The play and stop methods start and end single sounds, playLoopingAudio takes two
 * levels together and stopAllAudio needs no argument. The proxy keeps only the handle and a
 * destroyed flag.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VolumeSettingsViewModel {
    abstract public void setup();
    abstract public void teardown();
    abstract public void backButtonPressed();
    abstract public float getFeedbackVolume();
    abstract public float getBirdsVolume();
    abstract public float getBackgroundVolume();
    abstract public float getInstructionsVolume();
    abstract public float getAlertsVolume();
    /**
     * The settings object is passed whole to native code; its five levels are not checked here.
     */
    abstract public void setVolumeSettings(/*nonnull*/ VolumeSettings volume_settings);
    abstract public void stopBirdSound();
    /**
     * The volume is forwarded unchanged; no range is enforced on the Java side.
     */
    abstract public void playBirdSound(float volume);
    abstract public void stopVoiceSound();
    abstract public void playVoiceSound(float volume);
    abstract public void stopAlertsSound();
    abstract public void playAlertsSound(float volume);
    /**
     * Takes the feedback and background levels together in one call, in that argument order.
     */
    abstract public void playLoopingAudio(
            float feedback_volume,
            float background_volume);
    abstract public void stopAllAudio();
    abstract public void setBackgroundVolume(float volume);
    abstract public void setFeedbackVolume(float volume);
    abstract public boolean feedbackAvailable();
    abstract public boolean birdsAvailable();
    abstract public boolean backgroundAvailable();
    abstract public boolean instructionsAvailable();
    abstract public boolean alertsAvailable();

    /** Java-side handle to the native implementation. */
    private static final class CppProxy extends VolumeSettingsViewModel
    {
        /**
         * Native handle set once at construction and passed first to every native method.
         */
        private final long nativeRef;
        /**
         * Flag that makes nativeDestroy run no more than once per proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * The constructor is private, so proxies come only from inside this class or from native
         * code through JNI.
         */
        private CppProxy(long nativeRef)
        {
            // Zero is rejected so no later call forwards an empty handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        public void destroy()
        {
            // getAndSet flips the flag and returns its old value in one atomic step; a second
            // destroy, or a finalize after destroy, sees true and skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Lets garbage collection free the native object when destroy was never called.
            destroy();
            super.finalize();
        }
        @Override
        public void setup()
        {
            native_setup(this.nativeRef);
        }
        private native void native_setup(long _nativeRef);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void backButtonPressed()
        {
            native_backButtonPressed(this.nativeRef);
        }
        private native void native_backButtonPressed(long _nativeRef);

        @Override
        public float getFeedbackVolume()
        {
            return native_getFeedbackVolume(this.nativeRef);
        }
        private native float native_getFeedbackVolume(long _nativeRef);

        @Override
        public float getBirdsVolume()
        {
            return native_getBirdsVolume(this.nativeRef);
        }
        private native float native_getBirdsVolume(long _nativeRef);

        @Override
        public float getBackgroundVolume()
        {
            return native_getBackgroundVolume(this.nativeRef);
        }
        private native float native_getBackgroundVolume(long _nativeRef);

        @Override
        public float getInstructionsVolume()
        {
            return native_getInstructionsVolume(this.nativeRef);
        }
        private native float native_getInstructionsVolume(long _nativeRef);

        @Override
        public float getAlertsVolume()
        {
            return native_getAlertsVolume(this.nativeRef);
        }
        private native float native_getAlertsVolume(long _nativeRef);

        @Override
        public void setVolumeSettings(VolumeSettings volume_settings)
        {
            // Forwards the whole VolumeSettings object rather than five separate floats.
            native_setVolumeSettings(this.nativeRef, volume_settings);
        }
        private native void native_setVolumeSettings(long _nativeRef, VolumeSettings volume_settings);

        @Override
        public void stopBirdSound()
        {
            native_stopBirdSound(this.nativeRef);
        }
        private native void native_stopBirdSound(long _nativeRef);

        @Override
        public void playBirdSound(float volume)
        {
            native_playBirdSound(this.nativeRef, volume);
        }
        private native void native_playBirdSound(long _nativeRef, float volume);

        @Override
        public void stopVoiceSound()
        {
            native_stopVoiceSound(this.nativeRef);
        }
        private native void native_stopVoiceSound(long _nativeRef);

        @Override
        public void playVoiceSound(float volume)
        {
            native_playVoiceSound(this.nativeRef, volume);
        }
        private native void native_playVoiceSound(long _nativeRef, float volume);

        @Override
        public void stopAlertsSound()
        {
            native_stopAlertsSound(this.nativeRef);
        }
        private native void native_stopAlertsSound(long _nativeRef);

        @Override
        public void playAlertsSound(float volume)
        {
            native_playAlertsSound(this.nativeRef, volume);
        }
        private native void native_playAlertsSound(long _nativeRef, float volume);

        @Override
        public void playLoopingAudio(float feedback_volume, float background_volume)
        {
            // Both levels go to native code in one call, with the handle first, then feedback,
            // then background.
            native_playLoopingAudio(this.nativeRef, feedback_volume, background_volume);
        }
        private native void native_playLoopingAudio(long _nativeRef, float feedback_volume, float background_volume);

        @Override
        public void stopAllAudio()
        {
            // Forwards with only the handle; which sounds stop is decided natively.
            native_stopAllAudio(this.nativeRef);
        }
        private native void native_stopAllAudio(long _nativeRef);

        @Override
        public void setBackgroundVolume(float volume)
        {
            // Passes a single level, where setVolumeSettings passes all five.
            native_setBackgroundVolume(this.nativeRef, volume);
        }
        private native void native_setBackgroundVolume(long _nativeRef, float volume);

        @Override
        public void setFeedbackVolume(float volume)
        {
            native_setFeedbackVolume(this.nativeRef, volume);
        }
        private native void native_setFeedbackVolume(long _nativeRef, float volume);

        @Override
        public boolean feedbackAvailable()
        {
            // Each Available method returns the native answer directly, with no caching in Java.
            return native_feedbackAvailable(this.nativeRef);
        }
        private native boolean native_feedbackAvailable(long _nativeRef);

        @Override
        public boolean birdsAvailable()
        {
            return native_birdsAvailable(this.nativeRef);
        }
        private native boolean native_birdsAvailable(long _nativeRef);

        @Override
        public boolean backgroundAvailable()
        {
            return native_backgroundAvailable(this.nativeRef);
        }
        private native boolean native_backgroundAvailable(long _nativeRef);

        @Override
        public boolean instructionsAvailable()
        {
            return native_instructionsAvailable(this.nativeRef);
        }
        private native boolean native_instructionsAvailable(long _nativeRef);

        @Override
        public boolean alertsAvailable()
        {
            return native_alertsAvailable(this.nativeRef);
        }
        private native boolean native_alertsAvailable(long _nativeRef);

        /**
         * Called only from destroy, whose atomic flag keeps it to a single call.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
