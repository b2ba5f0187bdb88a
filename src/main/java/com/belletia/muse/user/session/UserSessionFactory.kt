/*
 * Converts user sessions between one local model and several outside forms. Single-session cloud
 * responses, session-list entries, native session headers and native session reports all become
 * UserSession objects whose lists are Realm lists. In the other direction, createSessionRequest
 * turns a UserSession into a cloud PUT body, and createSessionUpdate gathers its changeable parts
 * into a SessionUpdate. The report path is built on the header path: it calls the header overload
 * first and then fills in what the header lacks. Journal entries are three parallel lists in the
 * cloud models and one list of entry objects locally, and the private helpers convert between the
 * two forms.
 */
package com.belletia.muse.user.session

import com.belletia.muse.djinni.SessionHeader
import com.belletia.muse.djinni.SessionReport
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsResponseJournal
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsResponseJournalEntries
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsResponseSessions
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsSessionResponseSession
import com.belletia.muse.services.cloud.swagger_client.model.GetMeSessionsSessionResponseSessionJournalEntries
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequest
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSession
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionBody
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionBreath
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionContent
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionHeart
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionMind
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionMuse
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionPresleep
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionSleepPositions
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionSleepStages
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionStats
import com.belletia.muse.services.cloud.swagger_client.model.PutMeSessionsSessionRequestSessionTimeSeries
import com.belletia.muse.user.UserScope

import io.realm.RealmList

import java.math.BigDecimal

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

/**
 * Scoped to one user. Its only state is the injected converter, which is never reassigned, so its
 * methods can be called in any order.
 */
@UserScope
class UserSessionFactory @Inject constructor(
    private val converter: TypeConverter
) {

    /**
     * Builds a full UserSession from a single-session cloud response. Each section that is present
     * is copied and each absent section stays null. Start time, session type and completed seconds
     * are required: a missing one makes its !! throw, and the catch rethrows that as
     * IllegalArgumentException with the original as cause.
     */
    fun createUserSession(session: GetMeSessionsSessionResponseSession): UserSession {
        try {
            // The start is stored twice below: as epoch seconds, which drop the offset, and as its
            // string form, which keeps it.
            val startLocalWithTimezone = session.startDatetimeLocalWithTimezone!!

            // The data-tracking start and end are optional and stay null when absent. The journal
            // is always created, even when session.journal is null, in which case both of its
            // fields are null.
            val userSession = UserSession(
                startDatetimeUnixEpochTimeSeconds = startLocalWithTimezone.toEpochSecond(),
                rawStartDatetimeLocalWithTimezone = startLocalWithTimezone.toString(),
                rawStartDataTrackingDatetimeLocalWithTimezone = session
                    .startDataTrackingDatetimeLocalWithTimezone?.toString(),
                rawEndDataTrackingDatetimeLocalWithTimezone = session
                    .endDataTrackingDatetimeLocalWithTimezone?.toString(),
                rawSessionType = session.type!!,
                completedSeconds = session.completedSeconds!!,
                id = session.id,
                presleep = session.presleep?.let {
                    // Arguments are positional. The first and fourth are always null on this path.
                    PresleepUserSession(
                        null,
                        it.mood,
                        it.sleepScore,
                        null,
                        it.deepSleepIntensityPoints
                    )
                },
                mind = session.mind?.let {
                    // Per-state seconds are copied along with the percentage. The list-entry
                    // overload copies only the percentage.
                    MindUserSession(
                        calmPercentage = it.calmPercentage,
                        calmSeconds = it.calmSeconds,
                        neutralSeconds = it.neutralSeconds,
                        activeSeconds = it.activeSeconds
                    )
                },
                heart = session.heart?.let {
                    // The historical heart-rate bounds are taken as given and nothing is
                    // recomputed.
                    HeartUserSession(
                        lowRatePercentage = it.lowRatePercentage,
                        historicalAbsMinRate = it.historicalAbsMinRate,
                        historicalAbsMaxRate = it.historicalAbsMaxRate,
                        historicalAvgMinRate = it.historicalAvgMinRate,
                        historicalAvgMaxRate = it.historicalAvgMaxRate
                    )
                },
                breath = session.breath?.let {
                    // Harmony seconds and the sync percentage are copied unchanged.
                    BreathUserSession(
                        highSyncPercentage = it.highSyncPercentage,
                        highHarmonySeconds = it.highHarmonySeconds,
                        mediumHarmonySeconds = it.mediumHarmonySeconds,
                        lowHarmonySeconds = it.lowHarmonySeconds
                    )
                },
                body = session.body?.let {
                    // Body relaxed and active seconds are copied as given.
                    BodyUserSession(
                        relaxedPercentage = it.relaxedPercentage,
                        relaxedSeconds = it.relaxedSeconds,
                        activeSeconds = it.activeSeconds
                    )
                },
                stats = session.stats?.let {
                    // The ?: arrayOf() is needed because the spread operator requires an array. As
                    // a result, a null awards list becomes an empty RealmList rather than null,
                    // and two awards become a two-element RealmList in the same order.
                    UserSessionStats(
                        points = it.points,
                        birdCount = it.birdCount,
                        recoveryCount = it.recoveryCount,
                        awards = RealmList(*it.awards?.toTypedArray() ?: arrayOf())
                    )
                },
                journal = UserSessionJournal(
                    rawEmotion = session.journal?.emotion,
                    note = session.journal?.note
                ),
                journalEntries = toJournalEntriesList(session.journalEntries),
                muse = session.muse?.let {
                    // The fabric band serial number is always null here; only the report overload
                    // fills it when reading into a UserSession.
                    UserSessionMuse(
                        rawMuseMacAddress = it.macAddress,
                        rawMuseSerialNumber = it.serialNumber,
                        rawMuseFabricBandSerialNumber = null,
                        rawMuseFirmwareVersion = it.firmwareVersion
                    )
                },
                content = session.content?.let {
                    // Techniques follow the same rule as awards, so null becomes an empty list.
                    // The content ids are not copied on this path.
                    UserSessionContent(
                        rawGroupTitle = it.groupTitle,
                        rawTitle = it.title,
                        rawTechniques = RealmList(*it.techniques?.toTypedArray()
                            ?: arrayOf()),
                        rawTeacherImageURL = it.teacherImageURL
                    )
                },
                timeSeries = session.timeSeries?.let {
                    UserSessionTimeSeries(
                        mindCalmPerSecond = it.mindCalmPerSecond
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        heartRatePerSecond = it.heartRatePerSecond
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        bodyMovementPerSecond = it.bodyMovementPerSecond
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        breathSyncPerSecond = it.breathSyncPerSecond
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        birdTimestampsSecondsSinceStart = it
                            .birdTimestampsSecondsSinceStart
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        recoveryTimestampsSecondsSinceStart = it
                            .recoveryTimestampsSecondsSinceStart
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        sleepStages = it.sleepStages
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        sleepPositions = it.sleepPositions
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        mindCalmDownSampled = it.mindCalmDownSampled
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        heartRateDownSampled = it.heartRateDownSampled
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        bodyMovementDownSampled = it.bodyMovementDownSampled
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        sleepStagesDownSampled = it.sleepStagesDownSampled
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        sleepPositionsDownSampled = it.sleepPositionsDownSampled
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        deepSleepIntensity = it.deepSleepIntensity
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) },
                        deepSleepIntensityDownSampled = it.deepSleepIntensityDownSampled
                            ?.map(BigDecimal::toDouble)
                            ?.let { values -> RealmList(*values.toTypedArray()) }
                    )
                },
                sleepStages = session.sleepStages?.let {
                    // Sleep stage seconds and the deep sleep percentage are copied unchanged.
                    SleepStagesUserSession(
                        awakeSeconds = it.awakeSeconds,
                        remSleepSeconds = it.remSleepSeconds,
                        lightSleepSeconds = it.lightSleepSeconds,
                        deepSleepSeconds = it.deepSleepSeconds,
                        deepSleepPercentage = it.deepSleepPercentage
                    )
                },
                sleepPositions = session.sleepPositions?.let {
                    // Position seconds and the longest-position percentage are copied unchanged.
                    SleepPositionsUserSession(
                        sittingPositionSeconds = it.sittingPositionSeconds,
                        leftPositionSeconds = it.leftPositionSeconds,
                        backPositionSeconds = it.backPositionSeconds,
                        rightPositionSeconds = it.rightPositionSeconds,
                        frontPositionSeconds = it.frontPositionSeconds,
                        longestPositionPercentage = it.longestPositionPercentage
                    )
                }
            )

            return userSession
        } catch (e: Exception) {
            // Any exception, including the NullPointerException from a failed !!, reaches callers
            // as IllegalArgumentException, so callers only need to catch that one type.
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Builds a reduced UserSession from one entry of the session-list response. Each data section
     * gets only its percentage, stats get no awards, and content gets only the title. No time
     * series, sleep sections or data-tracking times are passed.
     */
    fun createUserSession(session: GetMeSessionsResponseSessions): UserSession {
        try {
            // Required just as in the single-session overload; a missing value ends in
            // IllegalArgumentException.
            val startLocalWithTimezone = session.startDatetimeLocalWithTimezone!!

            val userSession = UserSession(
                startDatetimeUnixEpochTimeSeconds = startLocalWithTimezone.toEpochSecond(),
                rawStartDatetimeLocalWithTimezone = startLocalWithTimezone.toString(),
                rawSessionType = session.type!!,
                completedSeconds = session.completedSeconds!!,
                id = session.id,
                presleep = session.presleep?.let {
                    // Only the first three positional arguments are given, and the rest fall back
                    // to the constructor's defaults.
                    PresleepUserSession(
                        null,
                        it.mood,
                        it.sleepScore
                    )
                },
                mind = session.mind?.let {
                    MindUserSession(
                        calmPercentage = it.calmPercentage
                    )
                },
                heart = session.heart?.let {
                    HeartUserSession(
                        lowRatePercentage = it.lowRatePercentage
                    )
                },
                breath = session.breath?.let {
                    BreathUserSession(
                        highSyncPercentage = it.highSyncPercentage
                    )
                },
                body = session.body?.let {
                    BodyUserSession(
                        relaxedPercentage = it.relaxedPercentage
                    )
                },
                stats = session.stats?.let {
                    UserSessionStats(
                        points = it.points,
                        birdCount = it.birdCount,
                        recoveryCount = it.recoveryCount
                    )
                },
                journal = UserSessionJournal(
                    rawEmotion = session.journal?.emotion,
                    note = session.journal?.note
                ),
                journalEntries = toJournalEntriesList(session.journalEntries),
                muse = session.muse?.let {
                    UserSessionMuse(
                        rawMuseMacAddress = it.macAddress,
                        rawMuseSerialNumber = it.serialNumber,
                        rawMuseFabricBandSerialNumber = null,
                        rawMuseFirmwareVersion = it.firmwareVersion
                    )
                },
                content = session.content?.let {
                    // Only the title is copied; group title, techniques and image URL are not.
                    UserSessionContent(
                        rawTitle = it.title
                    )
                }
            )

            return userSession
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Builds the cloud PUT body for one session and tags it with both user ids passed in. Every
     * section object is always created, so a UserSession with null stats still sends a stats
     * object whose fields are all null instead of leaving the section out.
     */
    fun createSessionRequest(
        session: UserSession,
        userId: String,
        auth0UserId: String
    ): PutMeSessionsSessionRequest {
        // Any failure while reading the session is rethrown as IllegalArgumentException.
        try {
            return PutMeSessionsSessionRequest().apply {
                this.session = PutMeSessionsSessionRequestSession().apply {
                    // The id is copied as it is, including when it is null.
                    id = session.id
                    this.userID = userId
                    this.auth0UserID = auth0UserId
                    completedSeconds = session.completedSeconds
                    selectedSessionLengthSeconds = session.selectedSessionLengthSeconds
                    // Times are cut to whole seconds, so a time of 12:00:00.750 is sent as
                    // 12:00:00. The start has no safe call and is required; the two data-tracking
                    // times pass through as null when absent.
                    startDatetimeLocalWithTimezone = session
                        .startDatetimeLocalWithTimezone.truncatedTo(ChronoUnit.SECONDS)
                    startDataTrackingDatetimeLocalWithTimezone = session
                        .startDataTrackingDatetimeLocalWithTimezone
                        ?.truncatedTo(ChronoUnit.SECONDS)
                    endDataTrackingDatetimeLocalWithTimezone = session
                        .endDataTrackingDatetimeLocalWithTimezone
                        ?.truncatedTo(ChronoUnit.SECONDS)
                    type = session.rawSessionType
                    isEmpty = session.empty

                    // When session.stats is null the let is skipped and the stats object stays
                    // empty. toList copies the awards RealmList into a plain Kotlin list.
                    stats = PutMeSessionsSessionRequestSessionStats().apply {
                        session.stats?.let {
                            points = it.points
                            birdCount = it.birdCount
                            recoveryCount = it.recoveryCount
                            awards = it.awards?.toList()
                        }
                    }
                    presleep = PutMeSessionsSessionRequestSessionPresleep().apply {
                        session.presleep?.let {
                            // The cloud mood field takes rawGoToSleepMood.
                            mood = it.rawGoToSleepMood
                            sleepScore = it.sleepScore
                            deepSleepIntensityPoints = it.deepSleepIntensityPoints
                        }
                    }
                    sleepStages = PutMeSessionsSessionRequestSessionSleepStages().apply {
                        session.sleepStages?.let {
                            awakeSeconds = it.awakeSeconds
                            remSleepSeconds = it.remSleepSeconds
                            lightSleepSeconds = it.lightSleepSeconds
                            deepSleepSeconds = it.deepSleepSeconds
                            deepSleepPercentage = it.deepSleepPercentage
                        }
                    }
                    sleepPositions = PutMeSessionsSessionRequestSessionSleepPositions().apply {
                        session.sleepPositions?.let {
                            sittingPositionSeconds = it.sittingPositionSeconds
                            leftPositionSeconds = it.leftPositionSeconds
                            backPositionSeconds = it.backPositionSeconds
                            rightPositionSeconds = it.rightPositionSeconds
                            frontPositionSeconds = it.frontPositionSeconds
                            longestPositionPercentage = it.longestPositionPercentage
                        }
                    }

                    // Mind, breath and body use a safe call on each field instead of let. The
                    // outcome is the same: every field is null when the section is missing.
                    mind = PutMeSessionsSessionRequestSessionMind().apply {
                        activeSeconds = session.mind?.activeSeconds
                        calmSeconds = session.mind?.calmSeconds
                        neutralSeconds = session.mind?.neutralSeconds
                        calmPercentage = session.mind?.calmPercentage
                    }
                    heart = PutMeSessionsSessionRequestSessionHeart().apply {
                        session.heart?.let {
                            lowRatePercentage = it.lowRatePercentage
                            historicalAbsMinRate = it.historicalAbsMinRate
                            historicalAbsMaxRate = it.historicalAbsMaxRate
                            historicalAvgMinRate = it.historicalAvgMinRate
                            historicalAvgMaxRate = it.historicalAvgMaxRate
                        }
                    }
                    breath = PutMeSessionsSessionRequestSessionBreath().apply {
                        highHarmonySeconds = session.breath?.highHarmonySeconds
                        mediumHarmonySeconds = session.breath?.mediumHarmonySeconds
                        lowHarmonySeconds = session.breath?.lowHarmonySeconds
                        highSyncPercentage = session.breath?.highSyncPercentage
                    }
                    body = PutMeSessionsSessionRequestSessionBody().apply {
                        activeSeconds = session.body?.activeSeconds
                        relaxedSeconds = session.body?.relaxedSeconds
                        relaxedPercentage = session.body?.relaxedPercentage
                    }
                    // The journal uses the response journal model as its request type, and it
                    // stays empty when the local journal is null.
                    journal = GetMeSessionsResponseJournal().apply {
                        session.journal?.let {
                            emotion = it.rawEmotion
                            note = it.note
                        }
                    }

                    // Local entry objects are split back into parallel lists; null stays null.
                    journalEntries = fromJournalEntriesList(session.journalEntries)
                    timeSeries = PutMeSessionsSessionRequestSessionTimeSeries().apply {
                        session.timeSeries?.let {
                            // Each double goes through its string form before it becomes a
                            // BigDecimal, so 0.1 is sent as 0.1. The BigDecimal(double)
                            // constructor would instead give the long exact binary expansion of
                            // the double.
                            mindCalmPerSecond = it.mindCalmPerSecond
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            heartRatePerSecond = it.heartRatePerSecond
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            bodyMovementPerSecond = it.bodyMovementPerSecond
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            breathSyncPerSecond = it.breathSyncPerSecond
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            // Timestamp lists are copied into plain lists without conversion.
                            birdTimestampsSecondsSinceStart = it
                                .birdTimestampsSecondsSinceStart
                                ?.toList()
                            recoveryTimestampsSecondsSinceStart = it
                                .recoveryTimestampsSecondsSinceStart
                                ?.toList()
                            sleepStages = it.sleepStages
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            sleepPositions = it.sleepPositions
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            mindCalmDownSampled = it.mindCalmDownSampled
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            heartRateDownSampled = it.heartRateDownSampled
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            bodyMovementDownSampled = it.bodyMovementDownSampled
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            sleepStagesDownSampled = it.sleepStagesDownSampled
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            sleepPositionsDownSampled = it.sleepPositionsDownSampled
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            deepSleepIntensity = it.deepSleepIntensity
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                            deepSleepIntensityDownSampled = it.deepSleepIntensityDownSampled
                                ?.map(Double::toString)
                                ?.map(::BigDecimal)
                        }
                    }
                    // All four device fields are sent, including the fabric band serial number.
                    muse = PutMeSessionsSessionRequestSessionMuse().apply {
                        session.muse?.let {
                            fabricBandSerialNumber = it.fabricBandSerialNumber
                            serialNumber = it.serialNumber
                            firmwareVersion = it.firmwareVersion
                            macAddress = it.macAddress
                        }
                    }
                    // Only the unique and legacy content ids are sent; titles, techniques and
                    // image URL are not.
                    content = PutMeSessionsSessionRequestSessionContent().apply {
                        session.content?.let {
                            meditationUniqueID = it.meditationUniqueId
                            collectionUniqueID = it.collectionUniqueId
                            courseUniqueID = it.courseUniqueId
                            journeyUniqueID = it.journeyUniqueId
                            soundscapeUniqueID = it.soundscapeUniqueId
                            legacySoundscapeContentID = it.legacySoundscapeContentId
                            legacyExerciseContentID = it.legacyExerciseContentId
                        }
                    }
                }
            }
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

    /** Maps a session header to a user session; mind, heart, breath and body data are added only when [usesMuse] is set. */
    fun createUserSession(
        session: SessionHeader,
        usesMuse: Boolean = true
    ): UserSession {
        // A failure in any header call is rethrown as IllegalArgumentException.
        try {
            val sessionType = session.sessionType()
            val utcSessionStartTimestamp = session.utcTimestamp()
            // The offset is the gap between the local and UTC start seconds. For example, UTC 1000
            // and local 4600 give 3600, so the start string ends in +01:00.
            // ZoneOffset.ofTotalSeconds throws for gaps beyond eighteen hours, and the catch turns
            // that into IllegalArgumentException.
            val dataTimeZoneSeconds = session.localSessionStartTimestamp() - session.utcTimestamp()
            val startLocalWithTimezone = Instant
                .ofEpochSecond(session.utcTimestamp())
                .atOffset(ZoneOffset.ofTotalSeconds(dataTimeZoneSeconds.toInt()))

            // The id is read only when the header reports one, so a header without an id gives a
            // session whose id is null.
            val userSession = UserSession(
                startDatetimeUnixEpochTimeSeconds = utcSessionStartTimestamp,
                rawStartDatetimeLocalWithTimezone = startLocalWithTimezone.toString(),
                rawSessionType = converter.sessionTypeToString(sessionType),
                completedSeconds = session.completedSeconds(),
                id = if (session.hasSessionId()) session.sessionId() else null,
                journal = UserSessionJournal(
                    rawEmotion = converter.journalEmotionToString(
                        session.journalEmotion()
                    )
                )
            )

            // When the flag is false, mind, heart, breath and body are not assigned. The report
            // overload depends on this: its heart?. and breath?. blocks then do nothing.
            if (usesMuse) {
                userSession.apply {
                    mind = MindUserSession(
                        calmPercentage = session.calmPercentage(),
                        calmSeconds = session.secondsCalm(),
                        neutralSeconds = session.secondsNeutral(),
                        activeSeconds = session.secondsActive()
                    )
                    // On a first heart session the low-rate percentage is null instead of the
                    // header's value.
                    heart = HeartUserSession(
                        lowRatePercentage = if (session.isFirstHeartSession) {
                            null
                        } else {
                            session.lowHeartRatePercentage()
                        }
                    )
                    breath = BreathUserSession(
                        highSyncPercentage = session.highBreathSyncPercentage()
                    )
                    body = BodyUserSession(
                        relaxedPercentage = session.relaxedPercentage(),
                        relaxedSeconds = session.secondsBodyRelaxed(),
                        activeSeconds = session.secondsBodyActive()
                    )
                }
            }
            // Stats are always attached, so code that follows can use stats without checking for
            // null. When the flag is false, only points are filled and both counts are null.
            userSession.stats = UserSessionStats(
                points = session.musePoints(),
                birdCount = if (usesMuse) session.birdCount() else null,
                recoveryCount = if (usesMuse) session.recoveryCount() else null
            )

            return userSession
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

    /** Maps a session report to a user session with awards and content; time series and Muse device data are added only when a Muse serial number is present. */
    fun createUserSession(session: SessionReport): UserSession {
        // Any failure, including an out-of-range offset, is rethrown as IllegalArgumentException.
        try {
            val sessionHeader = session.createSessionHeader()
            val museSerialNumber = session.museSerialNumber()
            // A null serial number and an empty one both count as no device. This single flag
            // decides whether the data sections, the counts, the time series and the device
            // details are added.
            val hasMuse = !museSerialNumber.isNullOrEmpty()

            // The end is the UTC start plus the local duration, expressed at the start's offset.
            // For example, UTC start 1000, local start 4600 and local end 5200 give instant 1600
            // at +01:00, so the end always shares the start's offset.
            val endLocalWithTimezone = Instant
                .ofEpochSecond(
                    session.utcTimestamp() +
                        (session.localSessionEndTimestamp() - session.localSessionStartTimestamp())
                )
                .atOffset(ZoneOffset.ofTotalSeconds(
                    (session.localSessionStartTimestamp() - session.utcTimestamp()).toInt()
                ))

            // The header path must run first, because the blocks below only enrich sections it
            // created. Heart and breath are null when there is no device, so their blocks are
            // skipped. Stats and journal are always set by the header path, so awards and note are
            // always filled.
            val userSession = createUserSession(sessionHeader, hasMuse).apply {
                rawEndDatetimeLocalWithTimezone = endLocalWithTimezone.toString()
                heart?.apply {
                    // On a first heart session the historical and average bounds stay null, which
                    // matches the null low-rate percentage.
                    if (!sessionHeader.isFirstHeartSession()) {
                        historicalAbsMinRate = session.historicalHeartBpmMin()
                        historicalAbsMaxRate = session.historicalHeartBpmMax()
                        historicalAvgMinRate = session.averageHeartBpmMin()
                        historicalAvgMaxRate = session.averageHeartBpmMax()
                    }
                }
                breath?.apply {
                    highHarmonySeconds = session.secondsBreathHigh()
                    mediumHarmonySeconds = session.secondsBreathMedium()
                    lowHarmonySeconds = session.secondsBreathLow()
                }
                stats?.apply {
                    // Awards are taken from the report's string list in the same order.
                    awards = RealmList(*session.sessionAwardsStrings.toTypedArray())
                }
                journal?.apply {
                    note = session.journalNote
                }
                // Content is replaced outright with the report's ids; no title or techniques are
                // set.
                content = UserSessionContent(
                    meditationUniqueId = session.meditationUniqueId(),
                    collectionUniqueId = session.collectionUniqueId(),
                    journeyUniqueId = session.journeyUniqueId(),
                    soundscapeUniqueId = session.soundscapeUniqueId(),
                    legacySoundscapeContentId = session.legacySoundscapeContentId(),
                    legacyExerciseContentId = session.legacyExerciseContentId()
                )
            }

            if (hasMuse) {
                userSession.apply {
                    // A per-second series with no samples becomes null rather than an empty list.
                    // Bird and recovery timestamps always become a list, which may be empty.
                    timeSeries = UserSessionTimeSeries(
                        mindCalmPerSecond = if (session.mindTimeseries.size > 0) {
                            // toList and then toTypedArray produce the array that is spread into
                            // the RealmList constructor.
                            RealmList(*session.mindTimeseries.toList().toTypedArray())
                        } else null,
                        heartRatePerSecond = if (session.heartTimeseries.size > 0) {
                            RealmList(*session.heartTimeseries.toList().toTypedArray())
                        } else null,
                        bodyMovementPerSecond = if (session.bodyTimeseries.size > 0) {
                            RealmList(*session.bodyTimeseries.toList().toTypedArray())
                        } else null,
                        breathSyncPerSecond = if (session.breathTimeseries.size > 0) {
                            RealmList(*session.breathTimeseries.toList().toTypedArray())
                        } else null,
                        birdTimestampsSecondsSinceStart = RealmList(
                            *session.birdTimes().toTypedArray()
                        ),
                        recoveryTimestampsSecondsSinceStart = RealmList(
                            *session.recoveryTimes().toTypedArray()
                        )
                    )

                    // Every device field, the fabric band serial number included, is taken from
                    // the report.
                    muse = UserSessionMuse(
                        rawMuseMacAddress = session.museMacAddress(),
                        rawMuseSerialNumber = museSerialNumber,
                        rawMuseFabricBandSerialNumber = session.museFabricBandSerialNumber(),
                        rawMuseFirmwareVersion = session.museFirmwareVersion()
                    )
                }
            }

            return userSession
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Copies the end time, the data-tracking times, completed seconds, the sync flag and every
     * data section into a SessionUpdate; id, start time and type are left out. The arguments are
     * positional, so their order must match the SessionUpdate constructor. The method itself does
     * not copy the section objects; it passes them on as they are.
     */
    fun createSessionUpdate(userSession: UserSession): SessionUpdate {
        return SessionUpdate(
            userSession.rawEndDatetimeLocalWithTimezone,
            userSession.rawStartDataTrackingDatetimeLocalWithTimezone,
            userSession.rawEndDataTrackingDatetimeLocalWithTimezone,
            userSession.completedSeconds,
            userSession.synchronizedRemotely,
            userSession.mind,
            userSession.heart,
            userSession.breath,
            userSession.body,
            userSession.presleep,
            userSession.stats,
            userSession.journal,
            userSession.timeSeries,
            userSession.sleepStages,
            userSession.sleepPositions
        )
    }

    /**
     * Adapts the single-session journal model to the list-response model by moving its three lists
     * across, so both responses share one conversion. Null input gives null.
     */
    private fun toJournalEntriesList(journalEntries:
        GetMeSessionsSessionResponseSessionJournalEntries?):
        RealmList<UserSessionJournalEntry>? {
        journalEntries ?: return null

        val entries = GetMeSessionsResponseJournalEntries()
        entries.emotion = journalEntries.emotion
        entries.time = journalEntries.time
        entries.note = journalEntries.note

        return toJournalEntriesList(entries)
    }

    /**
     * Zips three parallel lists into entry objects by walking the indices of note: entry i takes
     * time[i], emotion[i] and note[i]. The time and emotion lists must be at least as long as
     * note, and any extra elements in them are ignored. Null input gives null, and an empty note
     * list gives an empty RealmList.
     */
    private fun toJournalEntriesList(journalEntries: GetMeSessionsResponseJournalEntries?):
        RealmList<UserSessionJournalEntry>? {
        journalEntries ?: return null

        val list = RealmList<UserSessionJournalEntry>()
        for (i in journalEntries.note.indices) {
            val journalEntry = UserSessionJournalEntry(
                rawEntryDatetimeLocalWithTimezone = journalEntries.time[i],
                rawEmotion = journalEntries.emotion[i],
                note = journalEntries.note[i]
            )
            list.add(journalEntry)
        }

        return list
    }

    /**
     * Reverses toJournalEntriesList by splitting entries into emotion, note and time lists of
     * equal length. The order is kept, so index i in each list describes the same entry. Null
     * input gives null, and an empty list gives three empty lists.
     */
    private fun fromJournalEntriesList(journalEntries: RealmList<UserSessionJournalEntry>?):
        GetMeSessionsResponseJournalEntries? {
        journalEntries ?: return null

        val emotionCodes = journalEntries.map {
            it.rawEmotion
        }
        val noteStrings = journalEntries.map {
            it.note
        }
        val timeStrings = journalEntries.map {
            it.rawEntryDatetimeLocalWithTimezone
        }

        return GetMeSessionsResponseJournalEntries().apply {
            emotion = emotionCodes
            note = noteStrings
            time = timeStrings
        }
    }
}
