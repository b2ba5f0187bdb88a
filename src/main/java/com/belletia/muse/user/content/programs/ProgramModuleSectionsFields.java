/*
 * Holds three nested classes, each with a root segment in $ and two dotted paths to its start and
 * end screens, so PRE_REVIEW.END_SCREEN is "preReview.endScreen". The sub-keys repeat those of
 * ProgramModuleSectionOptionsFields, and the roots repeat the sub-keys of
 * ProgramModuleFields.ASSET_SECTIONS.
 */
package com.belletia.muse.user.content.programs;

public final class ProgramModuleSectionsFields {
    public static final class PRE_SESSION {
        public static final String $ = "preSession";
        public static final String END_SCREEN = $ + ".endScreen";
        public static final String START_SCREEN = $ + ".startScreen";
    }

    public static final class PRE_REVIEW {
        public static final String $ = "preReview";
        public static final String END_SCREEN = $ + ".endScreen";
        public static final String START_SCREEN = $ + ".startScreen";
    }

    public static final class POST_REVIEW {
        public static final String $ = "postReview";
        public static final String END_SCREEN = $ + ".endScreen";
        public static final String START_SCREEN = $ + ".startScreen";
    }
}
