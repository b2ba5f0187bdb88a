/*
 * Exposes get and set calls for a user's first and last name, plus commitUserNameChange. CppProxy
 * forwards each of these, along with its handle, to a native method and returns native results
 * unchanged. destroy frees the native object at most once, and finalize calls destroy.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsChangeNameViewModel {
    public abstract String getUserFirstName();

    public abstract void setUserFirstName(String value);

    public abstract String getUserLastName();

    public abstract void setUserLastName(String value);

    public abstract void commitUserNameChange();

    private static final class CppProxy extends SettingsChangeNameViewModel
    {
        /**
         * Handle checked non-zero in the constructor and passed to every native call below.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // The atomic getAndSet lets only the first destroy, explicit or from finalize, free
            // the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Frees the native object on collection if destroy was never called.
            destroy();
            super.finalize();
        }

        @Override
        public String getUserFirstName()
        {
            // Returns whatever String the native side produces for this handle.
            return native_getUserFirstName(this.nativeRef);
        }
        private native String native_getUserFirstName(long _nativeRef);

        @Override
        public void setUserFirstName(String value)
        {
            native_setUserFirstName(this.nativeRef, value);
        }
        private native void native_setUserFirstName(long _nativeRef, String value);

        @Override
        public String getUserLastName()
        {
            return native_getUserLastName(this.nativeRef);
        }
        private native String native_getUserLastName(long _nativeRef);

        @Override
        public void setUserLastName(String value)
        {
            native_setUserLastName(this.nativeRef, value);
        }
        private native void native_setUserLastName(long _nativeRef, String value);

        @Override
        public void commitUserNameChange()
        {
            // Takes no arguments; any values it uses come from state held on the native side.
            native_commitUserNameChange(this.nativeRef);
        }
        private native void native_commitUserNameChange(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
