/*
 * Holds string keys for a program module: flat keys at the top level, plus nested classes whose $
 * holds a root segment and whose other constants join that root to a sub-key with a dot. JOURNEY,
 * MEDITATION and ASSET_SECTIONS each reach one level into a linked part. All values are
 * compile-time constants, inlined wherever they are used.
 */
package com.belletia.muse.user.content.programs;

public final class ProgramModuleFields {
    public static final String ASSET_FILE_SIZE_BYTES = "assetFileSizeBytes";
    public static final String ASSET_FILE_URL = "assetFileURL";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PROGRAMS = "programs";

    public static final class CONTENT_GROUPS {
        public static final String $ = "contentGroups";
    }

    /**
     * Every path starts with "journey."; for example, FMOD_JSON is "journey.fmodJSON". The set
     * mixes keys found in JourneysItemFields, such as BANK_FILE_NAME, with keys found in
     * MeditationFields, such as RESULTS_MODE and MODULES. TEACHER stops at "journey.teacher" and
     * has no teacher sub-paths.
     */
    public static final class JOURNEY {
        public static final String $ = "journey";
        public static final String ASSET_FILE_ID = $ + ".assetFileID";
        public static final String ASSET_FILE_SIZE_BYTES = $ + ".assetFileSizeBytes";
        public static final String ASSET_FILE_URL = $ + ".assetFileURL";
        public static final String BANK_FILE_NAME = $ + ".bankFileName";
        public static final String CONTENT_GROUPS = $ + ".contentGroups";
        public static final String DESCRIPTION = $ + ".description";
        public static final String DURATION = $ + ".duration";
        public static final String FMOD_JSON = $ + ".fmodJSON";
        public static final String ID = $ + ".id";
        public static final String MODULES = $ + ".modules";
        public static final String NAME = $ + ".name";
        public static final String PREVIEW_IMAGE_URL = $ + ".previewImageURL";
        public static final String RESULTS_MODE = $ + ".resultsMode";
        public static final String STRINGS_BANK_FILE_NAME = $ + ".stringsBankFileName";
        public static final String TEACHER = $ + ".teacher";
        public static final String TECHNIQUES = $ + ".techniques";
        public static final String THUMBNAIL_IMAGE_URL = $ + ".thumbnailImageURL";
    }

    /**
     * Each path is "meditation." plus one of the eleven keys or nested roots in MeditationFields;
     * for example, TITLE is "meditation.title". Teacher sub-fields are not repeated, so no
     * constant gives "meditation.teacher.firstName".
     */
    public static final class MEDITATION {
        public static final String $ = "meditation";
        public static final String AUDIO_FILE_NAME = $ + ".audioFileName";
        public static final String AUDIO_TRACK_SIZE_BYTES = $ + ".audioTrackSizeBytes";
        public static final String AUDIO_TRACK_URL = $ + ".audioTrackURL";
        public static final String CONTENT_GROUPS = $ + ".contentGroups";
        public static final String DURATION = $ + ".duration";
        public static final String ID = $ + ".id";
        public static final String MODULES = $ + ".modules";
        public static final String RESULTS_MODE = $ + ".resultsMode";
        public static final String TEACHER = $ + ".teacher";
        public static final String TECHNIQUES = $ + ".techniques";
        public static final String TITLE = $ + ".title";
    }

    /**
     * The three sub-keys match the roots in ProgramModuleSectionsFields. A three-level path such
     * as "assetSections.preSession.startScreen" has no constant and must be joined from
     * PRE_SESSION here and a key from ProgramModuleSectionOptionsFields.
     */
    public static final class ASSET_SECTIONS {
        public static final String $ = "assetSections";
        public static final String POST_REVIEW = $ + ".postReview";
        public static final String PRE_REVIEW = $ + ".preReview";
        public static final String PRE_SESSION = $ + ".preSession";
    }
}
