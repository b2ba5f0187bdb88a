/*
 * The content, start time and id of a session to be created.
 */
package com.belletia.muse.djinni;

/** What a session is started with. */
public final class SessionConfig {

    /*package*/ final SleepSessionInfo audioPlayerContent;

    /*package*/ final long utcTimestamp;

    /*package*/ final String sessionId;

    public SessionConfig(
            SleepSessionInfo audioPlayerContent,
            long utcTimestamp,
            String sessionId) {
        this.audioPlayerContent = audioPlayerContent;
        this.utcTimestamp = utcTimestamp;
        this.sessionId = sessionId;
    }

    public SleepSessionInfo getAudioPlayerContent() {
        return audioPlayerContent;
    }

    public long getUtcTimestamp() {
        return utcTimestamp;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        return "SessionConfig{"
                + "audioPlayerContent=" + audioPlayerContent + ","
                + "utcTimestamp=" + utcTimestamp + ","
                + "sessionId=" + sessionId
                + "}";
    }
}
