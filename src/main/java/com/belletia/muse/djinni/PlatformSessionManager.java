package com.belletia.muse.djinni;

/**
 * Implemented on the platform side. currentSession is never null.
 */
@SuppressWarnings("ALL")
public abstract class PlatformSessionManager {
    /** Called when the current session has updated. */
    public abstract void onCurrentSessionUpdated(/*not-null*/ LegacySession currentSession);
}
