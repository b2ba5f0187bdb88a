/*
 * Builds the DataTrackingConfig that starts a session, for three cases: sleep data tracking with
 * silent audio, a downloaded meditation, and a journey driven by an FMOD JSON config. Each public
 * builder reads the clock once for both the ISO timestamp and the epoch seconds, and creates a
 * fresh session id. Each attaches device details from the MuseDeviceSelector when its own
 * condition holds, and turns the aggregated heart-rate map into a HeartUserSession through
 * toHeartUserSession. The meditation and journey builders also call an overloaded
 * getPresleepSessionInfo that looks up content through a repository. It yields null guidance info
 * when a directory, file name or FMOD config is missing. The only shared state is the private
 * tracking-only session info reused by every sleep-tracking config.
 */
package com.belletia.muse.session

import com.belletia.muse.djinni.FmodConfig
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.GuidanceContent
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionIdUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.main.MuseRequirement
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.content.FmodConfigUtils
import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.meditations.Meditation
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.user.session.reports.HeartUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionContent
import com.belletia.muse.user.session.reports.UserSessionMuse

import org.threeten.bp.OffsetDateTime

/**
 * The private constructor blocks instances, so the companion functions are the only way in.
 */
class SessionStartUtils private constructor() {

    /**
     * All builders and helpers live here and keep no state between calls apart from
     * trackingOnlySessionInfo.
     */
    companion object {
        // Silent FMOD content used when a sleep session only tracks data
        private val trackingOnlySessionInfo: SleepSessionInfo = SleepSessionInfo(
                "",
                "",
                -1,
                null,
                FmodContent(
                        "tracking_only",
                        null,
                        null,
                        "silent.bank",
                        "silent.strings.bank",
                        null,
                        FmodConfig(
                                "session",
                                "silent",
                                arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 10, 50, 42, 43),
                                null,
                                null,
                                null,
                                null
                        )
                )
        )

        /**
         * Builds a config for a sleep session that only records data. It uses the silent FMOD
         * content with audio focus, audio controls and ending bell all off, session type PRESLEEP,
         * results mode SLEEP and no selected duration.
         */
        fun createDataTrackingConfigForSleepTrackingOnly(
                title: String,
                museDeviceSelector: MuseDeviceSelector,
                aggregatedSessionData: Map<String, Int>
        ): DataTrackingConfig {

            // The clock is read once so that the timestamp string and the epoch seconds describe
            // the same instant; two reads could disagree by a second.
            val now = OffsetDateTime.now()
            val startTime: Long = now.toEpochSecond()
            // Device details are recorded only while the selector reports it is streaming data;
            // otherwise the session carries a null UserSessionMuse.
            val userSessionMuse = if (museDeviceSelector.isStreamingData) {
                UserSessionMuse(
                        macAddress = museDeviceSelector.getMacAddress(),
                        serialNumber = museDeviceSelector.getSerialNumber(),
                        fabricBandSerialNumber = museDeviceSelector.getFabricBandSerialNumber(),
                        firmwareVersion = museDeviceSelector.getFirmwareVersion()
                )

            } else {
                null
            }

            // Both content ids reuse the literal tracking_only that also appears in the silent
            // FmodContent above, and only the caller's title varies between calls.
            return DataTrackingConfig(
                    guidanceInfo = trackingOnlySessionInfo,
                    requestAudioFocus = false,
                    showAudioControls = false,
                    playEndingBell = false,
                    fadeAudio = true,
                    sessionId = SessionIdUtils.createSessionId(),
                    sessionTimestamp = now.toString(),
                    startTimeEpochSeconds = startTime,
                    sessionType = SessionType.PRESLEEP,
                    resultsMode = ResultsMode.SLEEP,
                    selectedDurationSeconds = null,
                    userSessionMuse = userSessionMuse,
                    userSessionContent = UserSessionContent(
                            trackingId = "tracking_only",
                            fmodContentId = "tracking_only",
                            title = title
                    ),
                    heartUserSession = toHeartUserSession(aggregatedSessionData)
            )
        }

        /**
         * Looks up four fixed keys in the map; any missing key gives a null field, so an empty map
         * yields a HeartUserSession with all four values null.
         */
        private fun toHeartUserSession(aggregatedData: Map<String, Int>): HeartUserSession {

            val historicalHeartBpmMax =
                aggregatedData["historicalHeartBpmMax"]
            val historicalHeartBpmMin =
                aggregatedData["historicalHeartBpmMin"]
            val averageHeartBpmMax =
                aggregatedData["averageHeartBpmMax"]
            val averageHeartBpmMin =
                aggregatedData["averageHeartBpmMin"]

            // The average keys become the current values, e.g. {averageHeartBpmMax=72,
            // historicalHeartBpmMin=50} gives currentMax 72, historicalMin 50 and nulls elsewhere.
            return HeartUserSession(
                    historicalMax = historicalHeartBpmMax,
                    historicalMin = historicalHeartBpmMin,
                    currentMax = averageHeartBpmMax,
                    currentMin = averageHeartBpmMin
            )

        }

        /**
         * Builds a config for a meditation, taking audio behaviour flags, program ids and
         * fallbacks for session type and results mode from the caller, and the audio location from
         * the content repository.
         */
        fun createDataTrackingConfigForMeditationContent(
                requestAudioFocus: Boolean,
                audioControlsVisible: Boolean,
                playEndingBell: Boolean,
                fadeAudio: Boolean,
                groupTitle: String,
                meditation: Meditation,
                programId: String?,
                programModuleId: String?,
                defaultSessionType: SessionType,
                defaultResultsMode: ResultsMode,
                museDeviceSelector: MuseDeviceSelector,
                meditationContentRepo: MeditationContentRepository,
                aggregatedSessionData: Map<String, Int>
        ): DataTrackingConfig {

            val now = OffsetDateTime.now()
            val startTime: Long = now.toEpochSecond()
            // May be null; the null case falls back to defaultResultsMode when the config is built
            // below.
            val parsedResultsMode = ResultsMode.deserialize(meditation.resultsMode)
            // PRESLEEP wins if either source asks for it, e.g. default GUIDED with a meditation
            // results mode that parses to SLEEP gives PRESLEEP; any other default collapses to
            // GUIDED.
            val sessionType = if (
                    defaultSessionType == SessionType.PRESLEEP ||
                    parsedResultsMode == ResultsMode.SLEEP) {
                SessionType.PRESLEEP
            } else {
                SessionType.GUIDED
            }

            // As in the sleep-tracking builder, device details depend only on whether the selector
            // is streaming data.
            val userSessionMuse = if (museDeviceSelector.isStreamingData) {
                UserSessionMuse(
                        macAddress = museDeviceSelector.getMacAddress(),
                        serialNumber = museDeviceSelector.getSerialNumber(),
                        fabricBandSerialNumber = museDeviceSelector.getFabricBandSerialNumber(),
                        firmwareVersion = museDeviceSelector.getFirmwareVersion()
                )

            } else {
                null
            }

            // Null when the repository has no directory or file name for this meditation, in which
            // case the config carries no guidance info.
            val presleepSessionInfo = getPresleepSessionInfo(meditation, meditationContentRepo)

            // The meditation id fills both meditationId and guidanceContentId, the selected
            // duration is the meditation's own duration, and a missing teacher gives an empty
            // image URL.
            return DataTrackingConfig(
                    guidanceInfo = presleepSessionInfo,
                    requestAudioFocus = requestAudioFocus,
                    showAudioControls = audioControlsVisible,
                    playEndingBell = playEndingBell,
                    fadeAudio = fadeAudio,
                    sessionId = SessionIdUtils.createSessionId(),
                    sessionTimestamp = now.toString(),
                    startTimeEpochSeconds = startTime,
                    sessionType = sessionType,
                    resultsMode = parsedResultsMode ?: defaultResultsMode,
                    selectedDurationSeconds = meditation.duration,
                    userSessionMuse = userSessionMuse,
                    userSessionContent = UserSessionContent(
                            meditationId = meditation.id,
                            programId = programId,
                            programModuleId = programModuleId,
                            guidanceContentId = meditation.id,
                            groupTitle = groupTitle,
                            title = meditation.title,
                            techniques = meditation.techniques,
                            teacherImageURL = meditation.teacher?.teacherImageURL ?: ""
                    ),
                    heartUserSession = toHeartUserSession(aggregatedSessionData)
            )
        }

        /**
         * Returns null unless the repository supplies both a directory and a file name, checking
         * the directory first so getFilename is skipped when it is missing.
         */
        private fun getPresleepSessionInfo(meditation: Meditation, meditationContentRepo: MeditationContentRepository) : SleepSessionInfo? {
            val directory = meditationContentRepo.getDirectory(meditation)
            if (directory == null)
                return null
            val filename = meditationContentRepo.getFilename(meditation)
            if (filename == null)
                return null

            // Fills the guidance slot with the file's absolute directory path and leaves the FMOD
            // slot null; a missing teacher gives empty image URL and name strings.
            return SleepSessionInfo(
                    meditation.teacher?.teacherImageURL ?: "",
                    meditation.teacher?.name() ?: "",
                    meditation.duration,
                    GuidanceContent(
                            null,
                            null,
                            meditation.id,
                            directory.absolutePath,
                            filename,
                            ""),
                    null
            )
        }

        /**
         * Builds a config for a journey whose session type comes from its FMOD JSON, with audio
         * flags, program ids and fallbacks supplied by the caller.
         */
        fun createDataTrackingConfigForJourneyContent(
                requestAudioFocus: Boolean,
                audioControlsVisible: Boolean,
                playEndingBell: Boolean,
                fadeAudio: Boolean,
                groupTitle: String,
                journey: Journey,
                selectedSessionLengthSeconds: Int,
                programId: String?,
                programModuleId: String?,
                defaultSessionType: SessionType,
                defaultResultsMode: ResultsMode,
                museDeviceSelector: MuseDeviceSelector,
                journeyContentRepo: JourneyContentRepository,
                aggregatedSessionData: Map<String, Int>
        ): DataTrackingConfig {

            // Null when the JSON cannot be parsed; the safe call then passes a null session type
            // along with the default.
            val fmodConfig = FmodConfigUtils.parseConfig(journey.fmodJSON)
            val sessionType = FmodConfigUtils.parseSessionType(fmodConfig?.sessionType, defaultSessionType)
            val now = OffsetDateTime.now()
            val startTime: Long = now.toEpochSecond()
            // Unlike the other builders, device details here depend on the requirement derived
            // from the session type, not on whether the selector is streaming data.
            val museRequirement = MuseRequirement.toMuseRequirement(sessionType)

            val userSessionMuse = if (museRequirement != MuseRequirement.NO_MUSE) {
                UserSessionMuse(
                        macAddress = museDeviceSelector.getMacAddress(),
                        serialNumber = museDeviceSelector.getSerialNumber(),
                        fabricBandSerialNumber = museDeviceSelector.getFabricBandSerialNumber(),
                        firmwareVersion = museDeviceSelector.getFirmwareVersion()
                )

            } else {
                null
            }
            // Null when the content directory is missing or the FMOD JSON cannot be parsed; the
            // JSON is parsed again inside this call.
            val presleepSessionInfo = getPresleepSessionInfo(
                    journey,
                    selectedSessionLengthSeconds,
                    journeyContentRepo
            )

            // selectedDurationSeconds is stored as passed even when it is zero or negative, while
            // the session info built above substitutes the journey duration in that case. A null
            // journey name gives an empty title.
            return DataTrackingConfig(
                    guidanceInfo = presleepSessionInfo,
                    requestAudioFocus = requestAudioFocus,
                    showAudioControls = audioControlsVisible,
                    playEndingBell = playEndingBell,
                    fadeAudio = fadeAudio,
                    sessionId = SessionIdUtils.createSessionId(),
                    sessionTimestamp = now.toString(),
                    startTimeEpochSeconds = startTime,
                    sessionType = sessionType,
                    resultsMode = ResultsMode.deserialize(journey.resultsMode) ?: defaultResultsMode,
                    selectedDurationSeconds = selectedSessionLengthSeconds,
                    userSessionMuse = userSessionMuse,
                    userSessionContent = UserSessionContent(
                            journeyId = journey.id,
                            programId = programId,
                            programModuleId = programModuleId,
                            fmodContentId = journey.id,
                            groupTitle = groupTitle,
                            title = journey.name ?: "",
                            techniques = journey.techniques,
                            teacherImageURL = journey.teacher?.teacherImageURL ?: ""
                    ),
                    heartUserSession = toHeartUserSession(aggregatedSessionData)
            )
        }

        /**
         * Returns FMOD-based session info for a journey, with the guidance slot null, or null when
         * the directory is missing or the config does not parse.
         */
        private fun getPresleepSessionInfo(journey: Journey, selectedDurationSeconds: Int, journeyContentRepo: JourneyContentRepository): SleepSessionInfo? {

            val directory = journeyContentRepo.getDirectory(journey)
            if (directory == null) {
                return null
            }

            // Every .bank in the name is replaced, e.g. ocean.bank becomes ocean.pd; a null bank
            // file name gives a null pd name.
            val bankPdFilename: String? = journey.bankFileName?.replace(".bank", ".pd")

            // the pd file is only passed on when it exists in the content directory
            val pdFilename: String? =
                    if (bankPdFilename != null && !directory.resolve(bankPdFilename).exists()) null else bankPdFilename

            // Parsed after the directory check, so a missing directory returns before any JSON
            // work.
            val config: FmodConfig? = FmodConfigUtils.parseConfig(journey.fmodJSON)

            if(config == null)
                return null

            val teacherImageURL = journey.teacher?.teacherImageURL ?: ""
            val teacherName = journey.teacher?.name() ?: ""

            // A positive selection wins, e.g. 600 stays 600; for zero or a negative value
            // journey.duration must be non-null or the !! throws NullPointerException.
            val durationSeconds = if (selectedDurationSeconds > 0)
                selectedDurationSeconds else
                    journey.duration!!

            // Unlike the meditation case, the directory is passed as its path as given rather than
            // its absolute path, and both bank file names are passed unchecked, possibly null.
            return SleepSessionInfo(
                    teacherImageURL,
                    teacherName,
                    durationSeconds,
                    null,
                    FmodContent(
                            null,
                            journey.id,
                            directory.path,
                            journey.bankFileName,
                            journey.stringsBankFileName,
                            pdFilename,
                            config
                    )
            )
        }
    }
}
