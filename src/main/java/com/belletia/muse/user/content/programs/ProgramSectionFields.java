/*
 * Holds the "title" key and, as PROGRAM_IDS.$, the root "programIds"; no dotted paths are built
 * from that root.
 */
package com.belletia.muse.user.content.programs;

public final class ProgramSectionFields {
    public static final String TITLE = "title";

    public static final class PROGRAM_IDS {
        public static final String $ = "programIds";
    }
}
