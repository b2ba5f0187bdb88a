/*
 * Abstract reachability bridge offering both polled state, through getReachability and
 * isReachable, and listener registration and removal.
 */
package com.belletia.muse.djinni;

public abstract class PlatformInternetReachability {
    public abstract void registerListener(InternetReachabilityListener internetReachabilityListener);

    public abstract void unregisterListener(InternetReachabilityListener internetReachabilityListener);

    public abstract InternetReachability getReachability();

    public abstract boolean isReachable();
}
