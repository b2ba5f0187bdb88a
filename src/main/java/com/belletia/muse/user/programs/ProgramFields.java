/*
 * Holds the field name strings for a program record, with a nested class for the fields of its
 * modules.
 */
package com.belletia.muse.user.programs;

public final class ProgramFields {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";

    public static final String COMMUNITY_LINK = "communityLink";

    public static final String THUMBNAIL_IMAGE_URL = "thumbnailImageURL";
    public static final String PREVIEW_IMAGE_URL = "previewImageURL";

    /**
     * Each module field is the parent key "programModules" joined by a dot to the leaf name, so ID
     * is "programModules.id" and ASSET_FILE_SIZE_BYTES is "programModules.assetFileSizeBytes".
     */
    public static final class PROGRAM_MODULES {

        public static final String $ = "programModules";

        public static final String ID = $ + ".id";
        public static final String NAME = $ + ".name";
        public static final String DESCRIPTION = $ + ".description";
        public static final String JOURNEY_ID = $ + ".journeyId";
        public static final String ASSET_FILE_URL = $ + ".assetFileURL";
        public static final String ASSET_FILE_SIZE_BYTES = $ + ".assetFileSizeBytes";
    }

}
