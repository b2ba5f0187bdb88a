package com.belletia.muse.djinni;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class handles the need for a user to select from different user flows.
 */
public abstract class UserSelectionViewModel {

    /**
     * Assigns a delegate for the purpose of receiving will and did calls, this must be called before using other functions.
     */
    public abstract void setup(UserSelectionViewModelDelegate delegate);

    /**
     * Should remove the delegate.
     */
    public abstract void teardown();

    /**
     * Redirects to Google sign in flow.
     */
    public abstract void signInWithGoogle();

    /**
     * Users remembered on this device.
     */
    public abstract ArrayList<LocalUserInfo> getLocalUsers();

    /**
     * Forgets the remembered user with the given id.
     */
    public abstract void deleteRememberedUser(String userId);

    /**
     * Java proxy for a native C++ object.
     */
    private static final class CppProxy extends UserSelectionViewModel {
        /**
         * Native handle. It is nonzero and passed to every call below.
         */
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle would address no native view model, so construction fails here.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // Only the first destroy or finalize call reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native view model when the proxy is collected without an explicit destroy.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(UserSelectionViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }

        private native void native_setup(long _nativeRef, UserSelectionViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public void signInWithGoogle() {
            // The Google flow starts natively, and its outcome arrives through the delegate passed
            // to setup.
            native_signInWithGoogle(this.nativeRef);
        }

        private native void native_signInWithGoogle(long _nativeRef);

        @Override
        public ArrayList<LocalUserInfo> getLocalUsers() {
            return native_getLocalUsers(this.nativeRef);
        }

        private native ArrayList<LocalUserInfo> native_getLocalUsers(long _nativeRef);

        @Override
        public void deleteRememberedUser(String userId) {
            native_deleteRememberedUser(this.nativeRef, userId);
        }

        private native void native_deleteRememberedUser(long _nativeRef, String userId);

        private native void nativeDestroy(long _nativeRef);
    }
}
