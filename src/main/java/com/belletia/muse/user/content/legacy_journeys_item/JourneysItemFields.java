/*
 * Holds string keys for a journey item as public compile-time constants: top-level keys are plain
 * names, and the nested TEACHER class builds dotted paths by joining a sub-key to its root
 * segment. Because every value is a constant expression, Java inlines it into each class that
 * reads it, so changing a value needs every user recompiled.
 */
package com.belletia.muse.user.content.legacy_journeys_item;

public final class JourneysItemFields {
    public static final String ASSET_FILE_ID = "assetFileID";
    public static final String ASSET_FILE_SIZE_BYTES = "assetFileSizeBytes";
    public static final String ASSET_FILE_URL = "assetFileURL";
    public static final String BANK_FILE_NAME = "bankFileName";
    public static final String DESCRIPTION = "description";
    public static final String DURATION = "duration";
    public static final String FMOD_JSON = "fmodJSON";
    public static final String ID = "id";
    public static final String IS_DOWNLOADED = "isDownloaded";
    public static final String IS_FEATURED = "isFeatured";
    public static final String NAME = "name";
    public static final String PREVIEW_IMAGE_URL = "previewImageURL";
    public static final String STANDALONE_JOURNEY = "standaloneJourney";
    public static final String STRINGS_BANK_FILE_NAME = "stringsBankFileName";
    public static final String TECHNIQUE = "technique";
    public static final String THUMBNAIL_IMAGE_URL = "thumbnailImageURL";

    /**
     * $ is the bare root "teacher"; each other constant here is that root plus "." and a sub-key,
     * so FIRST_NAME evaluates to "teacher.firstName". MeditationFields and ProgramFields define
     * the same four teacher paths.
     */
    public static final class TEACHER {
        public static final String $ = "teacher";
        public static final String FIRST_NAME = $ + ".firstName";
        public static final String ID = $ + ".id";
        public static final String LAST_NAME = $ + ".lastName";
        public static final String TEACHER_IMAGE_URL = $ + ".teacherImageURL";
    }
}
