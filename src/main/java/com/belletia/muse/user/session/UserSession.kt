/*
 * Stores one completed user session as a Realm row keyed by utcTimestamp. Its datetimes are kept
 * as ISO-8601 offset strings and its session type as a raw string, next to optional nested records
 * for each session kind and for stats, journal, time series, device and content data. The derived
 * accessors read through the public getters and parse on every call, so nothing parsed is cached.
 * sessionDay builds on sessionType and those parsers to choose the calendar day that the session
 * counts toward. The raw start string must hold a parseable datetime before any start-based
 * accessor or sessionDay is called, because its default empty value makes OffsetDateTime.parse
 * throw.
 */
package com.belletia.muse.user.session

import com.belletia.muse.djinni.SessionType
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 *
 * UserSession object contains all the user session data - it can be one of the session type [SessionType] that user completed.
 *
 * [UserSession] is a Realm object which fields are persisted in the embedded Realm database.
 */
open class UserSession(@PrimaryKey private var utcTimestamp: Long = 0L,
                  private var rawStartDatetimeLocalWithTimezone: String = "",
                  private var rawEndDatetimeLocalWithTimezone: String? = null,
                  private var rawStartDataTrackingDatetimeLocalWithTimezone: String? = null,
                  private var rawEndDataTrackingDatetimeLocalWithTimezone: String? = null,
                  private var rawSessionType: String = "",
                  private var completedSeconds: Int = 0,
                  private var synchronizedRemotely: Boolean = false,
                  private var selectedSessionLengthSeconds: Int? = null,
                  private var id: String? = null,
                  private var deleted: Boolean? = null,
                  private var mind: MindUserSession? = null,
                  private var heart: HeartUserSession? = null,
                  private var breath: BreathUserSession? = null,
                  private var body: BodyUserSession? = null,
                  private var presleep: PresleepUserSession? = null,
                  private var stats: UserSessionStats? = null,
                  private var journal: UserSessionJournal? = null,
                  private var journalEntries: RealmList<UserSessionJournalEntry>? = null,
                  private var timeSeries: UserSessionTimeSeries? = null,
                  private var muse: UserSessionMuse? = null,
                  private var content: UserSessionContent? = null,
                  private var sleepStages: SleepStagesUserSession? = null,
                  private var sleepPositions: SleepPositionsUserSession? = null
) : RealmObject() {

    // utcTimestamp is the primary key, so two sessions with the same timestamp map to the same
    // Realm row. Each getter and setter pair below wraps one private constructor field with no
    // validation or conversion.
    fun getUtcTimestamp() = utcTimestamp
    fun setUtcTimestamp(value: Long) { utcTimestamp = value }
    // The start string carries its own offset, and the parsed OffsetDateTime keeps that offset
    // rather than converting to the device zone.
    fun getRawStartDatetimeLocalWithTimezone() = rawStartDatetimeLocalWithTimezone
    fun setRawStartDatetimeLocalWithTimezone(value: String) { rawStartDatetimeLocalWithTimezone = value }
    fun getRawEndDatetimeLocalWithTimezone() = rawEndDatetimeLocalWithTimezone
    fun setRawEndDatetimeLocalWithTimezone(value: String?) { rawEndDatetimeLocalWithTimezone = value }
    fun getRawStartDataTrackingDatetimeLocalWithTimezone() = rawStartDataTrackingDatetimeLocalWithTimezone
    fun setRawStartDataTrackingDatetimeLocalWithTimezone(value: String?) { rawStartDataTrackingDatetimeLocalWithTimezone = value }
    fun getRawEndDataTrackingDatetimeLocalWithTimezone() = rawEndDataTrackingDatetimeLocalWithTimezone
    fun setRawEndDataTrackingDatetimeLocalWithTimezone(value: String?) { rawEndDataTrackingDatetimeLocalWithTimezone = value }
    // The raw type string is turned into a SessionType only by sessionType(), which passes it to
    // TypeConverter.sessionTypeFromString.
    fun getRawSessionType() = rawSessionType
    fun setRawSessionType(value: String) { rawSessionType = value }
    // getEmpty reads this field directly and treats zero or any negative count as an empty
    // session.
    fun getCompletedSeconds() = completedSeconds
    fun setCompletedSeconds(value: Int) { completedSeconds = value }
    fun getSynchronizedRemotely() = synchronizedRemotely
    fun setSynchronizedRemotely(value: Boolean) { synchronizedRemotely = value }
    fun getSelectedSessionLengthSeconds() = selectedSessionLengthSeconds
    fun setSelectedSessionLengthSeconds(value: Int?) { selectedSessionLengthSeconds = value }
    fun getId() = id
    fun setId(value: String?) { id = value }
    fun getDeleted() = deleted
    fun setDeleted(value: Boolean?) { deleted = value }
    fun getMind() = mind
    fun setMind(value: MindUserSession?) { mind = value }
    fun getHeart() = heart
    fun setHeart(value: HeartUserSession?) { heart = value }
    fun getBreath() = breath
    fun setBreath(value: BreathUserSession?) { breath = value }
    fun getBody() = body
    fun setBody(value: BodyUserSession?) { body = value }
    fun getPresleep() = presleep
    fun setPresleep(value: PresleepUserSession?) { presleep = value }
    fun getStats() = stats
    fun setStats(value: UserSessionStats?) { stats = value }
    fun getJournal() = journal
    fun setJournal(value: UserSessionJournal?) { journal = value }
    // Two states can occur here, a null list and an empty RealmList, and callers must handle both.
    fun getJournalEntries() = journalEntries
    fun setJournalEntries(value: RealmList<UserSessionJournalEntry>?) { journalEntries = value }
    fun getTimeSeries() = timeSeries
    fun setTimeSeries(value: UserSessionTimeSeries?) { timeSeries = value }
    // getUsedMuse looks only at this record's serialNumber, so a session whose muse record is null
    // or has a blank serial reports false.
    fun getMuse() = muse
    fun setMuse(value: UserSessionMuse?) { muse = value }
    fun getContent() = content
    fun setContent(value: UserSessionContent?) { content = value }
    fun getSleepStages() = sleepStages
    fun setSleepStages(value: SleepStagesUserSession?) { sleepStages = value }
    fun getSleepPositions() = sleepPositions
    fun setSleepPositions(value: SleepPositionsUserSession?) { sleepPositions = value }

    /**
     * Timezone-aware datetime object for session start date time. Based on [rawStartDatetimeLocalWithTimezone] realm String value.
     */
    fun getStartDatetimeLocalWithTimezone(): OffsetDateTime = OffsetDateTime.parse(getRawStartDatetimeLocalWithTimezone())

    /**
     * Session type of this session. Based on [rawSessionType] string value.
     */
    fun sessionType(converter: TypeConverter = TypeConverter()): SessionType = converter.sessionTypeFromString(getRawSessionType())

    /**
     * Timezone-aware datetime object for session data tracking start date time. Based on [rawStartDataTrackingDatetimeLocalWithTimezone] realm String value.
     */
    fun getStartDataTrackingDatetimeLocalWithTimezone(): OffsetDateTime? = when (getRawStartDataTrackingDatetimeLocalWithTimezone().isNullOrEmpty()) {
        // A null or empty raw string returns null here instead of reaching parse, which would
        // throw on an empty string.
        true -> null
        // The string must be in ISO-8601 offset form, with date, time and an offset such as
        // +02:00. A value with no offset throws DateTimeParseException instead of returning null.
        false -> OffsetDateTime.parse(getRawStartDataTrackingDatetimeLocalWithTimezone())
    }

    /**
     * Timezone-aware datetime object for session data tracking end date time. Based on [rawEndDataTrackingDatetimeLocalWithTimezone] realm String value.
     */
    fun getEndDataTrackingDatetimeLocalWithTimezone(): OffsetDateTime? = when (getRawEndDataTrackingDatetimeLocalWithTimezone().isNullOrEmpty()) {
        // Tracking end is optional too, and the same null-or-empty guard keeps parse from
        // throwing.
        true -> null
        // This parsed value is what sessionDay uses for presleep sessions.
        false -> OffsetDateTime.parse(getRawEndDataTrackingDatetimeLocalWithTimezone())
    }

    /**
     * Session Day represents the day the Session is counted for. In case of presleep session, this is the day the data tracking ended,
     * falling back to the start day when no tracking end is known.
     */
    fun sessionDay(converter: TypeConverter = TypeConverter()): LocalDate {
        // The converter is passed through to sessionType, so a caller can supply one TypeConverter
        // for both the type check and the day calculation.
        return when (sessionType(converter) == SessionType.PRESLEEP) {
            // toLocalDate uses the offset stored in the string. A presleep session that starts
            // late in the evening and ends its tracking after midnight is therefore counted on the
            // later, morning date. When there is no tracking end, the start date is used instead,
            // so the result is never null.
            true -> getEndDataTrackingDatetimeLocalWithTimezone()?.toLocalDate() ?: getStartDatetimeLocalWithTimezone().toLocalDate()
            // Every non-presleep type counts on its start date, even if it runs past midnight.
            false -> getStartDatetimeLocalWithTimezone().toLocalDate()
        }
    }

    /**
     * Timezone-aware datetime object for session end date time. Based on [rawEndDatetimeLocalWithTimezone] realm String value.
     * @return OffsetDateTime for session end date time if it is set. Null otherwise.
     */
    fun getEndDatetimeLocalWithTimezone(): OffsetDateTime? = when (getRawEndDatetimeLocalWithTimezone().isNullOrEmpty()) {
        // The end time is optional and yields null when unset or empty, which lets callers tell an
        // open session from a finished one.
        true -> null
        // A non-empty end string in any form other than ISO offset throws here rather than
        // returning null.
        false -> OffsetDateTime.parse(getRawEndDatetimeLocalWithTimezone())
    }

    /**
     * Indicates if the session was performed with Muse device.
     */
    fun getUsedMuse(): Boolean = !getMuse()?.serialNumber.isNullOrEmpty()

    /**
     * Indicates if the user session has no seconds of completion.
     */
    fun getEmpty(): Boolean = completedSeconds <= 0

    // The text is built from the fields directly, not through the getters. It covers the
    // timestamp, sync flag, start string, type, seconds, id, deleted flag and nested records, and
    // leaves out the end and tracking datetimes, journalEntries, sleepStages and sleepPositions.
    override fun toString(): String {
        // Each nested record is rendered by its own toString. A null one prints as "null" through
        // string templating.
        return "utcTimestamp: $utcTimestamp\n" +
                "synchronizedRemotely: $synchronizedRemotely" + "\n" +
                "rawStartDatetimeLocalWithTimezone: $rawStartDatetimeLocalWithTimezone" + "\n" +
                "rawSessionType: $rawSessionType" + "\n" +
                "completedSeconds: $completedSeconds" + "\n" +
                "selectedSessionLengthSeconds: $selectedSessionLengthSeconds" + "\n" +
                "id: $id" + "\n" +
                "deleted: $deleted" + "\n" +
                "mind: $mind" + "\n" +
                "heart: $heart" + "\n" +
                "breath: $breath" + "\n" +
                "body: $body" + "\n" +
                "presleep: $presleep" + "\n" +
                "stats: $stats" + "\n" +
                "journal: $journal" + "\n" +
                "timeSeries: $timeSeries" + "\n" +
                "muse: $muse" + "\n" +
                "content: $content" + "\n"
    }
}
