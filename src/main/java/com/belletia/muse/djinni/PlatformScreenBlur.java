/*
 * Abstract screen blur control, with immediate removal offered alongside normal removal.
 */
package com.belletia.muse.djinni;

public abstract class PlatformScreenBlur {
    public abstract void applyBlur();

    public abstract void removeBlur();

    public abstract void removeBlurImmediately();
}
