/*
 * Builds the DataTrackingConfig that starts a recorded session, in four variants: sleep tracking
 * only, a meditation, a journey, and onboarding. Each public builder takes one timestamp, creates
 * a fresh session id, decides the session type, results mode and whether a UserSessionMuse is
 * attached, and then passes these with a UserSessionContent and heart data to the
 * DataTrackingConfig constructor. The meditation and journey variants first resolve their audio
 * from a content repository through a private overload of getPresleepSessionInfo, and that lookup
 * can leave the session info null. No state is kept between calls apart from two constants.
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
 * The private constructor allows no instances, so every builder is called through the companion
 * object.
 */
class DataTrackingConfigFactory private constructor() {

    companion object {

        /**
         * Recorded session length given to onboarding sessions only; the other builders use the
         * content duration, the selected length, or null.
         */
        private const val RECORD_SESSION_LENGTH = 0

        /**
         * One shared SleepSessionInfo reused by every tracking-only session, so each of those
         * configs refers to this same object. It has no guidance content, and its FmodContent
         * names the "silent" bank files with a fixed FmodConfig.
         */
        private val trackingOnlySessionInfo = SleepSessionInfo(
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
                    null,
                    null
                )
            )
        )

        /**
         * Builds a config for a session that only records data, using the fixed tracking-only
         * audio, the PRESLEEP type and the SLEEP results mode.
         */
        fun createDataTrackingConfigForSleepTrackingOnly(
            title: String,
            museDeviceSelector: MuseDeviceSelector,
            aggregatedSessionData: Map<String, Int>,
            tags: List<String>
        ): DataTrackingConfig {

            // A single "now" is read so that the ISO start-time string and the epoch seconds
            // describe the same instant.
            val now = OffsetDateTime.now()
            val startTimeEpoch = now.toEpochSecond()

            val sessionType = SessionType.PRESLEEP

            var muse: UserSessionMuse? = null
            // Device details are attached only while the selector reports streaming data;
            // otherwise the config carries a null muse.
            if (museDeviceSelector.isStreamingData) {
                muse = UserSessionMuse(
                    macAddress = museDeviceSelector.macAddress,
                    serialNumber = museDeviceSelector.serialNumber,
                    fabricBandSerialNumber = museDeviceSelector.fabricBandSerialNumber,
                    firmwareVersion = museDeviceSelector.firmwareVersion)
            }

            val sessionInfo = trackingOnlySessionInfo
            val id = SessionIdUtils.createSessionId()
            val startTime = now.toString()
            val resultsMode = ResultsMode.SLEEP
            // The caller's title is the last argument, and "tracking_only" fills two content
            // slots; no program ids are set.
            val content = UserSessionContent(
                null, null, null, null, "tracking_only", null, null, "tracking_only", null, null, title)
            // Heart values come from the aggregated map; any key that is missing becomes null.
            val utilSession = toHeartUserSession(aggregatedSessionData)

            // In the argument order the other builders use (requestAudioFocus,
            // audioControlsVisible, playEndingBell, fadeAudio), tracking-only turns on fade only
            // and passes a null recorded session length.
            return DataTrackingConfig(
                sessionInfo,
                false,
                false,
                false,
                true,
                id,
                startTime,
                startTimeEpoch,
                sessionType,
                resultsMode,
                null,
                muse,
                content,
                utilSession,
                tags
            )
        }

        /**
         * Copies four values from the map by exact key name into a HeartUserSession. Any key that
         * is absent, or named differently, leaves its field null, and an empty map gives all four
         * fields null.
         */
        private fun toHeartUserSession(aggregatedData: Map<String, Int>): HeartUserSession{
            val historicalHeartBpmMax = aggregatedData["historicalHeartBpmMax"]
            val historicalHeartBpmMin = aggregatedData["historicalHeartBpmMin"]
            val averageHeartBpmMax = aggregatedData["averageHeartBpmMax"]
            val averageHeartBpmMin = aggregatedData["averageHeartBpmMin"]
            return HeartUserSession(
                historicalHeartBpmMin = historicalHeartBpmMin,
                historicalHeartBpmMax = historicalHeartBpmMax,
                averageHeartBpmMin = averageHeartBpmMin,
                averageHeartBpmMax = averageHeartBpmMax
            )
        }

        /**
         * Builds a config for a downloaded meditation. The session type and results mode mix the
         * meditation's own results mode with the caller's defaults, and the audio is resolved from
         * the repository.
         */
        fun createDataTrackingConfigForMeditationContent(requestAudioFocus: Boolean,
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
                                                         aggregatedSessionData: Map<String, Int>,
                                                         tags: List<String>): DataTrackingConfig {

            val now = OffsetDateTime.now()
            val startTimeEpoch = now.toEpochSecond()

            // deserialize can return null, for example when the meditation has no usable results
            // mode, and the code below allows for that.
            val itemResultsMode = ResultsMode.deserialize(meditation.resultsMode)

            // GUIDED is chosen only when the default is not PRESLEEP and the item is not SLEEP. So
            // default GUIDED with item SLEEP gives PRESLEEP, default PRESLEEP gives PRESLEEP
            // whatever the item says, and default GUIDED with a null item mode gives GUIDED.
            var sessionType =
                if (defaultSessionType != SessionType.PRESLEEP && itemResultsMode != ResultsMode.SLEEP) {
                    SessionType.GUIDED
                } else {
                    SessionType.PRESLEEP
                }

            // As in the tracking-only path, the device is recorded only while streaming data.
            var muse: UserSessionMuse? = null
            if (museDeviceSelector.isStreamingData) {
                muse = UserSessionMuse(
                    macAddress = museDeviceSelector.macAddress,
                    serialNumber = museDeviceSelector.serialNumber,
                    fabricBandSerialNumber = museDeviceSelector.fabricBandSerialNumber,
                    firmwareVersion = museDeviceSelector.firmwareVersion)
            }
            // This is null when the repository has no directory or no file name for the
            // meditation, and the config still gets built with it.
            val presleepInfo = getPresleepSessionInfo(
                meditation,
                meditationContentRepo)

            val id = SessionIdUtils.createSessionId()
            val startTime = now.toString()
            // The item's own mode wins, and the caller's default is used only when deserialize
            // returned null.
            val resultsMode = itemResultsMode ?: defaultResultsMode
            // For meditations the recorded length is always the content's own duration; there is
            // no user-selected length.
            val recordedSessionLength = meditation.duration
            val content = UserSessionContent(
                    meditation.id,
                    null,
                    null,
                    null,
                    null,
                    programId,
                    programModuleId,
                    null,
                    meditation.id,
                    groupTitle,
                    meditation.title,
                    meditation.techniques,
                    meditation.teacher?.teacherImageURL ?: "")
            val utilSession = toHeartUserSession(aggregatedSessionData)

            return DataTrackingConfig(
                    presleepInfo,
                    requestAudioFocus,
                    audioControlsVisible,
                    playEndingBell,
                    fadeAudio,
                    id,
                    startTime,
                    startTimeEpoch,
                    sessionType,
                    resultsMode,
                    recordedSessionLength,
                    muse,
                    content,
                    utilSession,
                    tags
                    )
        }

        /**
         * Returns null if either the directory or the audio file name is unknown, which stops
         * early before any object is built. Otherwise it wraps the teacher image and name (empty
         * strings when there is no teacher), the duration, and a GuidanceContent that points at
         * the directory's absolute path and file name, with no FmodContent.
         */
        private fun getPresleepSessionInfo(item: Meditation, meditationContent: MeditationContentRepository): SleepSessionInfo? {
            val directory = meditationContent.getDirectory(item) ?: return null
            val audioFileName = meditationContent.getFilename(item) ?: return null
            return SleepSessionInfo(
                item.teacher?.teacherImageURL ?: "",
                item.teacher?.name() ?: "",
                item.duration,
                GuidanceContent(
                    null,
                    null,
                    item.id,
                    directory.absolutePath,
                    audioFileName,
                    ""),
                null)
        }

        /**
         * Builds a config for a journey played through its FMOD setup. Here the session type comes
         * from the journey's FMOD JSON, and whether a device is attached follows from that type.
         */
        fun createDataTrackingConfigForJourneyContent(requestAudioFocus: Boolean,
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
                                                      aggregatedSessionData: Map<String, Int>,
                                                      tags: List<String>): DataTrackingConfig {

            // If the JSON does not parse, parseSessionType gets a null session type and falls back
            // to the caller's default. The same JSON is parsed again inside
            // getPresleepSessionInfo.
            val fmodConfig = FmodConfigUtils.parseConfig(journey.fmodJSON)
            val sessionType: SessionType =
                FmodConfigUtils.parseSessionType(fmodConfig?.sessionType, defaultSessionType)

            val now = OffsetDateTime.now()
            val startTimeEpoch = now.toEpochSecond()

            // Unlike the meditation path, this decides the device by the session type's
            // requirement, not by whether the selector is streaming. A muse is attached for every
            // requirement except NO_MUSE, even if no data is flowing.
            val requiredMuse = MuseRequirement.toMuseRequirement(sessionType)

            var muse: UserSessionMuse? = null
            if (requiredMuse != MuseRequirement.NO_MUSE) {
                muse = UserSessionMuse(
                    macAddress = museDeviceSelector.macAddress,
                    serialNumber = museDeviceSelector.serialNumber,
                    fabricBandSerialNumber = museDeviceSelector.fabricBandSerialNumber,
                    firmwareVersion = museDeviceSelector.firmwareVersion)
            }

            // This is null when the journey has no directory or its FMOD JSON does not parse.
            val presleepInfo = getPresleepSessionInfo(
                journey,
                selectedSessionLengthSeconds,
                journeyContentRepo)

            val id = SessionIdUtils.createSessionId()
            val startTime = now.toString()
            // The journey's results mode is used when it deserializes; otherwise the caller's
            // default is used.
            val resultsMode = ResultsMode.deserialize(journey.resultsMode) ?: defaultResultsMode
            // The length the user picked is recorded as given, even when it is zero or negative.
            // Only the session info falls back to the journey duration.
            val recordedSessionLength = selectedSessionLengthSeconds
            val content = UserSessionContent(
                null,
                null,
                null,
                journey.id,
                null,
                programId,
                programModuleId,
                journey.id,
                null,
                groupTitle,
                journey.name ?: "",
                journey.techniques,
                journey.teacher?.teacherImageURL ?: "")
            val utilSession = toHeartUserSession(aggregatedSessionData)

            return DataTrackingConfig(
                    presleepInfo,
                    requestAudioFocus,
                    audioControlsVisible,
                    playEndingBell,
                    fadeAudio,
                    id,
                    startTime,
                    startTimeEpoch,
                    sessionType,
                    resultsMode,
                    recordedSessionLength,
                    muse,
                    content,
                    utilSession,
                    tags
                    )
        }

        /**
         * Puts together FMOD playback info for a journey from its directory, bank file names, an
         * optional ".pd" bundle and the parsed FMOD config.
         */
        private fun getPresleepSessionInfo(item: Journey,
                                           selectedDuration: Int,
                                           journeyContent: JourneyContentRepository): SleepSessionInfo? {
            // Without a directory there is no bank path, so nothing is built.
            val bankPath = journeyContent.getDirectory(item) ?: return null
            val flSimpleBankName = item.bankFileName
            // The bundle name comes from the bank name by text replacement, e.g. "forest.bank"
            // gives "forest.pd". replace changes every occurrence of ".bank", and a null bank name
            // leaves this null.
            var flAmbienceBundleName = flSimpleBankName?.replace(".bank", ".pd")

            // The .pd bundle is only used when it is present next to the bank
            if (flAmbienceBundleName != null) {
                val file = bankPath.resolve(flAmbienceBundleName)
                if (!file.exists()) {
                    flAmbienceBundleName = null
                }
            }

            // This runs after the file check, so a bad FMOD JSON discards the whole info and
            // returns null.
            val config = FmodConfigUtils.parseConfig(item.fmodJSON) ?: return null

            // The duration is selectedDuration when it is above zero, e.g. 600 stays 600. For 0 or
            // less it uses item.duration, and the !! throws a NullPointerException if that
            // duration is null.
            return SleepSessionInfo(
                item.teacher?.teacherImageURL ?: "",
                item.teacher?.name() ?: "",
                if(selectedDuration>0) selectedDuration else item.duration!!,
                null,
                FmodContent(
                    null,
                    item.id,
                    bankPath.path,
                    item.bankFileName,
                    item.stringsBankFileName,
                    flAmbienceBundleName,
                    config))
        }

        /**
         * Builds a config for an onboarding program module, with fixed settings: PRESLEEP type,
         * MEDITATE results, and no audio content.
         */
        fun createDataTrackingConfigForOnboarding(
                programId: String,
                programModuleId: String,
                museDeviceSelector: MuseDeviceSelector,
                tags: List<String>): DataTrackingConfig {

            var sessionType = SessionType.PRESLEEP
            val now = OffsetDateTime.now()
            val startTimeEpoch = now.toEpochSecond()

            // Onboarding always records the device, without checking streaming or any requirement.
            val muse = UserSessionMuse(
                macAddress = museDeviceSelector.macAddress,
                serialNumber = museDeviceSelector.serialNumber,
                fabricBandSerialNumber = museDeviceSelector.fabricBandSerialNumber,
                firmwareVersion = museDeviceSelector.firmwareVersion)

            // The session info has empty teacher fields, a duration of 0, and neither guidance nor
            // FMOD content.
            val sessionInfo = SleepSessionInfo(
                "",
                "",
                0,
                null,
                null)

            val id = SessionIdUtils.createSessionId()
            val startTime = now.toString()
            val resultsMode = ResultsMode.MEDITATE
            // Onboarding has no content duration, so the constant 0 is recorded.
            val recordedSessionLength = RECORD_SESSION_LENGTH
            val content = UserSessionContent(
                null,
                null,
                null,
                null,
                null,
                programId,
                programModuleId)

            // Onboarding takes no aggregated map, so the heart data is a default-constructed
            // HeartUserSession.
            val utilSession = HeartUserSession()

            // In the shared flag order, onboarding turns on only the ending bell; audio focus,
            // visible controls and fade are all off.
            return DataTrackingConfig(
                    sessionInfo,
                    false,
                    false,
                    true,
                    false,
                    id,
                    startTime,
                    startTimeEpoch,
                    sessionType,
                    resultsMode,
                    recordedSessionLength,
                    muse,
                    content,
                    utilSession,
                    tags
                    )
        }

    }

}
