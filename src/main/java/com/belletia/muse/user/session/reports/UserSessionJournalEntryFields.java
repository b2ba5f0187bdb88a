/*
 * Leaf field names for one journal entry; UserSessionFields.JOURNAL_ENTRIES holds them prefixed
 * with "journalEntries.".
 */
package com.belletia.muse.user.session.reports;

public final class UserSessionJournalEntryFields {
    public static final String NOTE = "note";
    public static final String RAW_EMOTION = "rawEmotion";
    public static final String RAW_ENTRY_DATETIME_LOCAL_WITH_TIMEZONE =
            "rawEntryDatetimeLocalWithTimezone";
}
