/*
 * Builds batches of fake user session reports with randomized scores, time series, journal entries
 * and content, then uploads them as one batch and reports the outcome through a status LiveData.
 * generateReports turns the settings into a pool of session types and picks one at random for each
 * report. createSession then fills every section of the report, with sensor data only for headband
 * sessions, and generateReports adds the alpha peak and alpha power results by cycling through
 * fixed result lists. All random helpers share one Random instance. firstReportDate is read and
 * advanced by createSession, so each call shifts the next start time. The upload subscription
 * lives in a CompositeDisposable that onCleared clears.
 */
package com.belletia.muse.main.me.settings.developer_options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.SessionIdUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.data_tracking.neurofeedback.SleepPositionDataTracker
import com.belletia.muse.session.data_tracking.neurofeedback.SleepStageDataTracker
import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.user.session.reports.AlphaPeakUserSession
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.BodyUserSession
import com.belletia.muse.user.session.reports.BreathUserSession
import com.belletia.muse.user.session.reports.FrontalOxygenationUserSession
import com.belletia.muse.user.session.reports.HeartUserSession
import com.belletia.muse.user.session.reports.MindUserSession
import com.belletia.muse.user.session.reports.PresleepUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.TypeConverter
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionContent
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.user.session.reports.UserSessionStats
import com.belletia.muse.user.session.reports.UserSessionTimeSeries

import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.asKotlinRandom

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * The synchronizer is nullable. When it is null, reports are still built in memory but nothing is
 * uploaded and no status is ever posted.
 */
class CreateSessionReportViewModel @Inject constructor(
    private val sessionSynchronizer: UserRemoteSessionSynchronizer?,
    private val converter: TypeConverter
): ViewModel() {
    /**
     * The status is written with postValue from the upload callbacks, so those callbacks may run
     * on any thread. Observers receive only the latest message.
     */
    private val _reportGenerationStatus = MutableLiveData<String>()
    val reportGenerationStatus: LiveData<String> get() = _reportGenerationStatus
    /**
     * One unseeded source feeds every random helper below, so each run produces different reports
     * and no run can be replayed.
     */
    private val random: Random = java.util.Random().asKotlinRandom()
    /**
     * Holds the upload subscription so that onCleared can dispose of it if the ViewModel goes away
     * mid-upload.
     */
    private val disposableBag = CompositeDisposable()
    /**
     * Seconds added to firstReportDate after each session is built. Starts are therefore 5 s apart
     * whatever the session length, e.g. three 600 s sessions start at 10:00:00, 10:00:05 and
     * 10:00:10.
     */
    private val timeStep = 5L

    // Start time of the next generated report; advanced by timeStep after each session
    val firstReportDate = MutableLiveData(OffsetDateTime.now().truncatedTo(ChronoUnit.MINUTES))

    /**
     * Returns early with no status when no session type is selected. If numberOfReports is below
     * 1, the loop does not run and an empty list is still handed to the synchronizer. Must run on
     * the main thread, because createSession assigns firstReportDate.value directly.
     */
    fun generateReports(settings: ReportGenerationSettings) {
        val sessions = mutableListOf<UserSession>()
        val availableSessionTypes = selectedSessionTypes(settings)
        if (availableSessionTypes.isEmpty()) return
        // The cognitive performance results are assigned in a fixed rotation rather than at
        // random, so a batch of seven or more covers every entry, including null.
        val alphaPeakResults = CP_RESULTS

        for (i in 1..settings.numberOfReports) {
            // At least one session type is selected by this point. GUIDED is added once for
            // each guided flag, so with both flags set it is
            // twice as likely to be picked.
            val sessionType = availableSessionTypes[random.nextInt(availableSessionTypes.size)]
            val session = createSession(settings, sessionType)
            // The loop index starts at 1, so with the seven CP_RESULTS entries report 1 gets
            // NO_READING, report 6 gets FAIR, report 7 gets null (7 % 7 = 0), and report 8 starts
            // the cycle again.
            val cpResults = alphaPeakResults[i % alphaPeakResults.size]
            // muse is non-null only when the guided flag is off and the type is not TIMED. Sleep
            // sessions with a headband are excluded too, so they never get alpha peak or alpha
            // power values.
            if (session.muse != null && session.sessionType() != SessionType.SLEEP) {
                addCognitivePerformance(cpResults, session)
                // Uses the same index rotation as above, so report 1 takes the entry at index 1,
                // and the entry at index 0 first appears at the report whose number equals the
                // entry count.
                addBrainRecharge(AlphaPowerUserSession.Result.entries[i % AlphaPowerUserSession.Result.entries.size], session)
            }

            sessions.add(session)
        }

        // The whole batch is uploaded by one completable, so the status reports either the full
        // count or a single error for the batch.
        sessionSynchronizer?.let {
            disposableBag.add(
                it.createCreateSessionsCompletable(sessions)
                    .subscribe(
                        { _reportGenerationStatus.postValue("Completed ${sessions.size} sessions upload") },
                        { e: Throwable -> _reportGenerationStatus.postValue("Error: ${e.localizedMessage}") }
                    )
            )
        }
    }

    /**
     * Replaces session.alphaPower with a fixed set of values for each result. NO_READING uses the
     * constructor defaults. Every other result also stores its own parsableValue as the result
     * string.
     */
    private fun addBrainRecharge(result: AlphaPowerUserSession.Result, session: UserSession) {
        session.alphaPower = when(result) {
            AlphaPowerUserSession.Result.NO_READING -> AlphaPowerUserSession()
            AlphaPowerUserSession.Result.CALIBRATING -> AlphaPowerUserSession(remainingCalibrationSessions = 8, result = AlphaPowerUserSession.Result.CALIBRATING.parsableValue)
            AlphaPowerUserSession.Result.OPTIMAL -> AlphaPowerUserSession(alphaPower = 110.0, result = AlphaPowerUserSession.Result.OPTIMAL.parsableValue, lowAlphaPower = 20.0, highAlphaPower = 100.0, alphaPowerNormalized = .9, lowAlphaPowerNormalized = .4, highAlphaPowerNormalized = .8)
            AlphaPowerUserSession.Result.GREAT -> AlphaPowerUserSession(alphaPower = 80.0, result = AlphaPowerUserSession.Result.GREAT.parsableValue, lowAlphaPower = 20.0, highAlphaPower = 100.0, alphaPowerNormalized = .75, lowAlphaPowerNormalized = .4, highAlphaPowerNormalized = .8)
            AlphaPowerUserSession.Result.GOOD -> AlphaPowerUserSession(alphaPower = 110.0, result = AlphaPowerUserSession.Result.GOOD.parsableValue, lowAlphaPower = 30.0, highAlphaPower = 100.0, alphaPowerNormalized = .5, lowAlphaPowerNormalized = .4, highAlphaPowerNormalized = .8)
            AlphaPowerUserSession.Result.FAIR -> AlphaPowerUserSession(alphaPower = 10.0, result = AlphaPowerUserSession.Result.FAIR.parsableValue, lowAlphaPower = 20.0, highAlphaPower = 100.0, alphaPowerNormalized = .3, lowAlphaPowerNormalized = .4, highAlphaPowerNormalized = .8)
        }
    }

    /**
     * Sets session.alphaPeak to a fixed current value plus a list of previous values. CALIBRATING
     * stores eight previous values and the other readings store nine. A null result leaves
     * alphaPeak as the constructor set it.
     */
    private fun addCognitivePerformance(cpResult: CognitivePerformance.Result?, session: UserSession) {
        when (cpResult) {
            CognitivePerformance.Result.NO_READING -> {
                session.alphaPeak = AlphaPeakUserSession(
                    alphaPeakHz = null,
                    prevAlphaPeakHz = RealmList()
                )
            }
            CognitivePerformance.Result.CALIBRATING -> {
                session.alphaPeak = AlphaPeakUserSession(
                    alphaPeakHz = 10.112676,
                    prevAlphaPeakHz = RealmList(8.590361, 9.055357, 9.725543, 9.130495, 10.455556, 10.110197, 9.694355, 9.338398)
                )
            }
            CognitivePerformance.Result.GOOD -> {
                session.alphaPeak = AlphaPeakUserSession(
                    alphaPeakHz = 9.412676,
                    prevAlphaPeakHz = RealmList(8.590361, 9.055357, 9.725543, 9.130495, 10.455556, 10.110197, 9.694355, 9.338398, 9.668067)
                )
            }
            CognitivePerformance.Result.FAIR -> {
                session.alphaPeak = AlphaPeakUserSession(
                    alphaPeakHz = 8.112676,
                    prevAlphaPeakHz = RealmList(8.590361, 9.055357, 9.725543, 9.130495, 10.455556, 10.110197, 9.694355, 9.338398, 9.668067)
                )
            }
            CognitivePerformance.Result.GREAT -> {
                session.alphaPeak = AlphaPeakUserSession(
                    alphaPeakHz = 9.712676,
                    prevAlphaPeakHz = RealmList(8.590361, 9.055357, 9.725543, 9.130495, 10.455556, 10.110197, 9.694355, 9.338398, 9.668067)
                )
            }
            CognitivePerformance.Result.OPTIMAL -> {
                session.alphaPeak = AlphaPeakUserSession(
                    alphaPeakHz = 10.112676,
                    prevAlphaPeakHz = RealmList(8.590361, 9.055357, 9.725543, 9.130495, 10.455556, 10.110197, 9.694355, 9.338398, 9.668067)
                )
            }
            null -> { }
            else -> { }
        }
    }

    /**
     * Clearing the bag disposes of an upload still in flight, so neither callback posts a status
     * after this point.
     */
    override fun onCleared() {
        super.onCleared()
        disposableBag.clear()
    }

    /**
     * Reads firstReportDate for the start time and then advances it, so calls must happen one
     * after another on the main thread for starts to stay 5 s apart. The results mode and tags
     * come straight from the settings and are the same for every session in the batch.
     */
    private fun createSession(settings: ReportGenerationSettings, sessionType: SessionType) : UserSession {
        val sessionId = SessionIdUtils.createSessionId()
        // The LiveData starts with a value, but it is public and mutable. If something sets it to
        // null, this line throws.
        val startDate = firstReportDate.value!!
        // Duration falls in [minLength, maxLength), or is exactly minLength when minLength is not
        // below maxLength.
        val durationSeconds = randomLength(settings.minLength, settings.maxLength)
        // The recovery count calls randomInt(durationSeconds / 120), which gives 0 for a bound
        // of zero or less, so any session shorter than 120 seconds has none; e.g. 90 / 120 = 0.
        // birdCount is drawn below durationSeconds, which leaves enough distinct seconds for the
        // unique bird timestamps later.
        val sessionStats = UserSessionStats(
            birdCount = randomInt(durationSeconds),
            recoveryCount = randomInt(durationSeconds / 120))
        // Each session gets exactly one journal entry.
        val sessionJournals = RealmList(randomJournalEntries())
        // The isGuided flag drops the headband for every session in the batch, not only GUIDED
        // ones. isGuidedWithHeadband alone keeps it, so GUIDED sessions picked through that flag
        // get a muse and time series.
        val sessionMuse = if (settings.isGuided || sessionType == SessionType.TIMED) {
            null
        } else {
            UserSessionMuse(
                macAddress = "00000000",
                serialNumber = "7123-1234-1234"
            )
        }
        // Advanced after startDate has been captured, so this session keeps the old time and the
        // next one starts timeStep seconds later.
        firstReportDate.value = firstReportDate.value!!.plusSeconds(timeStep)

        // Only headband sessions get time series. Sessions without them also skip the sleep stage
        // and position extraction below.
        val timeSeriesData = if (sessionMuse != null) {
            timeSeries(sessionStats, durationSeconds, sessionType)
        } else {
            null
        }

        val sleepSession = if (timeSeriesData != null && sessionType == SessionType.SLEEP) {
            // timeSeries sets sleepStagesDownSampled only for SLEEP, and this branch also requires
            // SLEEP, so the non-null assertion holds here.
            SleepStageDataTracker.extractSleepStagesUserSession(ArrayList(timeSeriesData.sleepStagesDownSampled!!.toList()), durationSeconds.toLong())
        } else {
            null
        }

        val sleepPosition = if (timeSeriesData != null && sessionType == SessionType.SLEEP) {
            // Same pairing as the stages: the positions list is filled only in the SLEEP branch of
            // timeSeries, which is the only case that reaches this line.
            SleepPositionDataTracker.extractSleepPositionsUserSession(ArrayList(timeSeriesData.sleepPositionsDownSampled!!.toList()), durationSeconds.toLong())
        } else {
            null
        }

        // The end adds the duration to the start, e.g. a 600 s session starting at 10:00 ends at
        // 10:10.
        return UserSession(
            utcTimestamp = startDate.toEpochSecond(),
            rawStartDatetimeLocalWithTimezone = startDate.toString(),
            rawEndDatetimeLocalWithTimezone = startDate.plusSeconds(durationSeconds.toLong()).toString(),
            rawSessionType = converter.sessionTypeToString(sessionType),
            rawResultsMode = converter.resultsModeToString(selectedResultsMode(settings)),
            completedSeconds = durationSeconds,
            synchronizedRemotely = false,
            id = sessionId,
            deleted = false,
            mind = randomMindUserSession(durationSeconds),
            presleep = randomSleepUserSession(durationSeconds),
            heart = randomHeartUserSession(),
            breath = randomBreathUserSession(durationSeconds),
            body = randomBodyUserSession(durationSeconds),
            frontalOxygenation = randomFoxUserSession(durationSeconds),
            muse = sessionMuse,
            content = createContent(sessionType),
            stats = sessionStats,
            timeSeries = timeSeriesData,
            journalEntries = sessionJournals,
            sleepStages = sleepSession,
            sleepPositions = sleepPosition,
            tags = reportTags(settings)
        )
    }

    /**
     * Returns fixed catalogue content for each type. MIND and FRONTAL_OXYGENATION share identical
     * content. Because this is a when expression with no else, adding a SessionType entry will not
     * compile until a branch is added here.
     */
    private fun createContent(sessionType: SessionType): UserSessionContent {
        return when (sessionType) {
            SessionType.FRONTAL_OXYGENATION -> UserSessionContent(
                techniques = RealmList("Mind"),
                teacherImageUrl = "https://content.example/teachers/image/teacher-image@3x.png",
                courseUniqueId = "intro_course_01",
                groupTitle = "1. Intro to Muse",
                title = "Rainforest",
                soundscapeUniqueId = "forest",
            )
            SessionType.BODY -> UserSessionContent(
                techniques = RealmList("Body"),
                teacherImageUrl = "https://content.example/teachers/image/teacher-image@3x.png",
                courseUniqueId = "body_essentials_01_intro_to_body",
                groupTitle = "Intro to Body",
                title = "Wind Chimes",
                soundscapeUniqueId = "body_wind_chimes",
            )
            SessionType.HEART -> UserSessionContent(
                techniques = RealmList("Heart"),
                teacherImageUrl = "https://content.example/teachers/image/teacher-image@3x.png",
                courseUniqueId = "heart_essentials_01_intro_to_heart",
                groupTitle = "Intro to Heart",
                title = "Healing Drum",
                soundscapeUniqueId = "heart_healing_drum",
            )
            SessionType.BREATH -> UserSessionContent(
                techniques = RealmList("Breath"),
                teacherImageUrl = "https://content.example/teachers/image/teacher-image@3x.png",
                courseUniqueId = "breath_essentials_01_balanced_intro",
                groupTitle = "Intro to 4/6 Long Exhale",
                title = "4/6 Long Exhale",
                soundscapeUniqueId = "breath_46_long_exhale",
            )
            SessionType.MIND -> UserSessionContent(
                techniques = RealmList("Mind"),
                teacherImageUrl = "https://content.example/teachers/image/teacher-image@3x.png",
                courseUniqueId = "intro_course_01",
                groupTitle = "1. Intro to Muse",
                title = "Rainforest",
                soundscapeUniqueId = "forest",
            )
            // GUIDED and SLEEP content use collection and meditation or program ids instead of the
            // course and soundscape ids the headband types carry.
            SessionType.GUIDED -> UserSessionContent(
                techniques = RealmList("Breath"),
                teacherImageUrl = "https://studio.example/images/teacher-portrait.png",
                meditationUniqueId = "69-010",
                groupTitle = "Stress",
                title = "Calming Breath",
                collectionUniqueId = "C8"
            )
            SessionType.TIMED -> UserSessionContent(
                title = "Rainforest",
                techniques = RealmList("Timer"),
                soundscapeUniqueId = "forest",
                teacherImageUrl = "https://content.example/teachers/image/teacher-image@3x.png"
            )
            SessionType.SLEEP -> UserSessionContent(
                collectionUniqueId = "C53",
                programUniqueId = "47-000",
                groupTitle = "Go-to-Sleep Journey",
                title = "Introducing Go-to-Sleep",
                techniques = RealmList("Instruction"),
                teacherImageUrl = "https://studio.example/images/teacher-portrait.png"
            )
        }
    }

    /**
     * Fills brainwave and oxygenation series with one value per completed second. It adds bird and
     * recovery timestamps unless the type is TIMED, and sleep-specific or meditation-specific
     * downsampled series depending on the type.
     */
    private fun timeSeries(
        sessionStats: UserSessionStats,
        completedSeconds: Int,
        sessionType: SessionType
    ): UserSessionTimeSeries {
        val timeSeries = UserSessionTimeSeries()
        if (sessionType != SessionType.TIMED) {
            // Randomize bird timestamps without duplicating the same second
            val birdTimeStamps = RealmList<Int>()
            // birdCount is below completedSeconds, and with zero seconds it is 0, so the retry
            // loop always finds a free second. As the count approaches the duration, though,
            // retries and contains checks grow roughly quadratically.
            for (birdCount in 0 until sessionStats.birdCount!!) {
                var secondsAfterStart: Int
                do {
                    secondsAfterStart = randomInt(completedSeconds)
                } while (birdTimeStamps.contains(secondsAfterStart))
                birdTimeStamps.add(secondsAfterStart)
            }

            birdTimeStamps.sort()
            timeSeries.birdTimestampsSecondsSinceStart = birdTimeStamps

            // Randomize recovery timestamps without duplicating the same second
            val recoveryTimeStamps = RealmList<Int>()
            // recoveryCount is below completedSeconds / 120, far fewer than the available seconds,
            // so retries stay rare.
            for (recoveryCount in 0 until sessionStats.recoveryCount!!) {
                var recoverySecondsAfterStart: Int
                do {
                    recoverySecondsAfterStart = randomInt(completedSeconds)
                } while (recoveryTimeStamps.contains(recoverySecondsAfterStart))
                recoveryTimeStamps.add(recoverySecondsAfterStart)
            }

            recoveryTimeStamps.sort()
            timeSeries.recoveryTimestampsSecondsSinceStart = recoveryTimeStamps
        }

        // Each band is an independent random walk starting at 0.5, moving at most ±2 per second
        // and clamped to [-10, 40].
        timeSeries.alpha = randomDoubleList(completedSeconds, -10.0, 40.0, 2.0)
        timeSeries.beta = randomDoubleList(completedSeconds, -10.0, 40.0, 2.0)
        timeSeries.delta = randomDoubleList(completedSeconds, -10.0, 40.0, 2.0)
        timeSeries.gamma = randomDoubleList(completedSeconds, -10.0, 40.0, 2.0)
        timeSeries.theta = randomDoubleList(completedSeconds, -10.0, 40.0, 2.0)

        // Oxygenation series walk from 0.5 in steps of at most ±1 within [-7, 7], one value per
        // second.
        timeSeries.hboLeft = randomDoubleList(completedSeconds, -7.0, 7.0, 1.0)
        timeSeries.hboRight = randomDoubleList(completedSeconds, -7.0, 7.0, 1.0)
        timeSeries.hbrLeft = randomDoubleList(completedSeconds, -7.0, 7.0, 1.0)
        timeSeries.hbrRight = randomDoubleList(completedSeconds, -7.0, 7.0, 1.0)

        when(sessionType) {
            SessionType.SLEEP -> {
                timeSeries.bodyMovementDownSampled = randomDoubleList(completedSeconds)
                timeSeries.heartRateDownSampled = randomDoubleList(completedSeconds, 50.0, 80.0, 2.0)
                // nextInt excludes its upper bound, so stages fall in [-1, 3] and positions in
                // [-1, 4]. Both lists hold at most 50 values, e.g. 30 values for a 30 s session
                // and 50 for a 600 s one.
                timeSeries.sleepStagesDownSampled = randomIntList(min(completedSeconds, 50), -1, 4)
                timeSeries.sleepPositionsDownSampled = randomIntList(min(completedSeconds, 50), -1, 5)
                // One value per 16 seconds, rounded down, e.g. 600 / 16 = 37 values. The walk
                // starts at 0.0, steps at most ±4 and is clamped to [-1, 260].
                timeSeries.deepSleepIntensityDownSampled = randomDoubleList(completedSeconds / 16, -1.0, 260.0, 4.0, 0.0)
            }
            else -> {
                // Non-sleep sessions use the default walk (start 0.5, step ±0.1, range [-0.2, 1])
                // for movement, breath sync and mind calm, plus heart rate in [50, 80] and
                // oxygenation in [0, 100].
                timeSeries.bodyMovementDownSampled = randomDoubleList(completedSeconds)
                timeSeries.breathSyncDownSampled = randomDoubleList(completedSeconds)
                timeSeries.heartRateDownSampled = randomDoubleList(completedSeconds, 50.0, 80.0, 2.0)
                timeSeries.mindCalmDownSampled = randomDoubleList(completedSeconds)
                timeSeries.frontalOxygenation = randomDoubleList(completedSeconds, 0.0, 100.0, 2.0)
            }
        }

        return timeSeries
    }

    /**
     * The score is a percentage of the duration, truncated, and the rest becomes settling time,
     * e.g. score 37 over 600 s gives 222 elevated and 378 settling. The two parts always add up to
     * completedSeconds.
     */
    private fun randomBodyUserSession(completedSeconds: Int): BodyUserSession {
        val score = randomInt()
        val elevatedSeconds = (score / 100.0 * completedSeconds).toInt()
        val settlingSeconds = completedSeconds - elevatedSeconds
        return BodyUserSession(score, elevatedSeconds, settlingSeconds)
    }

    /**
     * The score's share becomes strong time and the rest is halved. Odd remainders round half up
     * into the middle bucket, e.g. 600 s at score 37 gives 222, 189, 189; a remainder of 377 gives
     * 189 and 188. The three parts add up to completedSeconds.
     */
    private fun randomMindUserSession(completedSeconds: Int): MindUserSession {
        val score = randomInt()
        val strongSeconds = (score / 100.0 * completedSeconds).toInt()
        val semiStrongSeconds = completedSeconds - strongSeconds
        val halfSemiStrongSeconds = (semiStrongSeconds / 2.0).roundToInt()
        val weakSeconds = semiStrongSeconds - halfSemiStrongSeconds

        return MindUserSession(score, strongSeconds, halfSemiStrongSeconds, weakSeconds)
    }

    /**
     * Uses the same split as the mind report, e.g. 300 s at score 50 gives 150 synchronized, 75
     * semi-synchronized and 75 unsynchronized.
     */
    private fun randomBreathUserSession(completedSeconds: Int): BreathUserSession {
        val score = randomInt()
        val synchronizedSeconds = (score / 100.0 * completedSeconds).toInt()
        val semiSynchronizedSeconds = completedSeconds - synchronizedSeconds
        val halfSemiSynchronizedSeconds = (semiSynchronizedSeconds / 2.0).roundToInt()
        val unsynchronizedSeconds = semiSynchronizedSeconds - halfSemiSynchronizedSeconds

        return BreathUserSession(score, synchronizedSeconds, halfSemiSynchronizedSeconds, unsynchronizedSeconds)
    }

    /**
     * Splits the duration like the mind report. The score's share goes to lowSeconds, the
     * rounded-up half of the remainder to mediumSeconds, and the rest to highSeconds.
     */
    private fun randomFoxUserSession(completedSeconds: Int): FrontalOxygenationUserSession {
        val score = randomInt()
        val lowOxygenatedSec = (score / 100.0 * completedSeconds).toInt()
        val mediumOxygenatedSec = completedSeconds - lowOxygenatedSec
        val highOxygenatedSec = (mediumOxygenatedSec / 2.0).roundToInt()
        val amazinglyOxygenatedSec = mediumOxygenatedSec - highOxygenatedSec

        return FrontalOxygenationUserSession(
            score = score,
            lowSeconds = lowOxygenatedSec,
            mediumSeconds = highOxygenatedSec,
            highSeconds = amazinglyOxygenatedSec
        )
    }

    /**
     * Only the first argument is random (0 to 99). The four remaining arguments are the same
     * constants for every session.
     */
    private fun randomHeartUserSession(): HeartUserSession {
        return HeartUserSession(
            randomInt(),
            50,
            90,
            65,
            75
        )
    }

    /**
     * The spindle count follows the same rule as recoveries: zero for any session under 120 s,
     * otherwise below duration / 120, e.g. 0 to 4 for 600 s.
     */
    private fun randomSleepUserSession(completedSeconds: Int): PresleepUserSession {
        return PresleepUserSession(
            sleepScore = randomInt(),
            rawGoToSleepMood = randomGoToSleepMood().cloudValue,
            sleepSpindlesCount = randomInt(completedSeconds / 120)
        )
    }

    /**
     * Each enabled flag adds one tag, so a session carries zero, one or two tags.
     */
    private fun reportTags(settings: ReportGenerationSettings): RealmList<String> {
        val sessionTags = RealmList<String>()
        if (settings.isLiveBrainwaveTag) {
            sessionTags.add("live-brainwave-session-enabled")
        }
        if (settings.isStudyTag) {
            sessionTags.add("study-session-enabled")
        }
        return sessionTags
    }

    /**
     * isResultsModeNull takes precedence over isResultsModeSleep. With neither flag set, the mode
     * is MEDITATE.
     */
    private fun selectedResultsMode(settings: ReportGenerationSettings): ResultsMode? {
        if (settings.isResultsModeNull) {
            return null
        } else if (settings.isResultsModeSleep) {
            return ResultsMode.SLEEP
        }
        return ResultsMode.MEDITATE
    }

    /**
     * The list order follows the checks, and a type's chance of being picked is its count divided
     * by the list size. isResultsModeSleep also adds SLEEP, so sleep sessions can appear even with
     * isSleep off. SLEEP itself is added only once even when both flags are set.
     */
    private fun selectedSessionTypes(settings: ReportGenerationSettings): List<SessionType> {
        val sessions = mutableListOf<SessionType>()
        if (settings.isMind) {
            sessions.add(SessionType.MIND)
        }
        if (settings.isHeart) {
            sessions.add(SessionType.HEART)
        }
        if (settings.isBreath) {
            sessions.add(SessionType.BREATH)
        }
        if (settings.isBody) {
            sessions.add(SessionType.BODY)
        }
        if (settings.isSleep || settings.isResultsModeSleep) {
            sessions.add(SessionType.SLEEP)
        }
        if (settings.isTimed) {
            sessions.add(SessionType.TIMED)
        }
        if (settings.isGuided) {
            sessions.add(SessionType.GUIDED)
        }
        if (settings.isGuidedWithHeadband) {
            sessions.add(SessionType.GUIDED)
        }
        if (settings.isFox) {
            sessions.add(SessionType.FRONTAL_OXYGENATION)
        }
        return sessions
    }

    /**
     * The default bound gives scores from 0 to 99. A zero or negative bound returns 0 instead of
     * letting nextInt throw.
     */
    private fun randomInt(until: Int = 100) = if (until > 0) random.nextInt(until) else 0

    /**
     * Builds a clamped random walk. Each value is the previous one plus a uniform step in
     * [-increment, increment), e.g. 0.5 plus 0.08 gives 0.58. Kotlin's nextDouble throws unless
     * increment is positive, and a length of 0 or less yields an empty list.
     */
    private fun randomDoubleList(length: Int, min: Double = -.2, max: Double = 1.0,
                                 increment: Double = .1, startValue: Double = .5): RealmList<Double> {
        val doubleList = RealmList<Double>()
        var lastValue = startValue
        for (i in 0 until length) {
            // The inner min applies the upper bound and the outer max applies the lower one, so a
            // walk that overshoots is pinned to the edge and can move back from there.
            lastValue = max(min(lastValue + random.nextDouble(-increment, increment), max), min)
            doubleList.add(lastValue)
        }
        return doubleList
    }

    /**
     * Values are independent draws from [min, max), stored as doubles. nextInt throws when max is
     * not greater than min.
     */
    private fun randomIntList(length: Int, min: Int, max: Int): RealmList<Double> {
        val doubleList = RealmList<Double>()
        for (i in 0 until length) {
            doubleList.add(random.nextInt(min, max).toDouble())
        }
        return doubleList
    }

    /**
     * The upper bound is exclusive, e.g. bounds 60 and 61 always give 60. Equal or inverted bounds
     * return min unchanged rather than throwing.
     */
    private fun randomLength(min: Int, max: Int): Int {
        if (min >= max) return min
        return random.nextInt(min, max)
    }

    private fun randomGoToSleepMood(): Mood {
        return Mood.entries[random.nextInt(Mood.entries.size - 1)]
    }

    /**
     * The entry is timestamped with the current time, not with the session's start date. The note
     * text is the same for every entry.
     */
    private fun randomJournalEntries(): UserSessionJournalEntry {
        return UserSessionJournalEntry(
            rawEntryDatetimeLocalWithTimezone = OffsetDateTime.now().toString(),
            rawEmotion = converter.journalEmotionToString(randomEmotion()),
            note = "This is an example of a journal entry"
        )
    }

    /**
     * Each JournalEmotion entry has the same chance of being picked.
     */
    private fun randomEmotion(): JournalEmotion {
        return JournalEmotion.entries[random.nextInt(JournalEmotion.entries.size)]
    }

    /**
     * Lengths are in seconds because createSession uses them directly as the duration. Nothing
     * here checks that at least one type flag is set; generateReports returns early in that case.
     */
    class ReportGenerationSettings (
        val numberOfReports: Int,
        val minLength: Int,
        val maxLength: Int,
        val isMind: Boolean,
        val isHeart: Boolean,
        val isBreath: Boolean,
        val isBody: Boolean,
        val isSleep: Boolean,
        val isGuided: Boolean,
        val isGuidedWithHeadband: Boolean,
        val isTimed: Boolean,
        val isResultsModeSleep: Boolean,
        val isResultsModeNull: Boolean,
        val isStudyTag: Boolean,
        val isLiveBrainwaveTag: Boolean,
        val isFox: Boolean
    )

    companion object {
        /**
         * Cycled by report index in generateReports. The null entry leaves alphaPeak unset, and
         * each of the other six results sets fixed values.
         */
        private val CP_RESULTS = listOf(
            null,
            CognitivePerformance.Result.NO_READING,
            CognitivePerformance.Result.CALIBRATING,
            CognitivePerformance.Result.OPTIMAL,
            CognitivePerformance.Result.GREAT,
            CognitivePerformance.Result.GOOD,
            CognitivePerformance.Result.FAIR)
    }
}
