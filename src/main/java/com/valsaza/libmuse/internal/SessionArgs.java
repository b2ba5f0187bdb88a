/*
 * Bundles the settings for one session: a session type, soundscape and guidance content ids, a
 * session length and a guidance length, an fmodEvent string, a nanChannelMirroringEnabled flag, a
 * list of integers and a map of named file paths. The constructor stores each argument exactly as
 * given. The getters return the stored values, and toString prints every field in declaration
 * order.
 */
package com.valsaza.libmuse.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class SessionArgs {

    final MuseSessionType sessionType;
    final String soundscapeContentId;
    final String guidanceContentId;
    /**
     * sessionLength is a long, while guidanceLengthSecs is a double. The class converts neither,
     * so any difference in units between the two must be handled by the code that fills or reads
     * them.
     */
    final long sessionLength;
    final double guidanceLengthSecs;
    final String fmodEvent;
    final boolean nanChannelMirroringEnabled;
    /**
     * Both collections are kept by reference, so later edits to the caller's list or map appear
     * through the getters and in toString. The fields are package-private, so classes in this
     * package can also read them without the getters.
     */
    final ArrayList<Integer> fmodMap;
    final HashMap<String, String> tfFilePaths;

    public SessionArgs(MuseSessionType sessionType, String soundscapeContentId, String guidanceContentId,
                       long sessionLength, double guidanceLengthSecs, String fmodEvent, boolean nanChannelMirroringEnabled,
                       ArrayList<Integer> fmodMap, HashMap<String, String> tfFilePaths)
    {
        this.sessionType = sessionType;
        this.soundscapeContentId = soundscapeContentId;
        this.guidanceContentId = guidanceContentId;
        this.sessionLength = sessionLength;
        this.guidanceLengthSecs = guidanceLengthSecs;
        this.fmodEvent = fmodEvent;
        this.nanChannelMirroringEnabled = nanChannelMirroringEnabled;
        this.fmodMap = fmodMap;
        this.tfFilePaths = tfFilePaths;
    }

    public MuseSessionType getSessionType() {
        return sessionType;
    }

    public String getSoundscapeContentId() {
        return soundscapeContentId;
    }

    public String getGuidanceContentId() {
        return guidanceContentId;
    }

    public long getSessionLength()
    {
        return sessionLength;
    }

    public double getGuidanceLengthSecs()
    {
        return guidanceLengthSecs;
    }

    public String getFmodEvent() {
        return fmodEvent;
    }

    public boolean getNanChannelMirroringEnabled() {
        return nanChannelMirroringEnabled;
    }

    public ArrayList<Integer> getFmodMap() {
        return fmodMap;
    }

    public HashMap<String, String> getTfFilePaths() {
        return tfFilePaths;
    }

    @Override
    public String toString() {
        return "SessionArgs{" +
                "sessionType=" + sessionType + "," +
                "soundscapeContentId=" + soundscapeContentId + "," +
                "guidanceContentId=" + guidanceContentId + "," +
                "sessionLength=" + sessionLength + "," +
                "guidanceLengthSecs=" + guidanceLengthSecs + "," +
                "fmodEvent=" + fmodEvent + "," +
                "nanChannelMirroringEnabled=" + nanChannelMirroringEnabled + "," +
                "fmodMap=" + fmodMap + "," +
                "tfFilePaths=" + tfFilePaths +
        "}";
    }
    
}
