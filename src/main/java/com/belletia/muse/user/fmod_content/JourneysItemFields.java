/*
 * Holds string constants for the field names of a journey item, so code that reads or writes these
 * fields can share one spelling. Values are case-sensitive, so editing one changes the name every
 * user of the constant matches.
 */
package com.belletia.muse.user.fmod_content;

public final class JourneysItemFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String TECHNIQUE = "technique";
    public static final String DURATION = "duration";
    public static final String PREVIEW_IMAGE_URL = "previewImageURL";
    public static final String ASSET_FILE_URL = "assetFileURL";
    public static final String IS_FEATURED = "isFeatured";
    public static final String THUMBNAIL_IMAGE_URL = "thumbnailImageURL";
    public static final String ASSET_FILE_SIZE_BYTES = "assetFileSizeBytes";
    public static final String ASSET_FILE_ID = "assetFileID";
    public static final String FMOD_JSON = "fmodJSON";
    public static final String BANK_FILE_NAME = "bankFileName";
    public static final String STRINGS_BANK_FILE_NAME = "stringsBankFileName";
    public static final String STANDALONE_JOURNEY = "standaloneJourney";
    public static final String IS_DOWNLOADED = "isDownloaded";

    /**
     * Teacher fields sit inside a nested teacher object, so each constant but $ is a dotted path
     * from the item. For example, ID here is "teacher.id", not the item's own "id".
     */
    public static final class TEACHER {
        /**
         * The bare name of the nested teacher field itself, with no dotted suffix.
         */
        public static final String $ = "teacher";
        public static final String ID = "teacher.id";
        public static final String FIRST_NAME = "teacher.firstName";
        public static final String LAST_NAME = "teacher.lastName";
        public static final String TEACHER_IMAGE_URL = "teacher.teacherImageURL";
    }
}
