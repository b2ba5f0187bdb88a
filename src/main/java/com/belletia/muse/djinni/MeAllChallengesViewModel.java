/*
 * Declares the challenge-list view model and its CppProxy, which forwards each call, tagged with
 * nativeRef, across JNI to a native object. A caller passes a MeAllChallengesViewModelDelegate to
 * setup, asks for data with getChallengesRemotely and ends the pairing with teardown.
 * getChallengesRemotely returns nothing; the delegate's onChallengesReceivedRemotely is the
 * matching callback.
 */
package com.belletia.muse.djinni;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MeAllChallengesViewModel {

    public abstract void setup(MeAllChallengesViewModelDelegate delegate);

    public abstract void teardown();

    public abstract void getChallengesRemotely();

/**
 * Use to get the date from the timestamp provided by the delegate.
 */
    public abstract Date getDateFromUtcTimestamp(long utcTimestamp);

    /**
     * Java side of a native object: it keeps the object's handle, passes that handle with every
     * call, and frees it once through destroy or finalization.
     */
    private static final class CppProxy extends MeAllChallengesViewModel {
        /**
         * Address of the native object; it is never zero, because the constructor throws on zero.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so that the handle is released at most once, even when destroy and
         * finalize both run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy() {
            // getAndSet returns the old flag in one atomic step, so only the first caller sees
            // false and frees the handle; later calls do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Frees the native object if the proxy is collected without an explicit destroy; if
         * destroy already ran, the flag makes this a no-op.
         */
        protected void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(MeAllChallengesViewModelDelegate delegate) {
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long _nativeRef, MeAllChallengesViewModelDelegate delegate);

        @Override
        public void teardown() {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long _nativeRef);

        @Override
        public void getChallengesRemotely() {
            native_getChallengesRemotely(this.nativeRef);
        }
        private native void native_getChallengesRemotely(long _nativeRef);

        @Override
        public Date getDateFromUtcTimestamp(long utcTimestamp) {
            return native_getDateFromUtcTimestamp(this.nativeRef, utcTimestamp);
        }
        private native Date native_getDateFromUtcTimestamp(long _nativeRef, long utcTimestamp);
    }
}
