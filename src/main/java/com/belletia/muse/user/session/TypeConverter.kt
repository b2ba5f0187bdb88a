/*
 * Converts session types and journal emotions to and from strings by passing each call unchanged
 * to the djinni SessionTypeUtils and JournalEmotionUtils helpers. It has no dependencies and is
 * created through injection.
 */
package com.belletia.muse.user.session

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.JournalEmotionUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SessionTypeUtils
import javax.inject.Inject

class TypeConverter @Inject constructor() {

    fun sessionTypeToString(sessionType: SessionType): String {
        return SessionTypeUtils.toUserValue(sessionType)
    }

    /**
     * An unrecognised string gets whatever fromUserValue does with it, because nothing here checks
     * it first.
     */
    fun sessionTypeFromString(string: String): SessionType {
        return SessionTypeUtils.fromUserValue(string)
    }

    fun journalEmotionToString(journal: JournalEmotion): String {
        return JournalEmotionUtils.toUserValue(journal)
    }

    fun journalEmotionFromString(string: String): JournalEmotion {
        return JournalEmotionUtils.fromUserValue(string)
    }
}
