/*
 * Abstract hook that accepts a user id string to associate.
 */
package com.belletia.muse.djinni;

public abstract class PlatformHockeyApp {
    public abstract void setUserId(String userId);
}
