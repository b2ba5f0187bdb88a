/*
 * Abstract platform hook for adding and removing lifecycle listeners.
 */
package com.belletia.muse.djinni;

public abstract class PlatformLifecycleNotifier {
    public abstract void registerLifecycleListener(LifecycleListener listener);

    public abstract void unregisterLifecycleListener(LifecycleListener listener);
}
