/*
 * Holds the details of one sleep session as an immutable value. The constructor stores the teacher
 * photo URL, the teacher name, the length in seconds and two content objects, and each getter
 * returns its field as stored.
 */
package com.belletia.muse.djinni;

/** Struct representing current sleep session information */
public final class SleepSessionInfo {

    final String teacherPhotoUrl;

    final String teacherName;

    /**
     * Length in whole seconds; the constructor does not check its range, so zero or negative
     * values pass through unchanged.
     */
    final int sessionLengthSeconds;

    final GuidanceContent guidanceContent;

    final FmodContent fmodContent;

    public SleepSessionInfo(
            String teacherPhotoUrl,
            String teacherName,
            int sessionLengthSeconds,
            GuidanceContent guidanceContent,
            FmodContent fmodContent) {
        this.teacherPhotoUrl = teacherPhotoUrl;
        this.teacherName = teacherName;
        this.sessionLengthSeconds = sessionLengthSeconds;
        this.guidanceContent = guidanceContent;
        this.fmodContent = fmodContent;
    }

    public String getTeacherPhotoUrl() {
        return teacherPhotoUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getSessionLengthSeconds() {
        return sessionLengthSeconds;
    }

    public GuidanceContent getGuidanceContent() {
        return guidanceContent;
    }

    public FmodContent getFmodContent() {
        return fmodContent;
    }

    @Override
    public String toString() {
        // Lists each field by name in declaration order; null fields print as the word null rather
        // than throwing.
        return "SleepSessionInfo{" +
                "teacherPhotoUrl=" + teacherPhotoUrl + "," +
                "teacherName=" + teacherName + "," +
                "sessionLengthSeconds=" + sessionLengthSeconds + "," +
                "guidanceContent=" + guidanceContent + "," +
                "fmodContent=" + fmodContent +
        "}";
    }

}
