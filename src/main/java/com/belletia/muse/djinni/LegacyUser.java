package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Represents a user profile
 * Written in C++, cross platform
 */
public abstract class LegacyUser {
    /**
     * Gets the user id
     * @return the user id
     */
    public abstract String getUserId();

    /**
     * Sets the Session File Repository to be used for storing session data for this user
     * @param repo the repository to set
     */
    public abstract void setSessionFileRepository(PlatformSessionFileRepository repo);

    /**
     * A proxy over a native user profile. getUserId asks native code on every call, and nothing is
     * cached on the Java side.
     */
    private static final class CppProxy extends LegacyUser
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
            // getAndSet lets concurrent destroy calls release the native user only once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public String getUserId()
        {
            return native_getUserId(this.nativeRef);
        }
        private native String native_getUserId(long _nativeRef);

        @Override
        public void setSessionFileRepository(PlatformSessionFileRepository repo)
        {
            // The repository object is handed straight to native code. This proxy keeps no
            // reference to it.
            native_setSessionFileRepository(this.nativeRef, repo);
        }
        private native void native_setSessionFileRepository(long _nativeRef, PlatformSessionFileRepository repo);
    }
}
