/*
 * Maps soundscape ids to file paths for a soundscape's background video, its still frame and its
 * blurred still frame, and maps a session type to a default soundscape string. Each CppProxy
 * method forwards its argument with nativeRef to a native counterpart, so results come entirely
 * from the native side. CppProxy owns one native object, and destroy releases it once. An
 * AtomicBoolean guards the release so repeated calls or finalization never release it twice.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundEnvironmentViewModel {
    public abstract String getSoundscapeMovieVideoPath(String sessionSoundscapeId);

    public abstract String getSoundscapeMovieStaticFramePath(String soundscapeId);

    public abstract String getSoundscapeMovieStaticBlurFramePath(String sessionSoundscapeId);

    public abstract String getDefaultSoundscape(SessionType sessionType);

    private static final class CppProxy extends BackgroundEnvironmentViewModel
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Construction fails on a zero handle, so a proxy never exists without a native object
            // to call.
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
            // Because finalize calls destroy, a proxy that was never destroyed explicitly still
            // releases its native object when collected. The flag turns this call into a no-op
            // after an earlier explicit destroy.
            destroy();
            super.finalize();
        }

        @Override
        public String getSoundscapeMovieVideoPath(String sessionSoundscapeId)
        {
            return native_getSoundscapeMovieVideoPath(this.nativeRef, sessionSoundscapeId);
        }
        private native String native_getSoundscapeMovieVideoPath(long _nativeRef, String sessionSoundscapeId);

        @Override
        public String getSoundscapeMovieStaticFramePath(String soundscapeId)
        {
            return native_getSoundscapeMovieStaticFramePath(this.nativeRef, soundscapeId);
        }
        private native String native_getSoundscapeMovieStaticFramePath(long _nativeRef, String soundscapeId);

        @Override
        public String getSoundscapeMovieStaticBlurFramePath(String sessionSoundscapeId)
        {
            return native_getSoundscapeMovieStaticBlurFramePath(this.nativeRef, sessionSoundscapeId);
        }
        private native String native_getSoundscapeMovieStaticBlurFramePath(long _nativeRef, String sessionSoundscapeId);

        @Override
        public String getDefaultSoundscape(SessionType sessionType)
        {
            return native_getDefaultSoundscape(this.nativeRef, sessionType);
        }
        private native String native_getDefaultSoundscape(long _nativeRef, SessionType sessionType);

        private native void nativeDestroy(long nativeRef);
    }
}
