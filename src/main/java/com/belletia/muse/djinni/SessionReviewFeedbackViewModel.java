/*
 * Wraps a native feedback view model behind two Java commands, exitSession and
 * setSeenAppFeedbackPreference. Each is forwarded through the private CppProxy's handle, with no
 * Java-side state. The proxy uses the same once-only release as SessionReport's: destroy() or
 * finalization frees the native object.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionReviewFeedbackViewModel {

    public abstract void exitSession();

    public abstract void setSeenAppFeedbackPreference();

    private static final class CppProxy extends SessionReviewFeedbackViewModel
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
            // The first call frees the handle; repeats are ignored.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void exitSession()
        {
            native_exitSession(this.nativeRef);
        }
        private native void native_exitSession(long _nativeRef);

        @Override
        public void setSeenAppFeedbackPreference()
        {
            // Returns nothing, so the stored preference can be seen only through native state.
            native_setSeenAppFeedbackPreference(this.nativeRef);
        }
        private native void native_setSeenAppFeedbackPreference(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
