/*
 * Persists one journal entry in Realm as raw strings: a timestamp with offset, an emotion and a
 * note. Typed accessors parse or convert those strings on every call.
 */
package com.belletia.muse.user.session

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.user.session.reports.TypeConverter
import io.realm.RealmObject
import org.threeten.bp.OffsetDateTime

open class UserSessionJournalEntry(
    rawEntryDatetimeLocalWithTimezone: String? = null,
    rawEmotion: String? = null,
    note: String? = null
) : RealmObject() {
    var rawEntryDatetimeLocalWithTimezone: String?
    var rawEmotion: String?
    var note: String?

    init {
        this.rawEntryDatetimeLocalWithTimezone = rawEntryDatetimeLocalWithTimezone
        this.rawEmotion = rawEmotion
        this.note = note
    }

    /**
     * The text must carry an ISO offset such as +02:00. Null stays null, and malformed text makes
     * OffsetDateTime.parse throw DateTimeParseException.
     */
    fun getEntryDatetimeLocalWithTimezone(): OffsetDateTime? =
        rawEntryDatetimeLocalWithTimezone
            ?.let { OffsetDateTime.parse(it) }

    /**
     * Unlike UserSessionJournal, a missing emotion reads back as null rather than NONE, and
     * setEmotion(null) clears the stored text.
     */
    fun getEmotion(converter: TypeConverter = TypeConverter()): JournalEmotion? =
        rawEmotion?.let { converter.journalEmotionFromString(it) }

    fun setEmotion(emotion: JournalEmotion?, converter: TypeConverter = TypeConverter()) {
        if (emotion == null) {
            rawEmotion = null
        } else {
            rawEmotion = converter.journalEmotionToString(emotion)
        }
    }
}
