/*
 * Where OSC messages are streamed to, and whether streaming is on.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** This class handles the OSC output settings. */
public abstract class SettingsOscViewModel {

    /** Target IP address. */
    public abstract String getIpAddress();

    /** Target port. */
    public abstract long getPort();

    /** Prefix of every OSC address. */
    public abstract String getMessagesPrefix();

    /** Whether messages are streamed. */
    public abstract boolean isStreamingEnabled();

    /** Sets the target address. */
    public abstract void setAddress(String ipAddress, long port);

    /** Sets the prefix of every OSC address. */
    public abstract void setMessagesPrefix(String prefix);

    /** Turns streaming on or off. */
    public abstract void setStreamingEnabled(boolean enabled);

    /** Sends one test message to the target. */
    public abstract void sendTestMessage();

    /** Java proxy for a native C++ object. */
    private static final class CppProxy extends SettingsOscViewModel {
        /**
         * Handle of the C++ view model behind this proxy; every getter and setter passes it as the
         * first native argument, and the constructor rejects zero.
         */
        private final long nativeRef;

        /**
         * Set once by destroy, so the native object is freed at most once, even if destroy and
         * finalize race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * Only the caller that flips the flag from false calls nativeDestroy; repeated calls
         * return without effect.
         */
        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * When the proxy is collected without destroy having been called, this frees the native
         * object; otherwise the flag makes it a no-op.
         */
        protected void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        /**
         * Each override passes nativeRef and its arguments unchanged to its native method, and
         * getters return the native result as is.
         */
        @Override
        public String getIpAddress() {
            return native_getIpAddress(this.nativeRef);
        }

        private native String native_getIpAddress(long _nativeRef);

        @Override
        public long getPort() {
            return native_getPort(this.nativeRef);
        }

        /**
         * The port crosses as a Java long, so the native side, not this proxy, decides which
         * values are accepted.
         */
        private native long native_getPort(long _nativeRef);

        @Override
        public String getMessagesPrefix() {
            return native_getMessagesPrefix(this.nativeRef);
        }

        private native String native_getMessagesPrefix(long _nativeRef);

        @Override
        public boolean isStreamingEnabled() {
            return native_isStreamingEnabled(this.nativeRef);
        }

        private native boolean native_isStreamingEnabled(long _nativeRef);

        /**
         * Address and port are set in one native call, so the target is never half changed on this
         * side.
         */
        @Override
        public void setAddress(String ipAddress, long port) {
            native_setAddress(this.nativeRef, ipAddress, port);
        }

        private native void native_setAddress(long _nativeRef, String ipAddress, long port);

        @Override
        public void setMessagesPrefix(String prefix) {
            native_setMessagesPrefix(this.nativeRef, prefix);
        }

        private native void native_setMessagesPrefix(long _nativeRef, String prefix);

        @Override
        public void setStreamingEnabled(boolean enabled) {
            native_setStreamingEnabled(this.nativeRef, enabled);
        }

        private native void native_setStreamingEnabled(long _nativeRef, boolean enabled);

        /**
         * The message goes to the target configured on the native side; this proxy checks neither
         * the address nor whether streaming is on.
         */
        @Override
        public void sendTestMessage() {
            native_sendTestMessage(this.nativeRef);
        }

        private native void native_sendTestMessage(long _nativeRef);

        /**
         * Reached only through destroy, once per proxy.
         */
        private native void nativeDestroy(long _nativeRef);
    }
}
