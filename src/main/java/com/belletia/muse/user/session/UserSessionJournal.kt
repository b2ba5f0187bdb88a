/*
 * Stores a session's journal note and emotion for Realm, keeping the emotion as raw text that a
 * TypeConverter turns to and from JournalEmotion.
 */
package com.belletia.muse.user.session

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.user.session.reports.TypeConverter
import io.realm.RealmObject

open class UserSessionJournal(
    rawEmotion: String? = null,
    note: String? = null
) : RealmObject() {
    var rawEmotion: String?
    var note: String?

    init {
        this.rawEmotion = rawEmotion
        this.note = note
    }

    /**
     * A missing raw value reads back as JournalEmotion.NONE, never null.
     */
    fun getEmotion(converter: TypeConverter = TypeConverter()): JournalEmotion =
        rawEmotion?.let { converter.journalEmotionFromString(it) } ?: JournalEmotion.NONE

    fun setEmotion(emotion: JournalEmotion, converter: TypeConverter = TypeConverter()) {
        rawEmotion = converter.journalEmotionToString(emotion)
    }
}
