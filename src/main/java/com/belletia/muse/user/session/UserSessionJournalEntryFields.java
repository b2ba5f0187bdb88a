/*
 * String constants naming the fields of one journal entry; UserSessionFields.JOURNAL_ENTRIES
 * repeats them with a "journalEntries." prefix.
 */
package com.belletia.muse.user.session;

public final class UserSessionJournalEntryFields {
    public static final String NOTE = "note";
    public static final String RAW_EMOTION = "rawEmotion";

    public static final String RAW_ENTRY_DATETIME_LOCAL_WITH_TIMEZONE = "rawEntryDatetimeLocalWithTimezone";
}
