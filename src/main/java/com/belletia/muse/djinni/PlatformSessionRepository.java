/*
 * Abstract counter source giving the total session count and the count of sessions with a Muse.
 */
package com.belletia.muse.djinni;

public abstract class PlatformSessionRepository {
    public abstract long getAllSessionCount();

    public abstract long getSessionWithMuseCount();
}
