/*
 * Stores a session's journal entry as raw strings in Realm and exposes typed views of them. The
 * timestamp is parsed on every read, and the emotion passes through a TypeConverter in both
 * directions.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.utils.logNonFatal

import io.realm.RealmObject

import org.threeten.bp.OffsetDateTime

open class UserSessionJournalEntry(
    var rawEntryDatetimeLocalWithTimezone: String? = null,
    var rawEmotion: String? = null,
    var note: String? = null,
): RealmObject() {
    val entryDatetimeLocalWithTimezone: OffsetDateTime? get() {
        // Text that OffsetDateTime.parse cannot read makes it throw, and nothing here catches
        // that.
        return rawEntryDatetimeLocalWithTimezone?.let { OffsetDateTime.parse(it) }
    }

    fun getEmotion(converter: TypeConverter = TypeConverter()): JournalEmotion? {
        rawEmotion?.let {
            // A failed conversion is logged and null is returned, so callers cannot tell an
            // unreadable stored value from no emotion.
            try {
                return converter.journalEmotionFromString(it)
            } catch (e: Exception) {
                logNonFatal(e)
            }
        }
        return null
    }

    fun setEmotion(emotion: JournalEmotion?, converter: TypeConverter = TypeConverter()) {
        // Passing null clears the stored emotion.
        rawEmotion = emotion?.let {
            converter.journalEmotionToString(it)
        }
    }
}
