/*
 * Contract through which session files are named, linked to a session id, closed, and let through
 * or kept from upload. The long sessionKey ties these calls together.
 */
package com.belletia.muse.djinni;

public abstract class  PlatformSessionFileRepository {
    /**
     * Returns the path that the later calls receive back as filePath for the same sessionKey.
     */
    public abstract String createSessionFilePath(long sessionKey, String urlSuffix);
    public abstract void setSessionId(long sessionKey, String sessionId);
    public abstract void onClosingFile(long sessionKey, String filePath, boolean wasSuccessful);
    public abstract void permitFileUpload(long sessionKey, String filePath);
    public abstract void forestallFileUpload(long sessionKey, String filePath);
}
