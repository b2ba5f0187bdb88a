/*
 * Converts session types, results modes, program types and journal emotions to strings and back.
 * Session types and emotions go through their utility classes. The two enums go by their constant
 * names, with case changed under Locale.US so that the device locale cannot alter the letters.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.JournalEmotionUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SessionTypeUtils
import com.belletia.muse.main.programs.program.ProgramType
import java.util.Locale
import javax.inject.Inject

class TypeConverter @Inject constructor() {

    fun sessionTypeToString(sessionType: SessionType): String =
        SessionTypeUtils.toUserValue(sessionType)

    fun sessionTypeFromString(string: String): SessionType =
        SessionTypeUtils.fromUserValue(string)

    /**
     * A null mode gives null. Otherwise the result is the constant name in lower case.
     */
    fun resultsModeToString(resultsMode: ResultsMode?) =
        resultsMode?.name?.lowercase(Locale.US)

    /**
     * A null string gives null. Otherwise the string is upper-cased, and valueOf throws
     * IllegalArgumentException if no constant has that name.
     */
    fun resultsModeFromString(string: String?) =
        string?.uppercase(Locale.US)?.let { ResultsMode.valueOf(it) }

    /**
     * Works the same way as resultsModeFromString, but for ProgramType.
     */
    fun programTypeFromString(string: String?) =
        string?.uppercase(Locale.US)?.let { ProgramType.valueOf(it) }

    fun journalEmotionToString(journalEmotion: JournalEmotion): String =
        JournalEmotionUtils.toUserValue(journalEmotion)

    fun journalEmotionFromString(string: String): JournalEmotion =
        JournalEmotionUtils.fromUserValue(string)
}
