/*
 * The core's user: the cloud user id, and the session file repository that the platform's user
 * component hands in while the user is signed in.
 */
package com.belletia.muse.djinni;

final class LegacyUserImpl extends LegacyUser {
    private final String userId;

    /**
     * Set and cleared by the platform's user manager; the session file writer stores its files
     * through it.
     */
    PlatformSessionFileRepository sessionFileRepository;

    LegacyUserImpl(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setSessionFileRepository(PlatformSessionFileRepository repo) {
        this.sessionFileRepository = repo;
    }
}
