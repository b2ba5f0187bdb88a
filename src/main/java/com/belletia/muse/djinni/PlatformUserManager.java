/*
 * Callback that tells platform code the current user changed and whether that user is anonymous.
 */
package com.belletia.muse.djinni;

public abstract class  PlatformUserManager {
    public abstract void onCurrentUserUpdated(LegacyUser currentUser, boolean isAnonymous);
}
