/*
 * The settings screen's values and the sign-out action.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the settings screen. */
public abstract class SettingsViewModel {

    /**
     * Assigns a delegate for the purpose of receiving will and did calls, this must be called
     * before using other functions.
     */
    public abstract void setup(SettingsViewModelDelegate delegate);

    /** Should remove the delegate. */
    public abstract void teardown();

    /** Firmware version of the selected headband. */
    public abstract String getFirmwareVersion();

    /** Serial number of the selected headband. */
    public abstract String getMuseSerial();

    /** The app's version. */
    public abstract String getAppVersion();

    /** Access token of the signed-in user. */
    public abstract String getAccessToken();

    /** Whether the signed-in user can reach the account services. */
    public abstract boolean isUserOnline();

    /** Logs that the user opened the FAQ. */
    public abstract void logUserViewFaq();

    /** Asks the delegate to confirm, then signs the user out. */
    public abstract void signOutButtonPressed();

    /** Crashes the native core, for testing crash reports. */
    public abstract void triggerCppCrash();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends SettingsViewModel {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SettingsViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }

        private native void native_setup(long _nativeRef, SettingsViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }

        private native void native_teardown(long _nativeRef);

        @Override
        public String getFirmwareVersion() {
            return native_getFirmwareVersion(this.nativeRef);
        }

        private native String native_getFirmwareVersion(long _nativeRef);

        @Override
        public String getMuseSerial() {
            return native_getMuseSerial(this.nativeRef);
        }

        private native String native_getMuseSerial(long _nativeRef);

        @Override
        public String getAppVersion() {
            return native_getAppVersion(this.nativeRef);
        }

        private native String native_getAppVersion(long _nativeRef);

        @Override
        public String getAccessToken() {
            return native_getAccessToken(this.nativeRef);
        }

        private native String native_getAccessToken(long _nativeRef);

        @Override
        public boolean isUserOnline() {
            return native_isUserOnline(this.nativeRef);
        }

        private native boolean native_isUserOnline(long _nativeRef);

        @Override
        public void logUserViewFaq() {
            native_logUserViewFaq(this.nativeRef);
        }

        private native void native_logUserViewFaq(long _nativeRef);

        @Override
        public void signOutButtonPressed() {
            native_signOutButtonPressed(this.nativeRef);
        }

        private native void native_signOutButtonPressed(long _nativeRef);

        @Override
        public void triggerCppCrash() {
            native_triggerCppCrash(this.nativeRef);
        }

        private native void native_triggerCppCrash(long _nativeRef);

        private native void nativeDestroy(long _nativeRef);
    }
}
