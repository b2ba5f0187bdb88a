/*
 * Callbacks reporting a coupon send's outcome; failure carries a NetworkError.
 */
package com.belletia.muse.djinni;

public abstract class SettingsSendCouponViewModelDelegate {
    public abstract void onSendCouponSuccess();

    public abstract void onSendCouponFailure(NetworkError error);
}
