/*
 * Holds the leaf field names of a program module. They match the suffixes in
 * ProgramFields.PROGRAM_MODULES, without the "programModules." prefix.
 */
package com.belletia.muse.user.programs;

public final class ProgramModuleFields {
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String JOURNEY_ID = "journeyId";
    public static final String ASSET_FILE_URL = "assetFileURL";
    public static final String ASSET_FILE_SIZE_BYTES = "assetFileSizeBytes";
}
