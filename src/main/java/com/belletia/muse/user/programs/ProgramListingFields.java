/*
 * Holds the field name strings for a program listing: id, name, module count and thumbnail URL.
 */
package com.belletia.muse.user.programs;

public final class ProgramListingFields {

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String MODULE_COUNT = "moduleCount";

    public static final String THUMBNAIL_IMAGE_URL = "thumbnailImageURL";

}
