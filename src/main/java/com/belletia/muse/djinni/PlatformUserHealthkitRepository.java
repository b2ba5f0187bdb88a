package com.belletia.muse.djinni;

/**
 * Implemented on the platform side; this class has no native proxy.
 */
@SuppressWarnings("ALL")
public abstract class PlatformUserHealthkitRepository {
    /** Whether meditation has been synced to Healthkit. */
    public abstract boolean isMeditationSynced();
}
