/*
 * Abstract sync target that creates or updates sessions by string id with a SessionReport, holds
 * or permits uploads per sensor-data id, and flags deletion by a long session id.
 */
package com.belletia.muse.djinni;

public abstract class PlatformRemoteSessionSynchronizer {
    public abstract void createSession(String sessionId, SessionReport report);

    public abstract void updateSession(String sessionId, SessionReport report);

    public abstract void forestallUpload(long sensorDataId);

    public abstract void permitUpload(long sensorDataId);

    public abstract void setSessionDeleted(long sessionId, boolean deleted);

}
