/*
 * Holds the "title" key and, as MODULE_IDS.$, the root "moduleIds"; ProgramFields.MODULE_SECTIONS
 * prefixes both.
 */
package com.belletia.muse.user.content.programs;

public final class ModuleSectionFields {
    public static final String TITLE = "title";

    public static final class MODULE_IDS {
        public static final String $ = "moduleIds";
    }
}
