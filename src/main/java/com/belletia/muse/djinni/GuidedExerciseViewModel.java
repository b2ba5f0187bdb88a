/*
 * Abstract API for a guided exercise session, backed by a private CppProxy that forwards each call
 * to a native method along with its long handle. setup is where the GuidedExerciseViewFacade is
 * handed over, and teardown is its counterpart. The controls in between cover pause, resume,
 * restart and ending the session, and the getters supply the teacher photo URL and guidance audio
 * details read from native code.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GuidedExerciseViewModel {

    /**
     * Unlike GastankViewModel, which takes its facades through a separate setViewFacades call,
     * this model receives its facade in setup itself.
     */
    public abstract void setup(GuidedExerciseViewFacade guidedExerciseViewFacade);

    public abstract void teardown();

    public abstract void pause();

    public abstract void resume();

    public abstract void restart();

    public abstract void endSession();

    public abstract void showVolumeSettings();

    public abstract String getTeacherPhotoUrl();

    /**
     * The file name and the directory come from separate calls, so a caller building a full path
     * must join getGuidanceAudioAbsoluteDirPath with this name itself.
     */
    public abstract String getGuidanceAudioFilename();

    public abstract String getGuidanceAudioAbsoluteDirPath();

    /**
     * Returned as a double straight from native code; no range is enforced on the Java side.
     */
    public abstract double getGuidanceAudioVolume();

    /**
     * Holds the non-zero handle checked in its constructor and an AtomicBoolean that lets
     * nativeDestroy run at most once across destroy and finalize.
     */
    private static final class CppProxy extends GuidedExerciseViewModel {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }
        public void setup(GuidedExerciseViewFacade guidedExerciseViewFacade)
        {
            native_setup(this.nativeRef, guidedExerciseViewFacade);
        }
        private native void native_setup(long _nativeRef, GuidedExerciseViewFacade guidedExerciseViewFacade);

        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        public void restart()
        {
            native_restart(this.nativeRef);
        }
        private native void native_restart(long _nativeRef);

        public void endSession()
        {
            native_endSession(this.nativeRef);
        }
        private native void native_endSession(long _nativeRef);

        public void showVolumeSettings()
        {
            native_showVolumeSettings(this.nativeRef);
        }
        private native void native_showVolumeSettings(long _nativeRef);

        /**
         * Each getter calls native code again on every invocation; nothing is cached in Java.
         */
        public String getTeacherPhotoUrl()
        {
            return native_getTeacherPhotoUrl(this.nativeRef);
        }
        private native String native_getTeacherPhotoUrl(long _nativeRef);

        public String getGuidanceAudioFilename()
        {
            return native_getGuidanceAudioFilename(this.nativeRef);
        }
        private native String native_getGuidanceAudioFilename(long _nativeRef);

        public String getGuidanceAudioAbsoluteDirPath()
        {
            return native_getGuidanceAudioAbsoluteDirPath(this.nativeRef);
        }
        private native String native_getGuidanceAudioAbsoluteDirPath(long _nativeRef);

        public double getGuidanceAudioVolume()
        {
            return native_getGuidanceAudioVolume(this.nativeRef);
        }
        private native double native_getGuidanceAudioVolume(long _nativeRef);
    }
}
