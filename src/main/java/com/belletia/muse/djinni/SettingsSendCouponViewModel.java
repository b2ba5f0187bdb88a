/*
 * Presents the send-coupon settings screen as an abstract type backed by a private proxy that
 * forwards each call to a native object by handle. setup registers a delegate, and isEmail checks
 * a candidate recipient string. sendCoupon returns nothing, and the delegate declares success and
 * failure callbacks for that outcome.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SettingsSendCouponViewModel {
    public abstract void setup(SettingsSendCouponViewModelDelegate delegate);

    public abstract void teardown();

    /**
     * Answers synchronously with the native check, so input can be validated before calling
     * sendCoupon.
     */
    public abstract boolean isEmail(String candidate);

    /**
     * Void result; the delegate given to setup declares the matching success and NetworkError
     * failure callbacks.
     */
    public abstract void sendCoupon(String recipient);

    private static final class CppProxy extends SettingsSendCouponViewModel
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
            // The atomic flag makes repeat or concurrent destroy calls free the native object
            // once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setup(SettingsSendCouponViewModelDelegate delegate)
        {
            native_setup(this.nativeRef, delegate);
        }
        private native void native_setup(long nativeRef, SettingsSendCouponViewModelDelegate delegate);

        @Override
        public void teardown()
        {
            native_teardown(this.nativeRef);
        }
        private native void native_teardown(long nativeRef);

        @Override
        public boolean isEmail(String candidate)
        {
            return native_isEmail(this.nativeRef, candidate);
        }
        private native boolean native_isEmail(long nativeRef, String candidate);

        @Override
        public void sendCoupon(String recipient)
        {
            native_sendCoupon(this.nativeRef, recipient);
        }
        private native void native_sendCoupon(long nativeRef, String recipient);
    }
}
