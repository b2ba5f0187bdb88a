/*
 * Holds a top-level "id" key and, under CONTENT_GROUPS, dotted paths rooted at "contentGroups";
 * for example, PROGRAM_SECTIONS evaluates to "contentGroups.programSections".
 */
package com.belletia.muse.user.content.programs;

public final class LayoutFields {
    public static final String ID = "id";

    public static final class CONTENT_GROUPS {
        public static final String $ = "contentGroups";
        public static final String DESCRIPTION = $ + ".description";
        public static final String ID = $ + ".id";
        public static final String NAME = $ + ".name";
        public static final String PROGRAM_SECTIONS = $ + ".programSections";
    }
}
