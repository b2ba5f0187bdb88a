/*
 * Holds the two screen keys, "endScreen" and "startScreen", matching the sub-keys under each root
 * in ProgramModuleSectionsFields.
 */
package com.belletia.muse.user.content.programs;

public final class ProgramModuleSectionOptionsFields {
    public static final String END_SCREEN = "endScreen";
    public static final String START_SCREEN = "startScreen";
}
