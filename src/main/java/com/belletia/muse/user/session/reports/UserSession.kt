/*
 * Stores one user session as a Realm object keyed by its UTC timestamp, with the session type,
 * results mode and datetimes kept as raw strings next to optional nested per-signal results.
 * Accessors turn the raw fields into typed values each time they are read: type and results mode
 * go through a TypeConverter, and datetimes are parsed with OffsetDateTime. sessionDay builds on
 * both, choosing the tracking end date for sleep sessions. Flags are derived from the nested muse
 * record, the completed seconds and the tag list.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.djinni.SessionType

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Realm needs an open class with a no-argument constructor, which the default value on every
 * parameter provides; a second session saved with the same utcTimestamp shares its primary key.
 */
open class UserSession(
        @PrimaryKey var utcTimestamp: Long = 0,
        var rawStartDatetimeLocalWithTimezone: String = "",
        var rawEndDatetimeLocalWithTimezone: String? = null,
        var rawStartDataTrackingDatetimeLocalWithTimezone: String? = null,
        var rawEndDataTrackingDatetimeLocalWithTimezone: String? = null,
        var rawSessionType: String = "",
        var rawResultsMode: String? = null,
        var completedSeconds: Int = 0,
        var synchronizedRemotely: Boolean = false,
        var selectedSessionLengthSeconds: Int? = null,
        var id: String? = null,
        var tags: RealmList<String>? = null,
        var deleted: Boolean? = null,
        var mind: MindUserSession? = null,
        var heart: HeartUserSession? = null,
        var breath: BreathUserSession? = null,
        var body: BodyUserSession? = null,
        var frontalOxygenation: FrontalOxygenationUserSession? = null,
        var presleep: PresleepUserSession? = null,
        var alphaPeak: AlphaPeakUserSession? = null,
        var alphaPower: AlphaPowerUserSession? = null,
        var stats: UserSessionStats? = null,
        var journalEntries: RealmList<UserSessionJournalEntry>? = null,
        var timeSeries: UserSessionTimeSeries? = null,
        var muse: UserSessionMuse? = null,
        var content: UserSessionContent? = null,
        var sleepStages: SleepStagesUserSession? = null,
        var sleepPositions: SleepPositionsUserSession? = null
) : RealmObject() {

    /**
     * Each call with no argument builds a new TypeConverter, so resultsMode and sessionDay pass
     * their own converter through.
     */
    fun sessionType(converter: TypeConverter = TypeConverter()) : SessionType =
            converter.sessionTypeFromString(rawSessionType)

    // Without a stored results mode, sleep sessions fall back to SLEEP and all others to MEDITATE.
    fun resultsMode(converter: TypeConverter = TypeConverter()) : ResultsMode {
        // Only a null from the converter leads to the session-type fallbacks below.
        val mode = converter.resultsModeFromString(rawResultsMode)
        if (mode != null) {
            return mode
        }
        if (this.sessionType(converter) == SessionType.SLEEP) {
            return ResultsMode.SLEEP
        }
        return ResultsMode.MEDITATE
    }

    val startDatetimeLocalWithTimezone: OffsetDateTime get() {
        // Parsed again on every read; a value that is not in ISO offset form, including the
        // default empty string, makes parse throw DateTimeParseException.
        return OffsetDateTime.parse(rawStartDatetimeLocalWithTimezone)
    }

    val startDataTrackingDatetimeLocalWithTimezone: OffsetDateTime? get() {
        // Null and empty strings both give null here, so parse is only reached with a non-empty
        // value.
        if (rawStartDataTrackingDatetimeLocalWithTimezone.isNullOrEmpty()) {
            return null
        } else {
            return OffsetDateTime.parse(rawStartDataTrackingDatetimeLocalWithTimezone)
        }
    }

    /**
     * Same rule as the tracking start: a null or empty raw value gives null instead of parsing.
     */
    val endDataTrackingDatetimeLocalWithTimezone: OffsetDateTime? get() {
        if (rawEndDataTrackingDatetimeLocalWithTimezone.isNullOrEmpty()) {
            return null
        } else {
            return OffsetDateTime.parse(rawEndDataTrackingDatetimeLocalWithTimezone)
        }
    }

    /**
     * For a sleep session whose tracking ended after midnight, the end's local date is used; if
     * the tracking end is missing, the start date is used, as for every other type.
     */
    fun sessionDay(converter: TypeConverter = TypeConverter()) : LocalDate {
        return when (this.sessionType(converter)) {
            // The result of the overnight sleep session is part of the *following* day
            SessionType.SLEEP -> this.endDataTrackingDatetimeLocalWithTimezone?.toLocalDate()
                    ?: this.startDatetimeLocalWithTimezone.toLocalDate()
            // Result of all other session types is part of the current day
            else -> this.startDatetimeLocalWithTimezone.toLocalDate()
        }
    }

    /**
     * True only when a muse record exists and its serial number is neither null nor empty.
     */
    val usedMuse: Boolean
        get() = !(muse?.serialNumber.isNullOrEmpty())

    /**
     * Zero and negative completed seconds both count as empty.
     */
    val empty: Boolean
        get() = completedSeconds <= 0

    /**
     * A null tag list yields false because the null-safe result is compared with true.
     */
    fun isStudySession(): Boolean = tags?.contains("study-session-enabled") == true

    fun isLiveBrainwaveSession(): Boolean = tags?.contains("live-brainwave-session-enabled") == true

    override fun toString(): String {
        // Prints only the fields listed here, one per line; nested objects appear through their
        // own toString, and unset ones print as null.
        return "utcTimestamp: ${utcTimestamp}\n" +
                "synchronizedRemotely: ${synchronizedRemotely}\n" +
                "rawStartDatetimeLocalWithTimezone: ${rawStartDatetimeLocalWithTimezone}\n" +
                "rawSessionType: ${rawSessionType}\n" +
                "rawResultsMode: ${rawResultsMode}\n" +
                "completedSeconds: ${completedSeconds}\n" +
                "selectedSessionLengthSeconds: ${selectedSessionLengthSeconds}\n" +
                "id: ${id}\n" +
                "deleted: ${deleted}\n" +
                "alphaPower: ${alphaPower}\n" +
                "alphaPeak: ${alphaPeak}\n" +
                "mind: ${mind}\n" +
                "heart: ${heart}\n" +
                "breath: ${breath}\n" +
                "body: ${body}\n" +
                "presleep: ${presleep}\n" +
                "stats: ${stats}\n" +
                "journalEntries: ${journalEntries}\n" +
                "timeSeries: ${timeSeries}\n" +
                "muse: ${muse}\n" +
                "content: ${content}\n"
    }

}
