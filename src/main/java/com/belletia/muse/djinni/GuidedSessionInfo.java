/*
 * Immutable holder of a guided session's teacher photo URL and name, its length in seconds,
 * whether a headband is used, and its GuidanceContent.
 */
package com.belletia.muse.djinni;

/**
 * Defines no equals or hashCode, so two instances with the same fields are equal only if they are
 * the same object.
 */
public final class GuidedSessionInfo {
    final String teacherPhotoUrl;
    final String teacherName;
    final int sessionLengthSeconds;
    final boolean usingHeadband;
    final GuidanceContent guidanceContent;
    public GuidedSessionInfo(
            String teacherPhotoUrl,
            String teacherName,
            int sessionLengthSeconds,
            boolean usingHeadband,
            GuidanceContent guidanceContent) {
        this.teacherPhotoUrl = teacherPhotoUrl;
        this.teacherName = teacherName;
        this.sessionLengthSeconds = sessionLengthSeconds;
        this.usingHeadband = usingHeadband;
        this.guidanceContent = guidanceContent;
    }

    public String getTeacherPhotoUrl() {
        return teacherPhotoUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /**
     * Length is in whole seconds; the constructor applies no range check, so zero or negative
     * values pass through.
     */
    public int getSessionLengthSeconds() {
        return sessionLengthSeconds;
    }

    public boolean getUsingHeadband() {
        return usingHeadband;
    }

    public GuidanceContent getGuidanceContent() {
        return guidanceContent;
    }

    /**
     * GuidanceContent is rendered through its own toString, and null strings print as null.
     */
    @Override
    public String toString() {
        return "GuidedSessionInfo{" +
                "teacherPhotoUrl=" + teacherPhotoUrl + "," +
                "teacherName=" + teacherName + "," +
                "sessionLengthSeconds=" + sessionLengthSeconds + "," +
                "usingHeadband=" + usingHeadband + "," +
                "guidanceContent=" + guidanceContent +
        "}";
    }

}
