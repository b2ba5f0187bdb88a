/*
 * Declares getter and setter pairs for a journal entry: a raw entry date-time string, a note, and
 * a raw emotion string.
 */
package io.realm;

public interface com_belletia_muse_user_session_reports_UserSessionJournalEntryRealmProxyInterface {

    String realmGet$rawEntryDatetimeLocalWithTimezone();
    void realmSet$rawEntryDatetimeLocalWithTimezone(String value);
    String realmGet$note();
    void realmSet$note(String value);
    String realmGet$rawEmotion();
    void realmSet$rawEmotion(String value);
}
