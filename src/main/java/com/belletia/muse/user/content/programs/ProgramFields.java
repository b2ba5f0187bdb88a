/*
 * Holds string keys for a program as compile-time constants, plus dotted paths into its nested
 * parts. Each nested class keeps its root in $ and forms every other path as $ + "." + sub-key, so
 * MODULE_SECTIONS.TITLE is "moduleSections.title".
 */
package com.belletia.muse.user.content.programs;

public final class ProgramFields {
    public static final String COMMUNITY_LINK = "communityLink";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PREVIEW_IMAGE_URL = "previewImageURL";
    public static final String PROGRESS_VISIBLE = "progressVisible";
    public static final String THUMBNAIL_IMAGE_URL = "thumbnailImageURL";
    public static final String TYPE = "type";

    /**
     * Both paths here are "moduleSections." plus one of the two keys in ModuleSectionFields:
     * TITLE, or the MODULE_IDS root.
     */
    public static final class MODULE_SECTIONS {
        public static final String $ = "moduleSections";
        public static final String MODULE_IDS = $ + ".moduleIds";
        public static final String TITLE = $ + ".title";
    }

    /**
     * Each path is "programModules." plus one top-level key or nested root from
     * ProgramModuleFields; for example, JOURNEY is "programModules.journey". Only one level below
     * the root is defined, so a path to, say, a journey's name has to be joined by the caller.
     */
    public static final class PROGRAM_MODULES {
        public static final String $ = "programModules";
        public static final String ASSET_FILE_SIZE_BYTES = $ + ".assetFileSizeBytes";
        public static final String ASSET_FILE_URL = $ + ".assetFileURL";
        public static final String ASSET_SECTIONS = $ + ".assetSections";
        public static final String CONTENT_GROUPS = $ + ".contentGroups";
        public static final String DESCRIPTION = $ + ".description";
        public static final String ID = $ + ".id";
        public static final String JOURNEY = $ + ".journey";
        public static final String MEDITATION = $ + ".meditation";
        public static final String NAME = $ + ".name";
        public static final String PROGRAMS = $ + ".programs";
    }

    /**
     * Holds the same values as the TEACHER paths in MeditationFields and JourneysItemFields.
     */
    public static final class TEACHER {
        public static final String $ = "teacher";
        public static final String FIRST_NAME = $ + ".firstName";
        public static final String ID = $ + ".id";
        public static final String LAST_NAME = $ + ".lastName";
        public static final String TEACHER_IMAGE_URL = $ + ".teacherImageURL";
    }
}
