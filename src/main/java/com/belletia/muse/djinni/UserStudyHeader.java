/*
 * Immutable value type pairing a study's title, subtitle, readiness flag and numeric id; fields
 * are set once in the constructor, exposed through getters, and printed by toString.
 */
package com.belletia.muse.djinni;

public final class UserStudyHeader {

    /*package-local*/ final String title;
    /*package-local*/ final String subtitle;
    /*package-local*/ final boolean ready;
    /*package-local*/ final long studyId;

    /**
     * The nonnull markers are comments only; null strings are stored without a check.
     */
    public UserStudyHeader(
            /*nonnull*/ String title,
            /*nonnull*/ String subtitle,
            boolean ready,
            long studyId)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.ready = ready;
        this.studyId = studyId;
    }

    public /*nonnull*/ String getTitle() {
        return title;
    }

    public /*nonnull*/ String getSubtitle() {
        return subtitle;
    }

    public boolean getReady() {
        return ready;
    }

    public long getStudyId() {
        return studyId;
    }

    @Override
    public String toString() {
        // Strings are concatenated as is, so a null title prints as null.
        return "UserStudyHeader{" +
                "title=" + title +
                ",subtitle=" + subtitle +
                ",ready=" + ready +
                ",studyId=" + studyId +
        "}";
    }

}
