/*
 * Declares two operations, saving profile picture bytes and reporting the profile photo's absolute
 * path. A private proxy forwards both to a native object identified by a long handle.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This interface provides methods for the me view model.
 */
public abstract class MeViewModel {
    public abstract void saveProfilePicFile(byte[] file);
    public abstract String getProfilePhotoAbsolutePath();


    private static final class CppProxy extends MeViewModel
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
            // The flag is swapped atomically, so the native release happens at most once, whether
            // destroy is reached directly or from finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void saveProfilePicFile(byte[] file)
        {
            // Passes the array reference straight through with the handle; this side does no size
            // or null check.
            native_saveProfilePicFile(this.nativeRef, file);
        }
        private native void native_saveProfilePicFile(long _nativeRef, byte[] file);

        @Override
        public String getProfilePhotoAbsolutePath()
        {
            return native_getProfilePhotoAbsolutePath(this.nativeRef);
        }
        private native String native_getProfilePhotoAbsolutePath(long _nativeRef);
    }
}
