/*
 * Builds randomly generated user sessions from developer settings and uploads them as one batch.
 * generateReports picks a session type at random from the enabled flags for each report.
 * createSession fills every part of a session from small random helpers that share one Random:
 * stats, journal, per-second time series, per-type score summaries, sleep data and content.
 * Sessions sit end to end in time because createSession moves the settings' startDate forward
 * after each one, and the upload result is posted as text through reportGenerationStatus.
 */
package com.belletia.muse.me.settings.developer_options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.djinni.SessionIdUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.data_tracking.SleepDataTracker
import com.belletia.muse.session.how_do_you_feel.SleepMood
import com.belletia.muse.user.session.BodyUserSession
import com.belletia.muse.user.session.BreathUserSession
import com.belletia.muse.user.session.HeartUserSession
import com.belletia.muse.user.session.MindUserSession
import com.belletia.muse.user.session.PresleepUserSession
import com.belletia.muse.user.session.SleepPositionsUserSession
import com.belletia.muse.user.session.SleepStagesUserSession
import com.belletia.muse.user.session.TypeConverter
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionJournal
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.user.session.UserSessionStats
import com.belletia.muse.user.session.UserSessionTimeSeries
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * The synchronizer is nullable. When it is absent, sessions are still built but never uploaded,
 * and no status is posted.
 */
class CreateSessionReportViewModel @Inject constructor(
    private val sessionSynchronizer: UserRemoteSessionSynchronizer?,
    private val converter: TypeConverter
) : ViewModel() {

    /**
     * Holds a readable message: either the number of uploaded sessions or the error text.
     * Observers only ever see the read-only view below.
     */
    private val _reportGenerationStatus = MutableLiveData<String>()
    val reportGenerationStatus: LiveData<String>
        get() = _reportGenerationStatus

    /**
     * One generator backs every random choice in this class, from session type and length to
     * scores, timestamps and journal emotion.
     */
    private val random: Random = java.util.Random().asKotlinRandom()
    /**
     * Holds the upload subscription so onCleared can dispose it if the view model goes away
     * mid-upload.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Builds all sessions first and then sends them in a single completable, so the status message
     * reports the whole batch at once.
     */
    fun generateReports(settings: ReportGenerationSettings) {
        val createdSessions = arrayListOf<UserSession>()
        // With no type flag set there is nothing to generate; nextInt(0) below would throw.
        val selectedSessionTypes = selectedSessionTypes(settings)
        if (selectedSessionTypes.isEmpty()) return
        val numberOfReports = settings.numberOfReports
        (1..numberOfReports).forEach { index ->
            val randomSessionType = selectedSessionTypes[random.nextInt(selectedSessionTypes.size)]
            // Each call advances settings.startDate, so report n starts exactly where report n-1
            // ended.
            val createdSession = createSession(settings, randomSessionType)
            createdSessions.add(createdSession)
        }

        sessionSynchronizer?.let { remoteSynchronizer ->
            disposableBag.add(remoteSynchronizer
                .createCreateSessionsCompletable(createdSessions)
                .subscribe({
                    // postValue is used rather than setValue because the subscribe callbacks may
                    // run off the main thread.
                    _reportGenerationStatus.postValue("Completed ${createdSessions.size} sessions upload")
                }, { error: Throwable ->
                    _reportGenerationStatus.postValue("Error: ${error.localizedMessage}")
                })
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes a pending upload so its callbacks do not post to a cleared view model.
        disposableBag.clear()
    }

    /**
     * Assembles one session of the given type from the helper builders. Its only side effect is
     * moving settings.startDate past this session's end.
     */
    private fun createSession(
        settings: ReportGenerationSettings,
        sessionType: SessionType
    ): UserSession {
        val sessionId = SessionIdUtils.createSessionId()
        val startDate = settings.startDate
        // randomLength excludes maxLength. For example, min 300 and max 600 gives 300 to 599
        // seconds.
        val sessionLengthSeconds = settings.run { randomLength(minLength, maxLength) }
        // randomInt needs a positive bound, so the two per-minute counts use a bound of at least 1
        // and are 0 for lengths under 120 seconds. A 600 second session gets up to 599 birds and
        // up to 4 recoveries and temperature events.
        val sessionStats = UserSessionStats(
            birdCount = randomInt(sessionLengthSeconds),
            recoveryCount = randomInt(max(sessionLengthSeconds / 2 / 60, 1)),
            temperatureCount = randomInt(max(sessionLengthSeconds / 2 / 60, 1))
        )
        val createdUserJournal = randomJournal()
        // GUIDED and TIMED sessions carry no headband record. Every other type, including UNKNOWN,
        // gets the fixed one.
        val userSessionMuse =
            if (sessionType == SessionType.GUIDED || sessionType == SessionType.TIMED) null
            else UserSessionMuse(
                id = "00000000",
                serial = "5123-1234-1234"
            )
        // startDate was captured above, so the rest of this method still uses this session's own
        // start.
        settings.startDate = startDate.plusSeconds(sessionLengthSeconds.toLong())

        val sessionTimeSeries = timeSeries(
            sessionStats = sessionStats,
            completedSeconds = sessionLengthSeconds,
            sessionType = sessionType
        )
        // The double-bang is sound here because timeSeries always fills sleepStages and
        // sleepPositions for PRESLEEP. They are copied into an ArrayList for the extractor.
        val sleepStagesSession: SleepStagesUserSession? = if (sessionType == SessionType.PRESLEEP) {
            SleepDataTracker.extractSleepStagesUserSession(
                ArrayList(sessionTimeSeries.sleepStages!!),
                sessionLengthSeconds.toLong()
            )
        } else {
            null
        }
        val sleepPositionsSession: SleepPositionsUserSession? = if (sessionType == SessionType.PRESLEEP) {
            SleepDataTracker.extractSleepPositionsUserSession(
                ArrayList(sessionTimeSeries.sleepPositions!!),
                sessionLengthSeconds.toLong()
            )
        } else {
            null
        }
        val bodySession = bodyUserSession(sessionType, sessionLengthSeconds)
        val breathSession = breathUserSession(sessionType, sessionLengthSeconds)
        val heartSession = heartUserSession(sessionType)
        val mindSession = mindUserSession(sessionType, sessionLengthSeconds)
        val presleepSession = sleepUserSession(sessionType, sessionLengthSeconds)

        // The id is the start time in epoch seconds. Chaining start times keeps ids increasing
        // while lengths are positive.
        val createdSession = UserSession(
            id = startDate.toEpochSecond(),
            date = startDate.toString(),
            startOffsetDateTime = startDate.toString(),
            endOffsetDateTime = startDate.plusSeconds(sessionLengthSeconds.toLong()).toString(),
            type = converter.sessionTypeToString(
                sessionType = if (sessionType == SessionType.UNKNOWN) {
                    // UNKNOWN is the guided-with-headband choice. It is stored under the GUIDED
                    // type string but keeps the headband, mind, heart and body data chosen for
                    // UNKNOWN.
                    SessionType.GUIDED
                } else {
                    sessionType
                }
            ),
            completedSeconds = sessionLengthSeconds,
            isPartialSession = false,
            sessionId = sessionId,
            needsSynchronization = false,
            mind = mindSession,
            heart = heartSession,
            breath = breathSession,
            body = bodySession,
            presleep = presleepSession,
            stats = sessionStats,
            journal = createdUserJournal,
            timeSeries = sessionTimeSeries,
            muse = userSessionMuse,
            content = createContent(sessionType),
            sleepStages = sleepStagesSession,
            sleepPositions = sleepPositionsSession
        )
        return createdSession
    }

    /**
     * Returns fixed content metadata per type. Because content is a val assigned inside a when
     * without else, every SessionType value needs a branch here or the code will not compile.
     */
    private fun createContent(sessionType: SessionType): UserSessionContent{
        val content: UserSessionContent
        when (sessionType){
            SessionType.MIND ->{
                content = UserSessionContent(
                    category = "forest",
                    courseId = "intro_course_01",
                    contentGid = "1. Intro to Muse",
                    experienceGid = "Rainforest",
                    topics = RealmList("Mind")
                )
            }
            SessionType.HEART ->{
                content = UserSessionContent(
                    category = "heart_healing_drum",
                    courseId = "heart_essentials_01_intro_to_heart",
                    contentGid = "Intro to Heart",
                    experienceGid = "Healing Drum",
                    topics = RealmList("Heart")
                )
            }
            SessionType.BODY ->{
                content = UserSessionContent(
                    category = "body_wind_chimes",
                    courseId = "body_essentials_01_intro_to_body",
                    contentGid = "Intro to Body",
                    experienceGid = "Wind Chimes",
                    topics = RealmList("Body")
                )
            }
            SessionType.BREATH ->{
                content = UserSessionContent(
                    category = "breath_46_long_exhale",
                    courseId = "breath_essentials_01_balanced_intro",
                    contentGid = "Intro to 4/6 Long Exhale",
                    experienceGid = "4/6 Long Exhale",
                    topics = RealmList("Breath")
                )
            }
            // GUIDED, UNKNOWN and DEMO share the same guided content.
            SessionType.GUIDED, SessionType.UNKNOWN, SessionType.DEMO ->{
                content = UserSessionContent(
                    experienceGid = "Calming Breath",
                    topics = RealmList("Breath"),
                    contentGid = "Stress",
                    profilePicGid = "https://meditationstudioapp.com/rails/active_storage/representations/eyJfcmFpbHMiOnsibWVzc2FnZSI6IkJBaHBBdTRGIiwiZXhwIjpudWxsLCJwdXIiOiJibG9iX2lkIn19--cc46fe1ed820d36e77640de8258997fef976a5bc/eyJfcmFpbHMiOnsibWVzc2FnZSI6IkJBaDdCam9MY21WemFYcGxTU0lNTlRFeWVEVXhNZ1k2QmtWVSIsImV4cCI6bnVsbCwicHVyIjoidmFyaWF0aW9uIn19--0067b1981b23813b69e90317bb03977c87049171/hugh_byrne.png",
                    guideId = "C8",
                    typeId = "69-010"
                )
            }
            SessionType.TIMED ->{
                content = UserSessionContent(
                    category = "forest",
                    topics = RealmList("Timer"),
                    experienceGid = "Rainforest"
                )
            }
            SessionType.PRESLEEP ->{
                content = UserSessionContent(
                    profilePicGid = "https://meditationstudioapp.com/rails/active_storage/representations/eyJfcmFpbHMiOnsibWVzc2FnZSI6IkJBaHBBdTRGIiwiZXhwIjpudWxsLCJwdXIiOiJibG9iX2lkIn19--cc46fe1ed820d36e77640de8258997fef976a5bc/eyJfcmFpbHMiOnsibWVzc2FnZSI6IkJBaDdCam9MY21WemFYcGxTU0lNTlRFeWVEVXhNZ1k2QmtWVSIsImV4cCI6bnVsbCwicHVyIjoidmFyaWF0aW9uIn19--0067b1981b23813b69e90317bb03977c87049171/hugh_byrne.png",
                    topics = RealmList("Instruction"),
                    programId = "47-000",
                    guideId = "C53",
                    experienceGid = "Introducing Go-to-Sleep",
                    contentGid = "Go-to-Sleep Journey"
                )
            }
        }
        return content
    }

    /**
     * Builds the per-second series for a session. TIMED sessions get no bird or recovery
     * timestamps and no per-second data.
     */
    private fun timeSeries(
        sessionStats: UserSessionStats,
        completedSeconds: Int,
        sessionType: SessionType
    ): UserSessionTimeSeries {
        return UserSessionTimeSeries().apply {
            if (sessionType != SessionType.TIMED) {
                // Draws distinct second offsets, retrying on duplicates, then sorts them
                // ascending. The loop always ends because birdCount is below completedSeconds, so
                // a free offset always remains.
                birdTimestampsSecondsSinceStart = RealmList<Int>().apply {
                    for (i in 0 until sessionStats.birdCount!!) {
                        var pickedNumber: Int
                        do {
                            pickedNumber = randomInt(completedSeconds)
                        } while (this.contains(pickedNumber))
                        this.add(pickedNumber)
                    }
                    this.sort()
                }

                // Uses the same distinct-then-sort draw as the bird timestamps. Its count is at
                // most completedSeconds/120, well under the number of available offsets.
                recoveryTimestampsSecondsSinceStart = RealmList<Int>().apply {
                    for (i in 0 until sessionStats.recoveryCount!!) {
                        var pickedNumber: Int
                        do {
                            pickedNumber = randomInt(completedSeconds)
                        } while (this.contains(pickedNumber))
                        this.add(pickedNumber)
                    }
                    this.sort()
                }
            }

            when (sessionType) {
                SessionType.MIND -> {
                    mindCalmPerSecond = randomDoubleList(completedSeconds)
                }
                SessionType.BREATH -> {
                    breathSyncPerSecond = randomDoubleList(completedSeconds)
                }
                SessionType.HEART -> {
                    // Heart rate uses the default start of 0.5, so the first step lands below 50
                    // and is clamped up. The series therefore starts at exactly 50.0 and then
                    // walks in steps of under 2 within 50 to 80.
                    heartRatePerSecond = randomDoubleList(completedSeconds, 50.0, 80.0, 2.0)
                }
                SessionType.BODY -> {
                    bodyMovementPerSecond = randomDoubleList(completedSeconds)
                }
                SessionType.UNKNOWN -> {
                    bodyMovementPerSecond = randomDoubleList(completedSeconds)
                    breathSyncPerSecond = randomDoubleList(completedSeconds)
                    heartRatePerSecond = randomDoubleList(completedSeconds, 50.0, 80.0, 2.0)
                    mindCalmPerSecond = randomDoubleList(completedSeconds)
                }
                SessionType.PRESLEEP -> {
                    bodyMovementPerSecond = randomDoubleList(completedSeconds)
                    heartRatePerSecond = randomDoubleList(completedSeconds, 50.0, 80.0, 2.0)
                    mindCalmPerSecond = randomDoubleList(completedSeconds)
                    // Stage and position lists are capped at 50 entries. nextInt excludes the
                    // upper bound, so stages are -1 to 3 and positions -1 to 4, stored as doubles.
                    sleepStages = randomIntList(Math.min(completedSeconds,50),-1,4)
                    sleepPositions = randomIntList(Math.min(completedSeconds,50),-1,5)
                    sleepStagesDownSampled = randomIntList(Math.min(completedSeconds,50),-1,4)
                    sleepPositionsDownSampled = randomIntList(Math.min(completedSeconds,50),-1,5)
                    // There is one intensity value per 16 seconds, starting from 0.0. A 600 second
                    // session gives 37 values, clamped to -1 to 260.
                    deepSleepIntensity = randomDoubleList(completedSeconds/16,-1.0,260.0,10.0,0.0)
                    deepSleepIntensityDownSampled = randomDoubleList(completedSeconds/16,-1.0,260.0,4.0,0.0)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The average score is 0 to 99. Green seconds are the floored share of the length, and red
     * seconds are the rest. For example, 600 seconds at score 37 gives 222 green and 378 red.
     */
    private fun bodyUserSession(sessionType: SessionType, completedSeconds: Int): BodyUserSession? {
        return if (sessionType == SessionType.BODY || sessionType == SessionType.PRESLEEP || sessionType == SessionType.UNKNOWN) {
            val averageScore = randomInt()
            val greenSeconds = (completedSeconds * (averageScore / 100.0)).toInt()
            val redSeconds = completedSeconds - greenSeconds

            BodyUserSession(
                averageScore,
                greenSeconds,
                redSeconds
            )
        } else {
            null
        }
    }

    /**
     * The non-green seconds are split between yellow and red. roundToInt rounds halves up, so 377
     * gives 189 yellow and 188 red, and the three parts always sum to completedSeconds.
     */
    private fun mindUserSession(sessionType: SessionType, completedSeconds: Int): MindUserSession? {
        return if (sessionType == SessionType.MIND || sessionType == SessionType.PRESLEEP || sessionType == SessionType.UNKNOWN) {
            val averageScore = randomInt()
            val greenSeconds = (completedSeconds * (averageScore / 100.0)).toInt()
            val yellowRedSeconds = completedSeconds - greenSeconds
            val yellowSeconds = (yellowRedSeconds / 2.0).roundToInt()

            MindUserSession(
                averageScore,
                greenSeconds,
                yellowSeconds,
                yellowRedSeconds - yellowSeconds
            )
        } else {
            null
        }
    }

    /**
     * Only BREATH gets this summary, even though UNKNOWN also receives a breath time series.
     */
    private fun breathUserSession(
        sessionType: SessionType,
        completedSeconds: Int
    ): BreathUserSession? {
        return if (sessionType == SessionType.BREATH) {
            val averageScore = randomInt()
            val greenSeconds = (completedSeconds * (averageScore / 100.0)).toInt()
            val yellowRedSeconds = completedSeconds - greenSeconds
            val yellowSeconds = (yellowRedSeconds / 2.0).roundToInt()

            BreathUserSession(
                averageScore,
                greenSeconds,
                yellowSeconds,
                yellowRedSeconds - yellowSeconds
            )
        } else {
            null
        }
    }

    /**
     * Only the score is random. The bpm figures are constants and are not derived from the
     * generated heart-rate series.
     */
    private fun heartUserSession(sessionType: SessionType): HeartUserSession? {
        return if (sessionType == SessionType.HEART || sessionType == SessionType.PRESLEEP || sessionType == SessionType.UNKNOWN) {
            HeartUserSession(
                averageScore = randomInt(),
                minBpm = 50,
                maxBpm = 90,
                averageBpm = 65,
                endBpm = 75
            )
        } else {
            null
        }
    }

    /**
     * exitedEarlyGoToSleep uses a per-minute bound like the stats counts, so it is also held at
     * a bound of at least 1 and is 0 for lengths under 120 seconds.
     */
    private fun sleepUserSession(sessionType: SessionType, completedSeconds: Int): PresleepUserSession? {
        return if (sessionType == SessionType.PRESLEEP) {
            PresleepUserSession(
                mood = randomGoToSleepMood().cloudValue,
                tooHardCountGoToSleep = randomInt(),
                exitedEarlyGoToSleep = randomInt(max(completedSeconds/2/60, 1)),
                durationSeconds = 107)
        } else {
            null
        }
    }

    /**
     * The list order follows the flag checks. Each enabled type has an equal chance because
     * generateReports picks an index uniformly.
     */
    private fun selectedSessionTypes(settings: ReportGenerationSettings): List<SessionType> {
        val result = arrayListOf<SessionType>()
        if (settings.isMind) {
            result.add(SessionType.MIND)
        }
        if (settings.isHeart) {
            result.add(SessionType.HEART)
        }
        if (settings.isBreath) {
            result.add(SessionType.BREATH)
        }
        if (settings.isBody) {
            result.add(SessionType.BODY)
        }
        if (settings.isSleep){
            result.add(SessionType.PRESLEEP)
        }
        if (settings.isTimed) {
            result.add(SessionType.TIMED)
        }
        if (settings.isGuided) {
            result.add(SessionType.GUIDED)
        }
        if (settings.isGuidedWithHeadband) {
            result.add(SessionType.UNKNOWN)
        }
        return result
    }

    /**
     * Returns 0 to until-1. A bound of zero or below throws.
     */
    private fun randomInt(until: Int = 100): Int {
        return random.nextInt(until)
    }

    /**
     * Produces a clamped random walk. Each value adds a uniform step in [-increment, increment) to
     * the previous one and is then held within minValue to maxValue. Length 0 returns an empty
     * list.
     */
    private fun randomDoubleList(
        length: Int,
        minValue: Double = -0.2,
        maxValue: Double = 1.0,
        increment: Double = 0.1,
        startingValue: Double = 0.5
    ): RealmList<Double> {
        val result = RealmList<Double>()
        var currentValue = startingValue
        (0 until length).forEach {
            currentValue += random.nextDouble(-increment, increment)
            currentValue = min(currentValue, maxValue)
            currentValue = max(currentValue, minValue)
            result.add(currentValue)
        }
        return result
    }

    /**
     * Each value is independent and uniform over minValue up to maxValue-1. It is returned as
     * doubles because the time-series fields hold doubles.
     */
    private fun randomIntList(length: Int,minValue: Int = -1 , maxValue: Int=1): RealmList<Double> {
        val result = RealmList<Double>()
        (0 until length).forEach {
            result.add(random.nextInt(minValue,maxValue).toDouble())
        }
        return result
    }


    /**
     * When minLength is not below maxLength, minLength is returned unchanged instead of calling
     * nextInt with an empty range, which would throw.
     */
    private fun randomLength(minLength: Int, maxLength: Int): Int {
        return if (minLength < maxLength) random.nextInt(minLength, maxLength) else minLength
    }

    /**
     * Picks uniformly among all SleepMood values.
     */
    private fun randomGoToSleepMood(): SleepMood{
        val sleepMoods = SleepMood.values()
        return sleepMoods[random.nextInt(sleepMoods.size)]
    }

    /**
     * Stores the emotion as the string form produced by the converter.
     */
    private fun randomJournal(): UserSessionJournal {
        return UserSessionJournal(converter.journalEmotionToString(randomEmotion()))
    }

    private fun randomEmotion(): JournalEmotion {
        val journalEmotions = JournalEmotion.values()
        return journalEmotions[random.nextInt(journalEmotions.size)]
    }

     /**
      * startDate is a var because createSession advances it. Reusing the same settings object for
      * another run continues after the last generated session.
      */
     class ReportGenerationSettings(
        val numberOfReports: Int,
        var startDate: OffsetDateTime,
        val minLength: Int,
        val maxLength: Int,
        val isMind: Boolean,
        val isHeart: Boolean,
        val isBreath: Boolean,
        val isBody: Boolean,
        val isSleep: Boolean,
        val isGuided: Boolean,
        val isGuidedWithHeadband: Boolean,
        val isTimed: Boolean
    )
}
