/*
 * Holds string keys for a meditation record as compile-time constants. Nested classes supply
 * either just a root segment in $ or, for TEACHER, that root plus dotted sub-paths such as
 * "teacher.lastName".
 */
package com.belletia.muse.user.content.meditations;

public final class MeditationFields {
    public static final String AUDIO_FILE_NAME = "audioFileName";
    public static final String AUDIO_TRACK_SIZE_BYTES = "audioTrackSizeBytes";
    public static final String AUDIO_TRACK_URL = "audioTrackURL";
    public static final String DURATION = "duration";
    public static final String ID = "id";
    public static final String MODULES = "modules";
    public static final String RESULTS_MODE = "resultsMode";
    public static final String TITLE = "title";

    /**
     * TECHNIQUES and CONTENT_GROUPS carry only their root in $ and no deeper paths, so callers
     * read TECHNIQUES.$ to get "techniques".
     */
    public static final class TECHNIQUES {
        public static final String $ = "techniques";
    }

    public static final class CONTENT_GROUPS {
        public static final String $ = "contentGroups";
    }

    public static final class TEACHER {
        public static final String $ = "teacher";
        public static final String FIRST_NAME = $ + ".firstName";
        public static final String ID = $ + ".id";
        public static final String LAST_NAME = $ + ".lastName";
        public static final String TEACHER_IMAGE_URL = $ + ".teacherImageURL";
    }
}
