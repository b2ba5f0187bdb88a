/*
 * String constants naming the journal's note and emotion fields.
 */
package com.belletia.muse.user.session;

public final class UserSessionJournalFields {
    public static final String NOTE = "note";
    public static final String RAW_EMOTION = "rawEmotion";
}
