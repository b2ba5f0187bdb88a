/*
 * Builds the DataTrackingConfig that describes a session as it starts, either from a program
 * module the user selected or for a sleep session with tracking only. createDataTrackingConfig
 * first checks that the module's session type parses, then fills each field through private
 * helpers: audio content from the module's journey, meditation or raw FMOD JSON; player flags from
 * the module and the subscription; device details only while a Muse is streaming; content
 * metadata; heart history from aggregated preferences; and tags. The tracking-only path skips the
 * module lookups and reuses the fixed companion audio content. Both paths read the account tags
 * with RxJava's blockingFirst, so they hold the calling thread until the tag stream emits.
 */
package com.belletia.muse.user.session

import android.content.Context

import com.belletia.muse.R
import com.belletia.muse.djinni.FmodConfig
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.GuidanceContent
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionIdUtils
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.muse.MuseRequirement
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.HistoricalHeartData
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.FmodConfigUtils
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.user.content.meditations.MeditationContentRepository
import com.belletia.muse.user.content.modules.ProgramModule
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionContent
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.logNonFatal
import com.belletia.muse.utils.ext.resultsMode

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

@UserScope
class UserDataTrackingConfigFactory @Inject constructor(
        private val context: Context,
        private val museDeviceSelector: MuseDeviceSelector,
        private val museAccountRepo: UserMuseAccountRepository,
        private val meditationContentRepo: MeditationContentRepository,
        private val userPreferencesRepo: UserPreferencesRepository,
        private val journeyContentRepo: JourneyContentRepository
)
{
    companion object {
        /**
         * One shared instance serves every tracking-only config, with length -1 and FMOD content
         * but no guidance content.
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
                        arrayListOf(0,1,2,3,4,5,6,7,10,50,42,43),
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            )
    }

    /**
     * Input to createDataTrackingConfig: programId and module drive the audio and content
     * metadata, and webSession is copied unchanged into isWebSession.
     */
    data class SelectedContent(
        val programId: String,
        val module: ProgramModule,
        val webSession: Boolean,
        val sessionDurationSecs: Int? // User selected duration. Used over the default module duration
    )

    /**
     * Returns null only when the module's session type fails to parse; otherwise it always returns
     * a config, even when audioPlayerContent comes back null because no content could be built.
     */
    fun createDataTrackingConfig(content: SelectedContent): DataTrackingConfig?
    {
        val sessionType = content.module.parsedSessionType

        if ( sessionType == null ) {
            // The raw session type is logged as the text "null" when it is absent, so the log map
            // holds no null values.
            logNonFatal(
                IllegalArgumentException("sessionType is not valid"),
                mapOf("moduleId" to content.module.id, "sessionType" to (content.module.sessionType ?: "null"))
            )
            return null
        }

        /**
         * Built once and used for both audioPlayerContent and selectedSessionLengthSeconds, so the
         * two always describe the same content.
         */
        val sessionInfo = getAudioPlayerContent(content.module, content.sessionDurationSecs)
        /**
         * A single timestamp feeds both the start date-time (ISO text in the system default offset)
         * and utcTimestamp (epoch seconds), so the two always agree.
         */
        val utcNow = OffsetDateTime.now()
        /**
         * Computed once so that the muse field and brainHealthEnabled depend on the same device
         * snapshot.
         */
        val muse = museMetaData(content.module.museRequirement)

        /**
         * selectedSessionLengthSeconds is null whenever no audio content could be built.
         */
        return DataTrackingConfig(
            audioPlayerContent = sessionInfo,
            requestAudioFocus = requestAudioFocus(content.module),
            audioControlsVisible = audioControlsVisibleOnPlayer(content.module),
            playEndingBell = playEndingBell(content.module),
            fadeAudio = fadeAudio(content.module),
            sessionId = SessionIdUtils.createSessionId(),
            rawStartDatetimeLocalWithTimezone = utcNow.toString(),
            utcTimestamp = utcNow.toEpochSecond(),
            sessionType = sessionType,
            resultsMode = sessionType.resultsMode,
            selectedSessionLengthSeconds = sessionInfo?.sessionLengthSeconds,
            muse = muse,
            content = contentMetaData(content.programId, content.module),
            heart = userHeartHistoricalData(),
            tags = tags(content.module),
            isWebSession = content.webSession,
            brainHealthEnabled = isBrainHealthEnabled(
                muse = muse,
                sessionType = sessionType)
        )
    }

    /**
     * With no module, the session type and results mode are fixed to SLEEP, there is no selected
     * length, and tags are only the account tags. brainHealthEnabled is therefore always false,
     * because isBrainHealthEnabled rejects SLEEP.
     */
    fun createDataTrackingConfigForSleepTrackingOnly(): DataTrackingConfig
    {
        val utcNow = OffsetDateTime.now()
        val muse = museMetaData(MuseRequirement.SLEEP_MUSE)

        return DataTrackingConfig(
            audioPlayerContent = Companion.trackingOnlySessionInfo,
            requestAudioFocus = false,
            audioControlsVisible = false,
            playEndingBell = false,
            fadeAudio = true,
            sessionId = SessionIdUtils.createSessionId(),
            rawStartDatetimeLocalWithTimezone = utcNow.toString(),
            utcTimestamp = utcNow.toEpochSecond(),
            sessionType = SessionType.SLEEP,
            resultsMode = ResultsMode.SLEEP,
            selectedSessionLengthSeconds = null,
            muse = muse,
            content = UserSessionContent(
                programUniqueId = "tracking_only",
                programModuleUniqueId = "tracking_only",
                soundscapeUniqueId = "tracking_only",
                title = context.getString(R.string.silent_soundscape_title)
            ),
            heart = userHeartHistoricalData(),
            tags = museAccountRepo.getUserTags().blockingFirst(),
            isWebSession = false,
            brainHealthEnabled = isBrainHealthEnabled(
                muse = muse,
                sessionType = SessionType.SLEEP)
        )
    }

    /**
     * Branches are tried in priority order: journey, then meditation, then raw FMOD JSON. The
     * first present one is used even if its lookups fail, in which case the result is null and
     * later branches are not tried. For example, a module with a journey whose directory is
     * missing returns null even if it also has a meditation.
     */
    private fun getAudioPlayerContent(
        module: ProgramModule,
        selectedDurationSeconds: Int?
    ): SleepSessionInfo? {

        val guidance = module.meditation
        val journey = module.journey
        val fmodJSON = module.fmodJSON
        return if (journey != null)
        {
            val directory = journeyContentRepo.getDirectory(journey) ?: return null
            // The PD name is the bank name with ".bank" replaced by ".pd", e.g. "a.bank" becomes
            // "a.pd". It is kept only when that file exists in the journey directory and is null
            // otherwise.
            val journeyPDFileName = journey.bankFileName?.replace(".bank", ".pd")?.let { journeyPDFileName ->
                directory.resolve(journeyPDFileName)
                    .takeIf { file -> file.exists() }?.let { file ->
                        journeyPDFileName
                    }
            }
            // The journey's own FMOD JSON is parsed, not the module's; if it does not parse, no
            // audio content is built.
            val fmodConfig = FmodConfigUtils.parseConfig(journey.fmodJSON) ?: return null
            // Length priority is the user-selected duration, then the journey duration, then -1.
            // For example, no selection and a journey duration of 600 gives 600.
            SleepSessionInfo(
                    journey.teacher?.teacherImageURL.orEmpty(),
                    journey.teacher?.name().orEmpty(),

                    selectedDurationSeconds ?: journey.duration ?: -1,
                    null,
                    FmodContent(
                            null,
                            journey.id,
                            directory.path,
                            journey.bankFileName,
                            journey.stringsBankFileName,
                            journeyPDFileName,
                            fmodConfig
                        )
                )
        }
        else if (guidance != null)
        {
            // A missing directory or a missing filename makes the result null.
            val directory = meditationContentRepo.getDirectory(guidance) ?: return null
            val filename = meditationContentRepo.getFilename(guidance) ?: return null

            // Unlike the journey branch, this ignores the user-selected duration and always uses
            // the meditation's own duration.
            SleepSessionInfo(
                    guidance.teacher?.teacherImageURL.orEmpty(),
                    guidance.teacher?.name().orEmpty(),

                    guidance.duration,
                    GuidanceContent(
                            null,
                            null,
                            guidance.id,
                            directory.absolutePath,
                            filename,
                            ""
                        ),
                    null
                )
        }
        else if (fmodJSON != null)
        {
            // A bare FMOD session has length 0, no teacher, and no directory or bank files, so it
            // plays only from the parsed config.
            val fmodConfig = FmodConfigUtils.parseConfig(fmodJSON) ?: return null
            SleepSessionInfo(
                    "",
                    "",

                    0,
                    null,
                    FmodContent(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            fmodConfig
                        )
                )
        } else {
            // With no content source, selectedSessionLengthSeconds in the config also becomes
            // null.
            null
        }
    }

    /**
     * Focus is requested only for users without a subscription on modules without external audio.
     * For example, a subscriber always gets false.
     */
    private fun requestAudioFocus(module: ProgramModule): Boolean {
        val isSubscribed = museAccountRepo.isSubscribed()
        return !isSubscribed && !module.isExternalAudioEnabled
    }

    /**
     * Bare FMOD modules get no player controls.
     */
    private fun audioControlsVisibleOnPlayer(module: ProgramModule): Boolean {
        return module.journey != null || module.meditation != null
    }

    /**
     * Every session type except SLEEP gets the bell; a null parsed type never reaches this point,
     * because createDataTrackingConfig returns earlier.
     */
    private fun playEndingBell(module: ProgramModule): Boolean {
        return module.parsedSessionType != SessionType.SLEEP
    }

    /**
     * Only journey modules fade their audio.
     */
    private fun fadeAudio(module: ProgramModule): Boolean {
        return module.journey != null
    }

    /**
     * Returns null when the module needs no Muse or no device is streaming; otherwise it copies
     * the selector's identifiers as they are at call time.
     */
    private fun museMetaData(museRequirement: MuseRequirement): UserSessionMuse?
    {
        if(museRequirement == MuseRequirement.NO_MUSE ||
            !museDeviceSelector.isStreamingData())
        {
            return null
        }

        return  UserSessionMuse(
                macAddress = museDeviceSelector.macAddress,
                serialNumber = museDeviceSelector.serialNumber,
                firmwareVersion = museDeviceSelector.firmwareVersion,
                fabricBandSerialNumber = museDeviceSelector.fabricBandSerialNumber
            )
    }

    private fun contentMetaData(programId: String, module: ProgramModule): UserSessionContent
    {
        val journey = module.journey
        val guidance = module.meditation
        // Journey metadata is used unless journeyStartsNativeSession is explicitly false, and null
        // counts as true. A journey module with false falls through to the meditation branch, or
        // to the bare branch if it has no meditation.
        if (journey != null && module.journeyStartsNativeSession != false)
        {
            return UserSessionContent(
                    journeyUniqueId = journey.id,
                    programUniqueId = programId,
                    programModuleUniqueId = module.id,
                    soundscapeUniqueId = journey.id,
                    title = module.name,
                    groupTitle = context.getString(R.string.session_journey_label),
                    techniques = journey.techniques,
                    teacherImageUrl = journey.teacher?.teacherImageURL.orEmpty()
                )
        } else if (guidance != null) {
            return UserSessionContent(
                    programUniqueId = programId,
                    programModuleUniqueId = module.id,
                    meditationUniqueId = guidance.id,
                    title = module.name,
                    groupTitle = context.getString(R.string.session_guidance_label),
                    techniques = guidance.techniques,
                    teacherImageUrl = guidance.teacher?.teacherImageURL.orEmpty()
                )
        } else {
            // Modules with neither usable journey nor meditation carry only their program id,
            // module id and title.
            return UserSessionContent(
                    programUniqueId = programId,
                    programModuleUniqueId = module.id,
                    title = module.name
                )
        }
    }

    /**
     * Each of the four keys maps to one field, and a missing key leaves that field null. Values
     * are passed in the order historical min, historical max, average min, average max.
     */
    private fun userHeartHistoricalData(): HistoricalHeartData
    {
        val analyticsValues = userPreferencesRepo.getAggregatedSessionData()
        val historicalMax = analyticsValues["historicalHeartBpmMax"]
        val historicalMin = analyticsValues["historicalHeartBpmMin"]
        val averageMax = analyticsValues["averageHeartBpmMax"]
        val averageMin = analyticsValues["averageHeartBpmMin"]

        return HistoricalHeartData(
            historicalMin,
            historicalMax,
            averageMin,
            averageMax
        )
    }

    /**
     * Kotlin's union keeps account tags first, then module content groups not already present,
     * with duplicates removed. For example, ["a","b"] and ["b","c"] give ["a","b","c"].
     */
    private fun tags(module: ProgramModule): List<String>
    {
        return museAccountRepo
                .getUserTags()
                .blockingFirst()
                .union(module.contentGroups)
                .toList()
    }

    /**
     * True only when Muse metadata exists and the session type is neither FRONTAL_OXYGENATION nor
     * SLEEP. For example, a streaming Muse on a SLEEP session gives false.
     */
    private fun isBrainHealthEnabled(
        muse: UserSessionMuse?,
        sessionType: SessionType
    ) = muse != null
            && sessionType != SessionType.FRONTAL_OXYGENATION
            && sessionType != SessionType.SLEEP
}
