/*
 * Converts sessions in both directions between the server shape (SessionsApi.MeSessionsSession)
 * and the app's UserSession, whose list fields are RealmLists. createUserSession reads a server
 * session into a UserSession, and createSessionRequest builds a PUT request body from a
 * UserSession and a user id. Each optional metric block is copied field by field, and a block that
 * is null stays null, except mind, breath and body on the way out. Journal entries travel as three
 * parallel lists (note, time, emotion): the private helpers zip them into entry objects on the way
 * in and split them on the way out. Both public methods wrap any failure in
 * IllegalArgumentException, so callers only need to catch that one type.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.user.UserScope
import com.belletia.muse.utils.logNonFatal
import io.realm.RealmList
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import javax.inject.Inject

/**
 * The class holds no fields or state, so the one user-scoped instance can be called from anywhere
 * in any order.
 */
@UserScope
class UserSessionFactory @Inject constructor() {

    /**
     * The start time, type and completedSeconds must be present. A missing one fails its !! check,
     * and an unparseable start time fails in OffsetDateTime.parse; the catch below turns either
     * into IllegalArgumentException. Every other block and field may be null.
     */
    @Throws(IllegalArgumentException::class)
    fun createUserSession(session: SessionsApi.MeSessionsSession): UserSession {
        // The try covers the whole constructor call, so a failure in any nested mapping, including
        // the journal-entry conversion, ends the same way.
        return try {
            // utcTimestamp is the parsed start instant in epoch seconds. The offset is applied, so
            // "2020-01-01T10:00:00+02:00" gives 1577865600 (08:00 UTC). The raw string is kept
            // alongside it unchanged.
            UserSession(
                utcTimestamp = OffsetDateTime.parse(session.startDatetimeLocalWithTimezone)
                    .toEpochSecond(),
                rawStartDatetimeLocalWithTimezone = session.startDatetimeLocalWithTimezone!!,
                rawStartDataTrackingDatetimeLocalWithTimezone = session.startDataTrackingDatetimeLocalWithTimezone,
                rawEndDataTrackingDatetimeLocalWithTimezone = session.endDataTrackingDatetimeLocalWithTimezone,
                rawSessionType = session.type!!,
                rawResultsMode = session.resultsMode,
                completedSeconds = session.completedSeconds!!,
                tags = RealmList(*session.tags.orEmpty().toTypedArray()),
                mind = session.mind?.let {
                    // Mind values are copied by name, so each value keeps its null when the server
                    // omits it.
                    MindUserSession(
                        calmPercentage = it.calmPercentage,
                        calmSeconds = it.calmSeconds,
                        neutralSeconds = it.neutralSeconds,
                        activeSeconds = it.activeSeconds,
                    )
                },
                heart = session.heart?.let {
                    // Heart rate statistics are copied field for field; argument order here
                    // differs from SessionsApi.Heart, which is safe only because named arguments
                    // are used.
                    HeartUserSession(
                        lowRatePercentage = it.lowRatePercentage,
                        historicalAbsMinRate = it.historicalAbsMinRate,
                        historicalAbsMaxRate = it.historicalAbsMaxRate,
                        historicalAvgMinRate = it.historicalAvgMinRate,
                        historicalAvgMaxRate = it.historicalAvgMaxRate,
                    )
                },
                breath = session.breath?.let {
                    // Breath fields are copied as they are, so a block present with all fields
                    // null still gives a non-null BreathUserSession.
                    BreathUserSession(
                        highSyncPercentage = it.highSyncPercentage,
                        highHarmonySeconds = it.highHarmonySeconds,
                        mediumHarmonySeconds = it.mediumHarmonySeconds,
                        lowHarmonySeconds = it.lowHarmonySeconds,
                    )
                },
                body = session.body?.let {
                    // The body block reuses the same null-on-missing rule as the mind block.
                    BodyUserSession(
                        relaxedPercentage = it.relaxedPercentage,
                        relaxedSeconds = it.relaxedSeconds,
                        activeSeconds = it.activeSeconds,
                    )
                },
                presleep = session.presleep?.let {
                    // This call is positional, so its argument order must follow the
                    // PresleepUserSession constructor. Only mood, sleepScore and
                    // deepSleepIntensityPoints come from the server here, and the first and fourth
                    // arguments are passed as null.
                    PresleepUserSession(null, it.mood, it.sleepScore, null, it.deepSleepIntensityPoints)
                },
                sleepStages = session.sleepStages?.let {
                    // Sleep stage durations and the deep sleep percentage are copied unchanged.
                    SleepStagesUserSession(
                        awakeSeconds = it.awakeSeconds,
                        remSleepSeconds = it.remSleepSeconds,
                        lightSleepSeconds = it.lightSleepSeconds,
                        deepSleepSeconds = it.deepSleepSeconds,
                        deepSleepPercentage = it.deepSleepPercentage,
                    )
                },
                sleepPositions = session.sleepPositions?.let {
                    // Every position duration and longestPositionPercentage is copied as received.
                    SleepPositionsUserSession(
                        sittingPositionSeconds = it.sittingPositionSeconds,
                        leftPositionSeconds = it.leftPositionSeconds,
                        backPositionSeconds = it.backPositionSeconds,
                        rightPositionSeconds = it.rightPositionSeconds,
                        frontPositionSeconds = it.frontPositionSeconds,
                        longestPositionPercentage = it.longestPositionPercentage
                    )
                },
                alphaPeak = session.alphaPeak?.let {
                    // When prevAlphaPeakHz or insights is null, orEmpty supplies an empty array,
                    // so these RealmLists are empty rather than null.
                    AlphaPeakUserSession(
                        alphaPeakHz = it.alphaPeakHz,
                        prevAlphaPeakHz = RealmList(*it.prevAlphaPeakHz?.toTypedArray().orEmpty()),
                        insights = RealmList(*it.insights?.toTypedArray().orEmpty())
                    )
                },
                alphaPower = session.alphaPower?.let {
                    // All eight alpha power values, including the normalized ones, are copied
                    // unchanged.
                    AlphaPowerUserSession(
                        alphaPower = it.alphaPower,
                        remainingCalibrationSessions = it.remainingCalibrationSessions,
                        result = it.result,
                        lowAlphaPower = it.lowAlphaPower,
                        highAlphaPower = it.highAlphaPower,
                        alphaPowerNormalized = it.alphaPowerNormalized,
                        lowAlphaPowerNormalized = it.lowAlphaPowerNormalized,
                        highAlphaPowerNormalized = it.highAlphaPowerNormalized
                    )
                },
                frontalOxygenation = session.frontalOxygenation?.let {
                    // Frontal oxygenation seconds per band and the score are copied as they are.
                    FrontalOxygenationUserSession(
                        highSeconds = it.highSeconds,
                        mediumSeconds = it.mediumSeconds,
                        lowSeconds = it.lowSeconds,
                        score = it.score
                    )
                },
                stats = session.stats?.let {
                    // A null awards list becomes an empty RealmList, matching how tags are handled
                    // above.
                    UserSessionStats(
                        points = it.points,
                        birdCount = it.birdCount,
                        recoveryCount = it.recoveryCount,
                        awards = RealmList(*it.awards.orEmpty().toTypedArray())
                    )
                },
                journalEntries = session.journalEntries.toJournalEntriesList(),
                id = session.id,
                muse = session.muse?.let {
                    // This call is positional: the third argument is passed as null and
                    // firmwareVersion goes last, so the order must track the UserSessionMuse
                    // constructor.
                    UserSessionMuse(it.macAddress, it.serialNumber, null, it.firmwareVersion)
                },
                content = session.content?.let {
                    // Only title, groupTitle, techniques and the teacher image URL are read here.
                    // The server field is spelled teacherImageURL and the local one
                    // teacherImageUrl.
                    UserSessionContent(
                        title = it.title,
                        groupTitle = it.groupTitle,
                        techniques = RealmList(*it.techniques.orEmpty().toTypedArray()),
                        teacherImageUrl = it.teacherImageURL,
                    )
                },
                timeSeries = session.timeSeries?.let {
                    // Unlike the alpha peak lists, each series here uses ?., so a missing series
                    // stays null instead of becoming empty.
                    UserSessionTimeSeries(
                        birdTimestampsSecondsSinceStart = it.birdTimestampsSecondsSinceStart?.toIntRealmList(),
                        recoveryTimestampsSecondsSinceStart = it.recoveryTimestampsSecondsSinceStart?.toIntRealmList(),
                        mindCalmDownSampled = it.mindCalmDownSampled?.toDoubleRealmList(),
                        heartRateDownSampled = it.heartRateDownSampled?.toDoubleRealmList(),
                        bodyMovementDownSampled = it.bodyMovementDownSampled?.toDoubleRealmList(),
                        breathSyncDownSampled = it.breathSyncDownSampled?.toDoubleRealmList(),
                        sleepStagesDownSampled = it.sleepStagesDownSampled?.toDoubleRealmList(),
                        sleepPositionsDownSampled = it.sleepPositionsDownSampled?.toDoubleRealmList(),
                        deepSleepIntensityDownSampled = it.deepSleepIntensityDownSampled?.toDoubleRealmList(),
                        alpha = it.alpha?.toDoubleRealmList(),
                        beta = it.beta?.toDoubleRealmList(),
                        delta = it.delta?.toDoubleRealmList(),
                        gamma = it.gamma?.toDoubleRealmList(),
                        theta = it.theta?.toDoubleRealmList(),
                        frontalOxygenation = it.frontalOxygenation?.toDoubleRealmList(),
                        hboLeft = it.hboLeft?.toDoubleRealmList(),
                        hboRight = it.hboRight?.toDoubleRealmList(),
                        hbrLeft = it.hbrLeft?.toDoubleRealmList(),
                        hbrRight = it.hbrRight?.toDoubleRealmList()
                    )
                }
            )
        } catch (e: Exception) {
            // The original exception is kept as the cause, so the log still shows whether a null
            // check, a parse or an index failed.
            throw IllegalArgumentException(e)
        }
    }

    /**
     * Spreading into the vararg constructor copies the elements into a new RealmList. There are
     * two differently named helpers because List<Double> and List<Int> erase to the same JVM
     * parameter type, so same-named overloads would clash.
     */
    private fun List<Double>.toDoubleRealmList(): RealmList<Double> =
        RealmList(*this.toTypedArray())

    /**
     * This does the same copy for Int lists; it is used only for the two timestamp series.
     */
    private fun List<Int>.toIntRealmList(): RealmList<Int> =
        RealmList(*this.toTypedArray())

    /**
     * Builds the request from a UserSession by using the same MeSessionsSession type that
     * createUserSession reads, so fields present on both sides survive a round trip. Any exception
     * thrown while building it becomes IllegalArgumentException.
     */
    @Throws(IllegalArgumentException::class)
    fun createSessionRequest(
        session: UserSession,
        userId: String
    ): SessionsApi.PutMeSessionsSessionRequest {
        // The try covers reading every property of session, including the journal-entry split.
        return try {
            // Dates are sent as strings cut to whole seconds. For example, 10:00:05.750 with
            // offset +02:00 is sent as "...T10:00:05+02:00", and the optional tracking dates stay
            // null when absent.
            SessionsApi.PutMeSessionsSessionRequest(
                session = SessionsApi.MeSessionsSession(
                    id = session.id,
                    completedSeconds = session.completedSeconds,
                    selectedSessionLengthSeconds = session.selectedSessionLengthSeconds,
                    startDatetimeLocalWithTimezone = session.startDatetimeLocalWithTimezone.truncatedTo(
                        ChronoUnit.SECONDS
                    ).toString(),
                    startDataTrackingDatetimeLocalWithTimezone = session.startDataTrackingDatetimeLocalWithTimezone?.truncatedTo(
                        ChronoUnit.SECONDS
                    )?.toString(),
                    endDataTrackingDatetimeLocalWithTimezone = session.endDataTrackingDatetimeLocalWithTimezone?.truncatedTo(
                        ChronoUnit.SECONDS
                    )?.toString(),
                    type = session.rawSessionType,
                    resultsMode = session.rawResultsMode,
                    isEmpty = session.empty,
                    stats = session.stats?.let {
                        // map makes a plain List copy of the awards. A null awards list stays null
                        // here, unlike on the way in.
                        SessionsApi.Stats(
                            points = it.points,
                            recoveryCount = it.recoveryCount,
                            awards = it.awards?.map { award -> award },
                            birdCount = it.birdCount
                        )
                    },
                    presleep = session.presleep?.let {
                        // The mood is sent from rawGoToSleepMood, the raw stored form.
                        SessionsApi.Presleep(
                            deepSleepIntensityPoints = it.deepSleepIntensityPoints,
                            mood = it.rawGoToSleepMood,
                            sleepScore = it.sleepScore,
                        )
                    },
                    sleepStages = session.sleepStages?.let {
                        // The sleep stage block is omitted when absent; fields are passed by name.
                        SessionsApi.SleepStages(
                            awakeSeconds = it.awakeSeconds,
                            remSleepSeconds = it.remSleepSeconds,
                            lightSleepSeconds = it.lightSleepSeconds,
                            deepSleepSeconds = it.deepSleepSeconds,
                            deepSleepPercentage = it.deepSleepPercentage,
                        )
                    },
                    sleepPositions = session.sleepPositions?.let {
                        // Sleep positions map back one to one with the fields read in
                        // createUserSession.
                        SessionsApi.SleepPositions(
                            sittingPositionSeconds = it.sittingPositionSeconds,
                            leftPositionSeconds = it.leftPositionSeconds,
                            backPositionSeconds = it.backPositionSeconds,
                            rightPositionSeconds = it.rightPositionSeconds,
                            frontPositionSeconds = it.frontPositionSeconds,
                            longestPositionPercentage = it.longestPositionPercentage
                        )
                    },
                    // Mind, breath and body are always sent, with null fields when missing
                    mind = SessionsApi.Mind(
                        activeSeconds = session.mind?.activeSeconds,
                        calmSeconds = session.mind?.calmSeconds,
                        neutralSeconds = session.mind?.neutralSeconds,
                        calmPercentage = session.mind?.calmPercentage,
                    ),
                    heart = session.heart?.let {
                        // Heart is sent only when present, unlike the mind, breath and body blocks
                        // around it.
                        SessionsApi.Heart(
                            historicalAbsMaxRate = it.historicalAbsMaxRate,
                            historicalAbsMinRate = it.historicalAbsMinRate,
                            historicalAvgMaxRate = it.historicalAvgMaxRate,
                            historicalAvgMinRate = it.historicalAvgMinRate,
                            lowRatePercentage = it.lowRatePercentage,
                        )
                    },
                    breath = SessionsApi.Breath(
                        highHarmonySeconds = session.breath?.highHarmonySeconds,
                        mediumHarmonySeconds = session.breath?.mediumHarmonySeconds,
                        lowHarmonySeconds = session.breath?.lowHarmonySeconds,
                        highSyncPercentage = session.breath?.highSyncPercentage,
                    ),
                    body = SessionsApi.Body(
                        activeSeconds = session.body?.activeSeconds,
                        relaxedSeconds = session.body?.relaxedSeconds,
                        relaxedPercentage = session.body?.relaxedPercentage,
                    ),
                    alphaPeak = session.alphaPeak?.let {
                        // Alpha peak lists are passed straight through; result is sent here,
                        // though createUserSession does not read it back.
                        SessionsApi.AlphaPeak(
                            alphaPeakHz = it.alphaPeakHz,
                            prevAlphaPeakHz = it.prevAlphaPeakHz,
                            insights = it.insights,
                            result = it.result
                        )
                    },
                    alphaPower = session.alphaPower?.let {
                        // Alpha power is sent with all eight values, mirroring the read side.
                        SessionsApi.AlphaPower(
                            alphaPower = it.alphaPower,
                            remainingCalibrationSessions = it.remainingCalibrationSessions,
                            result = it.result,
                            lowAlphaPower = it.lowAlphaPower,
                            highAlphaPower = it.highAlphaPower,
                            alphaPowerNormalized = it.alphaPowerNormalized,
                            lowAlphaPowerNormalized = it.lowAlphaPowerNormalized,
                            highAlphaPowerNormalized = it.highAlphaPowerNormalized
                        )
                    },
                    frontalOxygenation = session.frontalOxygenation?.let {
                        // Frontal oxygenation goes out only when present, with its score and the
                        // three band durations.
                        SessionsApi.FrontalOxygenation(
                            score = it.score,
                            lowSeconds = it.lowSeconds,
                            mediumSeconds = it.mediumSeconds,
                            highSeconds = it.highSeconds
                        )
                    },
                    journalEntries = session.journalEntries.fromJournalEntriesList(),
                    timeSeries = session.timeSeries?.let {
                        // The RealmList series are assigned directly to the request fields without
                        // copying.
                        SessionsApi.TimeSeries(
                            birdTimestampsSecondsSinceStart = it.birdTimestampsSecondsSinceStart,
                            recoveryTimestampsSecondsSinceStart = it.recoveryTimestampsSecondsSinceStart,
                            mindCalmDownSampled = it.mindCalmDownSampled,
                            heartRateDownSampled = it.heartRateDownSampled,
                            bodyMovementDownSampled = it.bodyMovementDownSampled,
                            breathSyncDownSampled = it.breathSyncDownSampled,
                            sleepStagesDownSampled = it.sleepStagesDownSampled,
                            sleepPositionsDownSampled = it.sleepPositionsDownSampled,
                            deepSleepIntensityDownSampled = it.deepSleepIntensityDownSampled,
                            alpha = it.alpha,
                            beta = it.beta,
                            delta = it.delta,
                            gamma = it.gamma,
                            theta = it.theta,
                            frontalOxygenation = it.frontalOxygenation,
                            hboLeft = it.hboLeft,
                            hboRight = it.hboRight,
                            hbrLeft = it.hbrLeft,
                            hbrRight = it.hbrRight
                        )
                    },
                    muse = session.muse?.let {
                        // fabricBandSerialNumber is sent from the stored object, although
                        // createUserSession sets the matching constructor slot to null.
                        SessionsApi.Muse(
                            fabricBandSerialNumber = it.fabricBandSerialNumber,
                            firmwareVersion = it.firmwareVersion,
                            macAddress = it.macAddress,
                            serialNumber = it.serialNumber
                        )
                    },
                    content = session.content?.let {
                        // Content goes out as unique IDs and legacy IDs, a different set of fields
                        // from the title fields read in. Note the ID to Id spelling change between
                        // the two sides.
                        SessionsApi.Content(
                            collectionUniqueID = it.collectionUniqueId,
                            courseUniqueID = it.courseUniqueId,
                            journeyUniqueID = it.journeyUniqueId,
                            legacyExerciseContentID = it.legacyExerciseContentId,
                            legacySoundscapeContentID = it.legacySoundscapeContentId,
                            meditationUniqueID = it.meditationUniqueId,
                            programModuleUniqueID = it.programModuleUniqueId,
                            programUniqueID = it.programUniqueId,
                            soundscapeUniqueID = it.soundscapeUniqueId
                        )
                    },
                    tags = session.tags,
                    userID = userId
                )
            )
        } catch (e: Exception) {
            // The cause is kept here too, so a failure while building the request can be traced.
            throw IllegalArgumentException(e)
        }
    }

    /**
     * A null source gives null. Otherwise one entry is built per note, taking time[i] and
     * emotion[i] at the same index.
     */
    private fun SessionsApi.JournalEntries?.toJournalEntriesList(): RealmList<UserSessionJournalEntry>? =
        this?.let {
            // note, time and emotion are parallel lists; a size mismatch is only reported
            if (this.note?.size != this.time?.size || this.time?.size != this.emotion?.size) {
                // The mismatch is only reported through logNonFatal, and conversion then goes on.
                Throwable("Journal entries from cloud has unexpected data").logNonFatal()
            }
            // A fresh list is built here, so the result never shares storage with the server
            // lists.
            val list = RealmList<UserSessionJournalEntry>()
            // The loop count comes from note alone. A null note list fails the !! check, and a
            // shorter time or emotion list throws on get(i). For example, 3 notes with 2 times
            // logs the mismatch, then fails at i = 2; the try in createUserSession turns that into
            // IllegalArgumentException. If time or emotion is null, that field is just null in
            // each entry.
            for (i in 0 until this.note?.size!!) {
                list.add(
                    UserSessionJournalEntry(
                        rawEntryDatetimeLocalWithTimezone = this.time?.get(i),
                        rawEmotion = this.emotion?.get(i),
                        note = this.note?.get(i)
                    )
                )
            }
            // The result is non-null whenever the source is non-null, even with zero notes.
            list
        }

    /**
     * This is the inverse of toJournalEntriesList: each entry is split across three lists kept in
     * the same order, so index i in emotion, note and time always describes the same entry.
     */
    private fun RealmList<UserSessionJournalEntry>?.fromJournalEntriesList(): SessionsApi.JournalEntries? =
        this?.let {
            // Presizing to this.size avoids regrowth, and all three lists end with exactly size
            // elements.
            val emotions = ArrayList<String?>(this.size)
            val notes = ArrayList<String?>(this.size)
            val times = ArrayList<String?>(this.size)
            for (entry in this) {
                // Null fields are added as null, not skipped, so the three lists stay the same
                // length.
                emotions.add(entry.rawEmotion)
                notes.add(entry.note)
                times.add(entry.rawEntryDatetimeLocalWithTimezone)
            }
            // Named arguments keep each list in its own slot whatever the parameter order of
            // JournalEntries.
            SessionsApi.JournalEntries(emotion = emotions, note = notes, time = times)
        }
}
