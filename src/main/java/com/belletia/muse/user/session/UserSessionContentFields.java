/*
 * String constants naming the fields of a session's content record. UserSessionFields.CONTENT
 * holds each one with a "content." prefix, for reaching these fields from a session.
 */
package com.belletia.muse.user.session;

public final class UserSessionContentFields {
    public static final String TITLE = "title";
    public static final String COLLECTION_UNIQUE_ID = "collectionUniqueId";
    public static final String COURSE_UNIQUE_ID = "courseUniqueId";
    public static final String JOURNEY_UNIQUE_ID = "journeyUniqueId";
    public static final String SOUNDSCAPE_UNIQUE_ID = "soundscapeUniqueId";
    public static final String MEDITATION_UNIQUE_ID = "meditationUniqueId";
    public static final String TEACHER_IMAGE_URL = "teacherImageUrl";
    public static final String GROUP_TITLE = "groupTitle";
    public static final String LEGACY_EXERCISE_CONTENT_ID = "legacyExerciseContentId";
    public static final String LEGACY_SOUNDSCAPE_CONTENT_ID = "legacySoundscapeContentId";

    /**
     * Holds only the bare field name under $, with no sub-field constants. The dotted path from a
     * session is UserSessionFields.CONTENT.TECHNIQUES, which is a plain string rather than a
     * class.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class TECHNIQUES {
        public static final String $ = "techniques";
    }
}
