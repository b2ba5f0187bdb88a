/*
 * Turns user actions, session milestones, headband state and device memory readings into named
 * analytics events, each with a string-keyed attribute map, and passes them to the shared
 * logAnalyticsEvent helper. A single eagerly created instance carries the log methods, while the
 * companion holds the attribute keys, a table of shortened legacy event names and converters from
 * the different headband model types to analytics strings. Nested enums each map their constants
 * to fixed event strings, and the log methods turn those enums into attribute values. Several
 * methods drop null attributes before logging, and two of them flush the event queue right after
 * logging. The only mutable state is the timestamp that limits memory reports to one every ten
 * minutes.
 */
package com.belletia.muse.app

import android.app.ActivityManager
import android.content.Context
import com.valsaza.libmuse.MusePreset
import com.google.firebase.perf.metrics.Trace
import com.belletia.muse.app.services.Logger
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.MuseDeviceModel
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.health.HealthInsight
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.session.review.Graph
import com.belletia.muse.session.review.metrics.cognitive_performance.CognitivePerformance
import com.belletia.muse.session.review.social_shareable.SocialShareableViewModel
import com.belletia.muse.session.sqc.SqcPerformanceTrace
import com.belletia.muse.user.session.goals.UserGoal
import com.belletia.muse.user.session.metrics.UserMetrics
import com.belletia.muse.user.session.reports.AlphaPowerUserSession
import com.belletia.muse.user.session.reports.MuseModel
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionMuse
import com.belletia.muse.utils.flushAnalyticsEvents
import com.belletia.muse.utils.logAnalyticsEvent
import com.belletia.muse.utils.logFirebaseScreenViewEvent
import java.util.Date

/**
 * Singleton: the private constructor allows only the companion's sharedInstance, so every caller
 * shares the same lastTrimMemoryTime throttle.
 */
class Analytics private constructor() {

    /**
     * Epoch milliseconds of the last memory report sent by logOnTrimMemory, and written nowhere
     * else. Because it starts at 0, the first call in a process always passes the ten-minute
     * check.
     */
    private var lastTrimMemoryTime = 0L

    companion object {
        /**
         * Created when the companion initialises, so the instance exists before any log call and
         * is never replaced.
         */
        private val sharedInstance = Analytics()
        /**
         * The JvmName gives Java callers an accessor named instance rather than getInstance. It
         * returns the same object as getInstance() below.
         */
        val instance: Analytics
            @JvmName("instance") get() = sharedInstance

        /**
         * Explicit getter for callers that use the getInstance() style; it returns the same object
         * as instance.
         */
        fun getInstance(): Analytics = sharedInstance

        /**
         * Public keys and values that other code can use directly. The private ones further down
         * are used only inside this class, so changing one of those changes only the events built
         * here.
         */
        const val CANCELED_BY_KEY = "canceledBy"
        const val TIMED_OUT_ATTRIBUTE_KEY = "timedOut"
        const val DURATION_SECS_ATTRIBUTE_KEY = "durationSecs"
        const val FABRIC_SERIAL_NUMBER_ATTRIBUTE_KEY = "fabricSerialNumber"
        const val MUSE_SERIAL_NUMBER_ATTRIBUTE_KEY = "museSerialNumber"
        /**
         * These six values are used as event names, not attribute values:
         * SqcSensor.getAttributeValue returns one of them and logMuseSignalQualityTracker logs it
         * as the event name.
         */
        const val SIGNAL_GOOD_PPG_VALUE = "signalGoodPpg"
        const val SIGNAL_GOOD_RIGHT_TEMPORAL_VALUE = "signalGoodRightTemporal"
        const val SIGNAL_GOOD_RIGHT_FRONTAL_VALUE = "signalGoodRightFrontal"
        const val SIGNAL_GOOD_LEFT_FRONTAL_VALUE = "signalGoodLeftFrontal"
        const val SIGNAL_GOOD_LEFT_TEMPORAL_VALUE = "signalGoodLeftTemporal"
        const val SIGNAL_GOOD_ALL_SENSORS_VALUE = "signalGoodAllSensors"
        const val MUSE_FIRMWARE_VERSION_KEY = "museFirmwareVersion"
        const val MUSE_MODEL_KEY = "museModel"
        const val SESSION_ID_KEY = "sessionId"
        const val MUSE_BT_CONNECTION_ATTEMPTED_EVENT = "museBtConnectionAttempted"
        const val COGNITIVE_PERFORMANCE_BUTTON_TAPPED_EVENT_NAME = "cogPerfButtonTapped"
        const val BRAIN_RECHARGE_BUTTON_TAPPED_EVENT_NAME = "brainRechargeButtonTapped"
        /**
         * Shared by start_session, end_session, muse_adverse_event and museBtConnectionAttempted,
         * so renaming it changes all four events at once.
         */
        const val BATTERY_PERCENTAGE_KEY = "battery_percentage"
        const val HOW_KEY = "how"
        const val TYPE_KEY = "type"

        /**
         * Used instead of NO_HEADBAND_VALUE when the Bluetooth connection events have no model or
         * firmware version, so those events read "unknown" rather than "noHeadband".
         */
        const val UNKNOWN_VALUE = "unknown"

        private const val FROM_VERSION_KEY = "from_version"
        private const val TO_VERSION_KEY = "to_version"
        private const val SERIAL_NUMBER_KEY = "serial_number"
        private const val BSP_KEY = "bsp"
        private const val GUIDANCE_ID_KEY = "guidance_id"
        private const val SOUNDSCAPE_ID_KEY = "soundscape_id"
        private const val JOURNEY_ID_KEY = "journey_id"
        private const val GRAPH_KEY = "graph"
        private const val BUTTON_TAPPED_KEY = "button_tapped"
        private const val LOCATION_KEY = "location"
        private const val BUTTON_KEY = "button"
        private const val SESSION_TYPE_KEY = "session_type"
        private const val MUSE_PRESET_KEY = "muse_preset"
        /**
         * Holds the underscore-style model string from toLegacyAnalyticsString (for example
         * "mu_03"), unlike MUSE_MODEL_KEY, which carries the compact style ("mu03").
         */
        private const val LEGACY_MUSE_MODEL_KEY = "muse_model"
        /**
         * Default nullValue for the toAnalyticsString overloads, and the muse_preset value when no
         * preset is given.
         */
        private const val NO_HEADBAND_VALUE = "noHeadband"
        private const val ONBOARDING_KEY = "onboarding"
        private const val CONTENT_ID_KEY = "content_id"
        private const val PROGRAM_ID_KEY = "program_id"

        /**
         * Exact-match table from long event names to short forms. Several keys are events logged
         * by this class, for example "back_button_on_results_screen_tapped", which maps to
         * "bck_btn_rslts_scrn_tap".
         */
        private val legacyEventsDictionary = mapOf(
            "end_signal_quality_check" to "end_sig_qual_chk",
            "swipe_session_report_graph" to "swipe_sess_rpt_graph",
            "back_button_on_results_screen_tapped" to "bck_btn_rslts_scrn_tap",
            "view_guided_individual_collection" to "vw_guided_indiv_coll",
            "view_session_report_awards" to "vw_sess_rpt_awards",
            "view_session_report_stats_definition" to "vw_sess_rpt_stats_def",
            "continue_signal_quality_check" to "continue_sig_qual_chk",
            "view_guided_individual_course" to "vw_guided_indiv_course",
            "subscription_plans_action" to "subs_plans_action",
            "share_button_on_results_screen_tapped" to "shr_btn_rslts_scrn_tap",
            "try_again_signal_quality_check" to "try_again_sig_qual_chk",
            "view_session_report_journal" to "vw_sess_rpt_journal",
            "back_button_on_share_screen_tapped" to "bck_btn_shr_scrn_tap",
            "social_shareable_image_load_successful" to "socl_shrbl_img_ld_succ",
            "bt_no_headband_required_popover" to "bt_no_headband_rqred_pop",
            "social_shareable_share_button_tapped" to "soc_shrbl_shr_btn_tap",
            "scrub_meditation_guidance" to "scrub_med_guid",
            "journey_download_complete" to "journey_dwnld_complt",
            "download_presleep_guidance" to "dwnld_prslp_guid",
            "view_presleep_guidances_list" to "vw_prslp_guids_list",
            "social_shareable_share_drawer_item_tapped" to "soc_shrbl_shr_drw_it_tap",
            "session_volume_slider_changed" to "sess_vol_slider_changed",
            "presleep_guidance_download_complete" to "prslp_guid_dwnld_complt",
            "view_collections_explanation" to "vw_colls_explanation",
            "social_shareable_error_shown" to "socl_shrbl_err_shown",
            "presleep_seen_first_time_see_results_popover" to "prslp_frst_tme_rslts_pop",
            "view_courses_explanation" to "vw_courses_explanation",
            "select_presleep_guidance" to "select_prslp_guid",
            "set_sync_large_file_on_wifi_only" to "set_sync_lrg_file_wifi",
            "view_session_report_graph" to "vw_sess_rpt_graph",
            "view_session_report_results" to "vw_sess_rpt_rslts",
            "presleep_guidance_download_failed" to "prslp_guid_dwnld_fail",
            "view_subscription_trial_popover" to "vw_subs_trl_pop",
            "subscription_trial_popover_action" to "subs_trl_pop_action",
            "subscription_trial_expired_popover_action" to "subs_trl_exp_pop_action"
        )

        /**
         * Case-sensitive lookup in legacyEventsDictionary. It returns null for any name not in the
         * table, so a caller has to fall back to the original name itself.
         */
        fun getShortenedEventString(event: String): String? {
            return legacyEventsDictionary[event]
        }

        /**
         * Legacy format with an underscore between letters and digits, for example MU_04 gives
         * "mu_04". Null gives "no_headband", which is not the same as NO_HEADBAND_VALUE
         * ("noHeadband").
         */
        fun toLegacyAnalyticsString(museModel: MuseModel?): String {
            return when (museModel) {
                MuseModel.MU_01 -> "mu_01"
                MuseModel.MU_02 -> "mu_02"
                MuseModel.MU_03 -> "mu_03"
                MuseModel.MU_04 -> "mu_04"
                MuseModel.MU_05 -> "mu_05"
                MuseModel.MU_06 -> "mu_06"
                MuseModel.MS_03 -> "ms_03"
                MuseModel.GL_01 -> "gl_01"
                MuseModel.AMHL_01 -> "amhl_01"
                null -> "no_headband"
            }
        }

        /**
         * Compact format for the library's model type, for example MU_02 gives "mu02". The caller
         * picks the string used for null, such as UNKNOWN_VALUE in the connection events. There
         * are no GL_01 or AMHL_01 branches here, unlike the reports MuseModel overload.
         */
        fun toAnalyticsString(museModel: com.valsaza.libmuse.MuseModel?, nullValue: String = NO_HEADBAND_VALUE): String {
            return when (museModel) {
                null -> nullValue
                com.valsaza.libmuse.MuseModel.MU_01 -> "mu01"
                com.valsaza.libmuse.MuseModel.MU_02 -> "mu02"
                com.valsaza.libmuse.MuseModel.MU_03 -> "mu03"
                com.valsaza.libmuse.MuseModel.MU_04 -> "mu04"
                com.valsaza.libmuse.MuseModel.MU_05 -> "mu05"
                com.valsaza.libmuse.MuseModel.MU_06 -> "mu06"
                com.valsaza.libmuse.MuseModel.MS_03 -> "ms03"
            }
        }

        /**
         * Compact format for the reports MuseModel, for example GL_01 gives "gl01" and AMHL_01
         * gives "amhl01". Null falls back to nullValue, which is "noHeadband" by default.
         */
        fun toAnalyticsString(museModel: MuseModel?, nullValue: String = NO_HEADBAND_VALUE): String {
            return when (museModel) {
                null -> nullValue
                MuseModel.MU_01 -> "mu01"
                MuseModel.MU_02 -> "mu02"
                MuseModel.MU_03 -> "mu03"
                MuseModel.MU_04 -> "mu04"
                MuseModel.MU_05 -> "mu05"
                MuseModel.MU_06 -> "mu06"
                MuseModel.MS_03 -> "ms03"
                MuseModel.GL_01 -> "gl01"
                MuseModel.AMHL_01 -> "amhl01"
            }
        }

        /**
         * Maps each device model constant onto the reports MuseModel constant of the same name and
         * then delegates, so both types always produce the same string, for example
         * MuseDeviceModel.AMHL_01 gives "amhl01". Null passes through to nullValue.
         */
        fun toAnalyticsString(museModel: MuseDeviceModel?, nullValue: String = NO_HEADBAND_VALUE): String {
            return toAnalyticsString(when (museModel) {
                null -> null
                MuseDeviceModel.MU_01 -> MuseModel.MU_01
                MuseDeviceModel.MU_02 -> MuseModel.MU_02
                MuseDeviceModel.MU_03 -> MuseModel.MU_03
                MuseDeviceModel.MU_04 -> MuseModel.MU_04
                MuseDeviceModel.MU_05 -> MuseModel.MU_05
                MuseDeviceModel.MU_06 -> MuseModel.MU_06
                MuseDeviceModel.MS_03 -> MuseModel.MS_03
                MuseDeviceModel.GL_01 -> MuseModel.GL_01
                MuseDeviceModel.AMHL_01 -> MuseModel.AMHL_01
            }, nullValue)
        }
    }

    /**
     * Where an adverse event happened. The SQC string "sqc" equals Location.SQC's string, which
     * logSQCContinueAnywayButtonTapped relies on when it builds its button_tapped payload.
     */
    enum class MuseAdverseEventLocation {
        SQC, DATA_TRACKING;

        fun toEventString(): String = when (this) {
            SQC -> "sqc"
            DATA_TRACKING -> "data_tracking"
        }
    }

    /**
     * Kind of adverse event, reused as the "type" attribute by muse_adverse_event and by the
     * ignore, pause and resume alert events.
     */
    enum class MuseAdverseEventType {
        BAD_SIGNAL, DISCONNECT;
        fun toEventString(): String = when (this) {
            BAD_SIGNAL -> "bad_signal"
            DISCONNECT -> "disconnect"
        }
    }

    /**
     * How a paused session resumed after an alert. It is sent under HOW_KEY by
     * logResumeFromAlertEvent.
     */
    enum class ResumedAdverseEventTrigger {
        RESUME_AUDIO, RECONNECTED, PASSED_SQC, SKIPPED_SQC;
        fun toEventString(): String = when (this) {
            RESUME_AUDIO -> "resumeAudio"
            RECONNECTED -> "reconnected"
            PASSED_SQC -> "passedSqc"
            SKIPPED_SQC -> "skippedSqc"
        }
    }

    /**
     * Screen the gift screen was opened from, logged as "navigated_from" by logViewGift30.
     */
    enum class Gift30Source {
        ME, HOMESCREEN, SETTINGS, DEEPLINK;
        fun toEventString() = when (this) {
            ME -> "me"
            HOMESCREEN -> "homescreen"
            SETTINGS -> "settings"
            DEEPLINK -> "deeplink"
        }
    }

    /**
     * Sends the guidance id under GUIDANCE_ID_KEY ("guidance_id").
     */
    fun logStartGuidance(guidanceId: String) {
        logAnalyticsEvent("start_guidance", mapOf(GUIDANCE_ID_KEY to guidanceId))
    }

    fun logStartSoundscape(soundscapeId: String) {
        logAnalyticsEvent("start_soundscape", mapOf(SOUNDSCAPE_ID_KEY to soundscapeId))
    }

    /**
     * Uses a literal "session_id" key, which is not SESSION_ID_KEY ("sessionId").
     */
    fun logReplayAudio(sessionId: String) {
        logAnalyticsEvent("replay_audio", mapOf("session_id" to sessionId))
    }

    /**
     * The "soundscape_name" and "exercise_name" attributes receive content ids. crossfade is sent
     * as a Double and the adjustment count as an Int, with no conversion.
     */
    fun logEndMeditation(utcTimestamp: Long,
                           soundscapeContentId: String,
                           exerciseContentId: String,
                           crossfade: Double,
                           crossfadeAdjustmentCount: Int) {
        logAnalyticsEvent("end_meditation", mapOf(
                "start_utc" to utcTimestamp,
                "soundscape_name" to soundscapeContentId,
                "exercise_name" to exerciseContentId,
                "crossfade" to crossfade,
                "crossfade_adjustments_count" to crossfadeAdjustmentCount))
    }

    fun logStartSession(exerciseContentId: String,
                          soundscapeContentId: String,
                          sessionLengthSeconds: Int,
                          sessionType: SessionType,
                          museModel: MuseModel?,
                          preset: MusePreset?,
                          museBatteryPercentage: Long?) {
        // Battery percentage is the only nullable value here, because toLegacyAnalyticsString and
        // the preset fallback always return strings. The filter therefore only ever removes
        // battery_percentage, and the non-null assertion in mapValues cannot fail. "demo" is
        // always false and "os" is always "android".
        val params = mapOf(
                "exercise_name" to exerciseContentId,
                "soundscape_name" to soundscapeContentId,
                "session_length_seconds" to sessionLengthSeconds,
                LEGACY_MUSE_MODEL_KEY to toLegacyAnalyticsString(museModel),
                "demo" to false,
                SESSION_TYPE_KEY to toAnalyticsString(sessionType),
                "os" to "android",
                MUSE_PRESET_KEY to (preset?.name?.toCamelCase() ?: NO_HEADBAND_VALUE),
                BATTERY_PERCENTAGE_KEY to museBatteryPercentage
        ).filterValues { it != null }.mapValues { it.value!! }
        // Event name "start_session". The same session is closed with "end_session" through
        // logEndSession, which repeats most of these keys.
        logAnalyticsEvent("start_session", params)
    }

    fun logContinueSession() {
        logAnalyticsEvent("continue_session")
    }

    /**
     * Builds the end_session payload from the session outcome, headband state and optional
     * cognitive performance data.
     */
    fun logEndSession(utcTimestamp: Long,
                        exerciseContentId: String,
                        soundscapeContentId: String,
                        completedSeconds: Int,
                        sessionLengthSeconds: Int,
                        incomplete: Boolean,
                        stoppedMidway: Boolean,
                        museModel: MuseModel?,
                        preset: MusePreset?,
                        museBatteryPercentage: Long?,
                        appVersion: String,
                        sessionType: SessionType,
                        disconnectionCount: Int,
                        packetLossPercent: Double,
                        addExtraTime: Boolean,
                        cpAlphaPeakHz: Double?,
                        cpResult: CognitivePerformance.Result?) {
        // Null battery, cognitive result or alpha peak values are left out rather than sent as
        // null. For example, a session with no headband and no cognitive test sends muse_model
        // "no_headband" and muse_preset "noHeadband", with no battery_percentage, cogPerfResult or
        // alphaPeakHz keys. The "muse_preset" literal equals MUSE_PRESET_KEY.
        val params = mapOf(
                "start_utc" to utcTimestamp,
                "exercise_name" to exerciseContentId,
                "soundscape_name" to soundscapeContentId,
                "completed_seconds" to completedSeconds,
                "session_length_seconds" to sessionLengthSeconds,
                "incomplete" to incomplete,
                "stopped_midway" to stoppedMidway,
                LEGACY_MUSE_MODEL_KEY to toLegacyAnalyticsString(museModel),
                "muse_preset" to (preset?.name?.toCamelCase() ?: NO_HEADBAND_VALUE),
                BATTERY_PERCENTAGE_KEY to museBatteryPercentage,
                "app_version" to appVersion,
                "demo" to false,
                SESSION_TYPE_KEY to toAnalyticsString(sessionType),
                "os" to "android",
                "disconnection_count" to disconnectionCount,
                "packet_loss_percent" to packetLossPercent,
                "add_extra_time" to addExtraTime,
                "cogPerfResult" to cpResult?.toCloudValue(),
                "alphaPeakHz" to cpAlphaPeakHz
        ).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent("end_session", params)
    }

    /**
     * Some strings differ from the constant names: SLEEP gives "presleep" and FRONTAL_OXYGENATION
     * gives "frontalOxygenation". Event consumers match on these strings, not on the enum names.
     */
    fun toAnalyticsString(sessionType: SessionType): String {
        return when (sessionType) {
            SessionType.MIND -> "mind"
            SessionType.BODY -> "body"
            SessionType.HEART -> "heart"
            SessionType.BREATH -> "breath"
            SessionType.TIMED -> "timed"
            SessionType.GUIDED -> "guided"
            SessionType.SLEEP -> "presleep"
            SessionType.FRONTAL_OXYGENATION -> "frontalOxygenation"
        }
    }

    /**
     * Converts a results mode to "meditate" or "sleep". No method in this class calls it; it is
     * public for other callers.
     */
    fun toAnalyticsString(results: ResultsMode): String {
        return when (results) {
            ResultsMode.MEDITATE -> "meditate"
            ResultsMode.SLEEP -> "sleep"
        }
    }

    /**
     * This event name is one of the legacyEventsDictionary keys, so it has a shortened form
     * available through getShortenedEventString.
     */
    fun logViewSessionReportStatsDefinition() {
        logAnalyticsEvent("view_session_report_stats_definition")
    }

    fun logSaveSessionReport() {
        logAnalyticsEvent("save_session_report")
    }

    /**
     * Also listed in legacyEventsDictionary, together with the share-button and share-screen
     * back-button events below.
     */
    fun logBackButtonOnResultsScreenTapped() {
        logAnalyticsEvent("back_button_on_results_screen_tapped")
    }

    /**
     * session_timestamp carries the local start time as passed in, without time-zone conversion.
     * session_id carries the report id.
     */
    fun logShareButtonOnResultsScreenTapped(localSessionStartTimestamp: Long,
                                              sessionReportId: String) {
        val params = mapOf("session_timestamp" to localSessionStartTimestamp,
                "session_id" to sessionReportId)
        logAnalyticsEvent("share_button_on_results_screen_tapped", params)
    }

    /**
     * Logs the same event name and key as logSocialShareableErrorShown.
     * SocialShareableError.OFFLINE and ShareError.OFFLINE both produce "offline", so the two
     * sources cannot be told apart in the data.
     */
    fun logSocialShareableError(error: SocialShareableError) {
        logAnalyticsEvent("social_shareable_error_shown", mapOf("error_type" to error.toEventString()))
    }

    fun logDeleteSessionReport() {
        logAnalyticsEvent("delete_session_report")
    }

    /**
     * Goes through Logger's instance method rather than the top-level logAnalyticsEvent helper
     * that every other method in this class uses.
     */
    fun logOpenCreateReportsDevSettings() {
        Logger.getInstance().logAnalyticsEvent("open_create_reports_dev_setting")
    }

    fun logSocialShareableImageLoadSuccess(id: String) {
        logAnalyticsEvent("social_shareable_image_load_successful", mapOf("session_id" to id))
    }

    fun logSocialShareableShareDrawerItemTapped(socialApp: SocialApp) {
        logAnalyticsEvent("social_shareable_share_drawer_item_tapped", mapOf("share_with" to socialApp.toEventString()))
    }

    fun logBackButtonOnShareScreenTapped() {
        logAnalyticsEvent("back_button_on_share_screen_tapped")
    }

    /**
     * Maps share errors to attribute strings. SESSION_LOADING_ERROR is reported as
     * "report_upload_error", so the string differs from the constant name.
     */
    private fun toEventString(error: SocialShareableViewModel.ShareError): String {
        return when (error) {
            SocialShareableViewModel.ShareError.SERVER_FAILURE -> "server_error"
            SocialShareableViewModel.ShareError.OFFLINE -> "offline"
            SocialShareableViewModel.ShareError.SESSION_LOADING_ERROR -> "report_upload_error"
        }
    }

    fun logSocialShareableErrorShown(error: SocialShareableViewModel.ShareError) {
        logAnalyticsEvent("social_shareable_error_shown",
                mapOf("error_type" to toEventString(error)))
    }

    fun logSocialShareableShareButtonTapped() {
        logAnalyticsEvent("social_shareable_share_button_tapped")
    }

    fun logViewReflectionScreen() {
        logAnalyticsEvent("view_reflection_screen")
    }

    /**
     * rating is the mood's cloudValue, so the event reuses whatever value the mood is stored with
     * elsewhere.
     */
    fun logReflectionMood(mood: Mood, sessionTimestamp: Long) {
        val params = mapOf("rating" to mood.cloudValue,
                "session_timestamp" to sessionTimestamp)
        logAnalyticsEvent("reflection_mood", params)
    }

    fun logReflectionSeeResults() {
        logAnalyticsEvent("reflection_see_results")
    }

    fun logSelectSessionLength(seconds: Int) {
        logAnalyticsEvent("select_session_length", mapOf("session_length" to seconds))
    }

    fun logStartJourney(journeyId: String) {
        logAnalyticsEvent("start_journey", mapOf(JOURNEY_ID_KEY to journeyId))
    }

    fun logTapSleepTab() {
        logAnalyticsEvent("tap_sleep_tab")
    }

    /**
     * appName is sent as given, unlike logSocialShareableShareDrawerItemTapped, which uses the
     * fixed SocialApp strings.
     */
    fun logShare30(appName: String) {
        logAnalyticsEvent("share_30", mapOf("send_with" to appName))
    }

    fun logDismissGift30() {
        logAnalyticsEvent("dismiss_gift_30")
    }

    fun logViewHowInvitesWork() {
        logAnalyticsEvent("view_how_invites_work")
    }

    fun logViewGift30(source: Gift30Source) {
        logAnalyticsEvent("view_gift_30", mapOf("navigated_from" to source.toEventString()))
    }

    /**
     * The literal "location" and "button" keys equal LOCATION_KEY and BUTTON_KEY, so the payload
     * matches logButtonTapped(button, Location.REFERRAL).
     */
    fun logReferralCopyButtonTapped(button: Button) {
        logAnalyticsEvent(
                BUTTON_TAPPED_KEY, mapOf(
                "location" to Location.REFERRAL.toEventString(),
                "button" to button.toEventString()))
    }

    fun logPullDownToRefreshMe() {
        logAnalyticsEvent("pull_down_to_refresh_me")
    }

    /**
     * The true case sends "presleep", the same string SessionType.SLEEP maps to.
     */
    fun logSwitchMeScreenTypes(isSleep: Boolean) {
        logAnalyticsEvent("switch_me_screen_types", mapOf("to_type" to if (isSleep) "presleep" else "regular"))
    }

    /**
     * JournalOpenedWhere strings are snake_case, unlike most enum strings in this class.
     */
    fun logJournalOpened(where: JournalOpenedWhere) {
        logAnalyticsEvent("journal_opened", mapOf("where" to where.toEventString()))
    }

    fun logJournalSubmitted(moodAdded: Boolean, noteAdded: Boolean, newEntry: Boolean) {
        logAnalyticsEvent("journal_submitted", mapOf(
                "mood_added" to moodAdded,
                "note_added" to noteAdded,
                "new_entry" to newEntry))
    }

    fun logSleepLearnmoreInapp() {
        logAnalyticsEvent("sleep_learnmore_inapp")
    }

    fun logSleepAudioLoopToggled(enabled: Boolean) {
        logAnalyticsEvent("audio_loop_toggled", mapOf("enabled" to enabled))
    }

    fun logCheckFirmwareUpdate() {
        logAnalyticsEvent("check_firmware_update")
    }

    /**
     * Builds the attribute map for logFirmwareEvent. A caller builds this map once and can pass it
     * to all three FirmwareEvent values, so start, success and failure carry the same versions,
     * serial number and bsp.
     */
    fun getFirmwareEventMetaData(fromVersion: String,
                                            toVersion: String,
                                            serialNumber: String,
                                            bsp: String): Map<String, String> = mapOf(
            FROM_VERSION_KEY to fromVersion,
            TO_VERSION_KEY to toVersion,
            SERIAL_NUMBER_KEY to serialNumber,
            BSP_KEY to bsp)

    /**
     * The three firmware update stages. Each is logged as its own event name, not as an attribute.
     */
    enum class FirmwareEvent {
        UPDATE_FIRMWARE, UPDATE_FIRMWARE_SUCCESS, UPDATE_FIRMWARE_FAILURE;
        fun toEventString() = when (this) {
            UPDATE_FIRMWARE -> "update_firmware"
            UPDATE_FIRMWARE_SUCCESS -> "update_firmware_success"
            UPDATE_FIRMWARE_FAILURE -> "update_firmware_failure"
        }
    }

    /**
     * Sends the metadata unchanged, so any extra keys the caller adds also reach the event.
     */
    fun logFirmwareEvent(event: FirmwareEvent, metadata: Map<String, String>) {
        logAnalyticsEvent(event.toEventString(), metadata)
    }

    /**
     * Builds metadata for logProgramsEvent. program_id is added only when programId is non-null,
     * and the attributes default to an empty map.
     */
    fun getProgramsEventMetaData(
            contentId: String,
            programId: String?,
            attributes: Map<String, Any> = mapOf()): Map<String, Any> {
        // putAll runs last, so a caller attribute named "content_id" or "program_id" overwrites
        // the value set before it. For example, attributes of content_id to "b" with contentId "a"
        // give content_id "b".
        return mutableMapOf<String, Any>(CONTENT_ID_KEY to contentId).apply {
            programId?.let { put(PROGRAM_ID_KEY, it) }
            putAll(attributes)
        }
    }

    enum class ProgramsEvent {
        MODULE_START, MODULE_END, MODULE_VIDEO;
        fun toEventString() = when (this) {
            MODULE_START -> "program_module_start"
            MODULE_END -> "program_module_end"
            MODULE_VIDEO -> "program_module_video"
        }
    }

    fun logProgramsEvent(event: ProgramsEvent, metadata: Map<String, Any>) {
        logAnalyticsEvent(event.toEventString(), metadata)
    }

    /**
     * Pass-through: the web view's event name and attributes are logged as given, with no mapping
     * or null filtering.
     */
    fun logWebViewEvent(event: String, attributes: Map<String, Any>) {
        logAnalyticsEvent(event, attributes)
    }

    fun logBtNoHeadbandRequiredPopoverEvent(didAutoDisplayField: Boolean) {
        logAnalyticsEvent("bt_no_headband_required_popover", mapOf(
                "did_auto_display" to didAutoDisplayField))
    }

    /**
     * Uses the camelCase SESSION_ID_KEY ("sessionId"), like the SQC events below.
     */
    fun logPassMinSqc(onboarding: Boolean, sessionId: String) {
        logAnalyticsEvent("passMinSqc",
                mapOf(ONBOARDING_KEY to onboarding, SESSION_ID_KEY to sessionId))
    }

    /**
     * Logs under the event name "button_tapped" (BUTTON_TAPPED_KEY). The four-argument overload
     * called with that name and a null result produces the same payload.
     */
    fun logButtonTapped(button: Button, location: Location) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to location.toEventString(),
                BUTTON_KEY to button.toEventString()))
    }

    /**
     * Calls the four-argument overload with BUTTON_TAPPED_KEY as the event name and no result, so
     * the payload has only location and button. The sleep and settings variants below work the
     * same way.
     */
    fun logMeditateButtonTapped(button: Button) {
        logButtonTapped(BUTTON_TAPPED_KEY, Location.MEDITATE, button, null)
    }

    fun logSleepButtonTapped(button: Button) {
        logButtonTapped(BUTTON_TAPPED_KEY, Location.SLEEP, button, null)
    }

    fun logSettingsButtonTapped(button: Button) {
        logButtonTapped(BUTTON_TAPPED_KEY, Location.SETTINGS, button, null)
    }

    /**
     * Graph names and analytics values differ in several places: STILLNESS gives "body",
     * HEART_RATE gives "heart", SLOW_WAVE_INTENSITY gives "deepSleep" and BRAINWAVE_POWERBANDS
     * gives "powerBand".
     */
    private fun getAnalyticsValue(graph: Graph): String {
        return when (graph) {
            Graph.MIND -> "mind"
            Graph.STILLNESS -> "body"
            Graph.HEART_RATE -> "heart"
            Graph.BREATH -> "breath"
            Graph.SLEEP_STAGES -> "sleepStages"
            Graph.SLOW_WAVE_INTENSITY -> "deepSleep"
            Graph.SLEEP_POSITION -> "sleepPosition"
            Graph.STRENGTH -> "strength"
            Graph.BRAINWAVE_POWERBANDS -> "powerBand"
            Graph.BRAIN_OXYGENATION -> "brainOxygenation"
        }
    }

    /**
     * button_tapped at location "sessionReview" with an extra graph attribute from
     * getAnalyticsValue.
     */
    fun logSessionReviewButtonTapped(button: Button, graph: Graph) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to Location.SESSION_REVIEW.toEventString(),
                BUTTON_KEY to button.toEventString(),
                GRAPH_KEY to getAnalyticsValue(graph)
        ))
    }

    /**
     * Same payload as the overload above, plus metric_displayed, which says whether the user's own
     * metric or the all-users metric was shown.
     */
    fun logSessionReviewButtonTapped(button: Button, graph: Graph, metricDisplayed: MetricDisplayed) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to Location.SESSION_REVIEW.toEventString(),
                BUTTON_KEY to button.toEventString(),
                GRAPH_KEY to getAnalyticsValue(graph),
                "metric_displayed" to metricDisplayed.toEventString()
        ))
    }

    /**
     * The counts are sent as given. The caller accumulates them while the review screen is open.
     */
    fun logExitedSessionReview(panGraphCount: Int, zoomGraphCount: Int) {
        logAnalyticsEvent("exited_session_review", mapOf(
                "pan_graph_count" to panGraphCount,
                "zoom_graph_count" to zoomGraphCount
        ))
    }

    /**
     * Holds a single location, MY_LIBRARY, which gives "myLibrary". It is used by the three My
     * Library methods below.
     */
    enum class MyLibraryEventLocation {
        MY_LIBRARY;
        fun toEventString() = when (this) {
            MY_LIBRARY -> "myLibrary"
        }
    }

    /**
     * Builds its payload the same way as logDownloadsButtonTapped and logContentRowTapped. Only
     * the Button argument tells the three events apart.
     */
    fun logRecentsButtonTapped(button: Button) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to MyLibraryEventLocation.MY_LIBRARY.toEventString(),
                BUTTON_KEY to button.toEventString()
        ))
    }

    fun logDownloadsButtonTapped(button: Button) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to MyLibraryEventLocation.MY_LIBRARY.toEventString(),
                BUTTON_KEY to button.toEventString()
        ))
    }

    fun logContentRowTapped(button: Button) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to MyLibraryEventLocation.MY_LIBRARY.toEventString(),
                BUTTON_KEY to button.toEventString()
        ))
    }

    /**
     * Adds the program id under CONTENT_ID_KEY ("content_id"), not PROGRAM_ID_KEY, with the button
     * fixed to "program".
     */
    fun logMeditateProgramButtonTapped(programId: String) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to Location.MEDITATE.toEventString(),
                BUTTON_KEY to Button.PROGRAM.toEventString(),
                CONTENT_ID_KEY to programId))
    }
    
    /**
     * The location is a raw string chosen by the caller, not a Location constant, so any value
     * reaches the event unchanged.
     */
    fun logMeditateBannerButtonTapped(location: String) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to location,
                BUTTON_KEY to Button.PRIMARY_CTA.toEventString()))
    }

    /**
     * Despite the method name, the location is Location.SQC ("sqc"), not Location.ONBOARDING.
     */
    fun logOnboardingSkipButtonTapped(button: Button) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to Location.SQC.toEventString(),
                BUTTON_KEY to button.toEventString()))
    }

    /**
     * Both attributes are fixed: location "btPopover" and button "problemsConnecting".
     */
    fun logProblemsConnectingButtonTapped() {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to Location.BT_POPOVER.toEventString(),
                BUTTON_KEY to Button.PROBLEMS_CONNECTING.toEventString()))
    }

    /**
     * Logs the user's totals after a session, adds the challenge and goal progress only when
     * known, then flushes so the event is sent without waiting for the next batch.
     */
    fun logMetricsUpdated(updatedMetrics: UserMetrics, goal: UserGoal,
                          completedChallenge: Int?) {
        // Integer percentage, truncated. For example, 450 of 600 seconds gives 75, and 599 of 600
        // gives 99. Progress past the goal gives values over 100. A goal of 0 or less leaves
        // goal_progress out, which also avoids dividing by zero.
        val goalProgressPercent = if (goal.goalSeconds > 0) {
            (goal.progressSeconds * 100 / goal.goalSeconds).toInt()
        } else null
        val params = mutableMapOf<String, Any>(
                "longest_streak" to updatedMetrics.longestStreak,
                "current_streak" to updatedMetrics.lastStreak,
                "total_min" to updatedMetrics.totalMinutes,
                "total_birds" to updatedMetrics.totalBirds,
                "total_recoveries" to updatedMetrics.totalRecoveries)
        // The map is mutable so the two optional attributes can be added only when present,
        // instead of being filtered out afterwards.
        if (completedChallenge != null) {
            params["completed_challenge"] = completedChallenge
        }
        if (goalProgressPercent != null) {
            params["goal_progress"] = goalProgressPercent
        }
        logAnalyticsEvent("metrics_updated", params)
        // Flushes right after logging. logMuseAdverseEvent is the only other method in this class
        // that does this.
        flushAnalyticsEvents()
    }

    /**
     * Records a headband problem during a session with full device identity, then flushes at once.
     */
    fun logMuseAdverseEvent(
            sessionId: String,
            location: MuseAdverseEventLocation,
            type: MuseAdverseEventType,
            muse: UserSessionMuse,
            museBatteryPercentage: Long) {
        // The model's enum name lowercased; an absent model becomes an empty string.
        val museModel: String = muse.museModel?.name?.lowercase() ?: ""
        // Unlike the filtered maps elsewhere, every nullable device field is replaced with an
        // empty string, so all nine keys are always present. Consumers should treat "" as "not
        // known".
        val params = mutableMapOf<String, Any>(
                "session_id" to sessionId,
                "location" to location.toEventString(),
                "type" to type.toEventString(),
                "model" to museModel,
                "serial_number" to (muse.serialNumber ?: ""),
                "firmware_version" to (muse.firmwareVersion ?: ""),
                "fabric_band_serial_number" to (muse.fabricBandSerialNumber ?: ""),
                "mac_address" to (muse.macAddress ?: ""),
                BATTERY_PERCENTAGE_KEY to museBatteryPercentage)
        logAnalyticsEvent("muse_adverse_event", params)
        // Flushes so the adverse event is sent without waiting for the next batch.
        flushAnalyticsEvents()
    }

    /**
     * The three alert methods share TYPE_KEY with the adverse event's type strings, so an alert
     * can be matched to the adverse event of the same kind.
     */
    fun logIgnoreAlertEvent(type: MuseAdverseEventType) {
        logAnalyticsEvent("ignore_alert", mapOf(TYPE_KEY to type.toEventString()))
    }

    fun logPauseForAlertEvent(type: MuseAdverseEventType) {
        logAnalyticsEvent("pause_for_alert", mapOf(TYPE_KEY to type.toEventString()))
    }

    fun logResumeFromAlertEvent(type: MuseAdverseEventType,
                                  how: ResumedAdverseEventTrigger) {
        logAnalyticsEvent("resume_from_alert",
                mapOf(TYPE_KEY to type.toEventString(), HOW_KEY to how.toEventString()))
    }

    /**
     * MuseAdverseEventLocation.SQC gives "sqc", so the payload matches a button_tapped event at
     * Location.SQC.
     */
    fun logSQCContinueAnywayButtonTapped(button: Button) {
        logAnalyticsEvent(BUTTON_TAPPED_KEY, mapOf(
                LOCATION_KEY to MuseAdverseEventLocation.SQC.toEventString(),
                BUTTON_KEY to button.toEventString())
        )
    }

    // Records a screen view with Firebase
    fun logScreenViewTracking(screenName: String, screenClass: String) {
        logFirebaseScreenViewEvent(screenName, screenClass)
    }

    /**
     * The model uses the compact string (for example "mu03") under a literal "museModel" key. A
     * null model is sent as "noHeadband".
     */
    fun logStartSqc(museModel: MuseModel?, sessionId: String, lenientSqcEnabled: Boolean) {
        logAnalyticsEvent("startSqc", mapOf<String, Any>(
                "museModel" to toAnalyticsString(museModel),
                SESSION_ID_KEY to sessionId,
                "lenientSqcEnabled" to lenientSqcEnabled))
    }

    /**
     * result is the trace result's rawValue. The session id lets the event be matched with
     * startSqc.
     */
    fun logEndSqc(result: SqcPerformanceTrace.Result, sessionId: String) {
        logAnalyticsEvent("endSqc", mapOf(
                "result" to result.rawValue,
                SESSION_ID_KEY to sessionId
        ))
    }

    /**
     * The tip number is sent as given.
     */
    fun logViewSqcTip(tipNum: Int) {
        logAnalyticsEvent("viewSqcTip", mapOf("tipNum" to tipNum))
    }

    /**
     * Which notification permission screen was shown. RATIONALE maps to "prePerm" and
     * PERMISSION_DENIED to "postPerm", so the strings differ from the constant names.
     */
    enum class NotificationPermissionDialog {
        RATIONALE, PERMISSION_REQUEST, PERMISSION_DENIED;

        fun getAttributeValue() = when (this) {
            RATIONALE -> "prePerm"
            PERMISSION_REQUEST -> "permRequest"
            PERMISSION_DENIED -> "postPerm"
        }
    }

    enum class PermissionResult {
        GRANTED, REJECTED;

        fun getAttributeValue() = when (this) {
            GRANTED -> "granted"
            REJECTED -> "rejected"
        }
    }

    /**
     * Uses a literal "type" key, which equals TYPE_KEY.
     */
    fun logNotifPermShown(
            type: NotificationPermissionDialog, location: Location) {
        logAnalyticsEvent("notifPermShown", mapOf(
                "type" to type.getAttributeValue(),
                LOCATION_KEY to location.toEventString()))
    }

    fun logNotifPermsResult(result: PermissionResult, location: Location) {
        logAnalyticsEvent("notifPermResult", mapOf(
                "result" to result.getAttributeValue(),
                LOCATION_KEY to location.toEventString()))
    }

    fun logBtOpenMenu() {
        logAnalyticsEvent("bt_open_menu")
    }

    /**
     * Converts the model with the MuseDeviceModel overload, so a model selected in the Bluetooth
     * menu is reported in the same compact form as the SQC events.
     */
    fun logBtSelectMuse(model: MuseDeviceModel) {
        val museModel: String = toAnalyticsString(model)
        logAnalyticsEvent("bt_select_muse", mapOf("museModel" to museModel))
    }

    /**
     * Writes the same model, firmware and canceledBy values onto a performance trace that
     * logMuseBtConnectionAttempted sends as event attributes. The trace gets no battery attribute.
     * Missing model or firmware values become "unknown".
     */
    fun putMuseBtConnectionAttemptedTraceAttributes(trace: Trace,
                                                      museModel: com.valsaza.libmuse.MuseModel?,
                                                      firmwareVersion: String?,
                                                      canceledBy: CanceledBy) {
        trace.putAttribute(MUSE_MODEL_KEY, toAnalyticsString(museModel, UNKNOWN_VALUE))
        trace.putAttribute(MUSE_FIRMWARE_VERSION_KEY, firmwareVersion ?: UNKNOWN_VALUE)
        trace.putAttribute(CANCELED_BY_KEY, canceledBy.toEventString())
    }

    /**
     * Why a Bluetooth connection attempt ended. The value is used both for trace attributes and
     * for the museBtConnectionAttempted event.
     */
    enum class CanceledBy {
        OTHER, SUCCESSFUL_CONNECTION;

        fun toEventString(): String = when (this) {
            OTHER -> "other"
            SUCCESSFUL_CONNECTION -> "successfulConnection"
        }
    }

    /**
     * Only the battery can be null after the fallbacks, so only battery_percentage is ever dropped
     * by the filter.
     */
    fun logMuseBtConnectionAttempted(museModel: com.valsaza.libmuse.MuseModel?,
                                       firmwareVersion: String?,
                                       canceledBy: CanceledBy,
                                       batteryPercentage: Long?) {
        val params = mapOf(
                MUSE_MODEL_KEY to toAnalyticsString(museModel, UNKNOWN_VALUE),
                MUSE_FIRMWARE_VERSION_KEY to (firmwareVersion ?: UNKNOWN_VALUE),
                CANCELED_BY_KEY to canceledBy.toEventString(),
                BATTERY_PERCENTAGE_KEY to batteryPercentage
        ).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent(MUSE_BT_CONNECTION_ATTEMPTED_EVENT, params)
    }

    /**
     * Each sensor maps to its own event name, not an attribute. The back sensors map to the
     * temporal values: LEFT_BACK gives "signalGoodLeftTemporal" and RIGHT_BACK gives
     * "signalGoodRightTemporal".
     */
    enum class SqcSensor {
        ALL_SENSORS, LEFT_BACK, LEFT_FRONT, RIGHT_FRONT, RIGHT_BACK, PPG;

        fun getAttributeValue() = when (this) {
            ALL_SENSORS -> SIGNAL_GOOD_ALL_SENSORS_VALUE
            LEFT_BACK -> SIGNAL_GOOD_LEFT_TEMPORAL_VALUE
            LEFT_FRONT -> SIGNAL_GOOD_LEFT_FRONTAL_VALUE
            RIGHT_FRONT -> SIGNAL_GOOD_RIGHT_FRONTAL_VALUE
            RIGHT_BACK -> SIGNAL_GOOD_RIGHT_TEMPORAL_VALUE
            PPG -> SIGNAL_GOOD_PPG_VALUE
        }
    }


    /**
     * The event name depends on the sensor, so a report for each sensor arrives as a separate
     * event with the same four attributes.
     */
    fun logMuseSignalQualityTracker(sensor: SqcSensor, museSerialNumber: String, fabricSerialNumber: String,
                                      timedOut: Boolean, durationSecs: Long) {
        logAnalyticsEvent(sensor.getAttributeValue(), mapOf(
                MUSE_SERIAL_NUMBER_ATTRIBUTE_KEY to museSerialNumber,
                FABRIC_SERIAL_NUMBER_ATTRIBUTE_KEY to fabricSerialNumber,
                TIMED_OUT_ATTRIBUTE_KEY to timedOut,
                DURATION_SECS_ATTRIBUTE_KEY to durationSecs
        ))
    }

    /**
     * programId is left out when null. The other two attributes are always sent.
     */
    fun logViewedPaywall(feature: PaywallFeature, successfullySubscribed: Boolean, programId: String?) {
        logAnalyticsEvent("viewedPaywall", mapOf(
                "successfullySubscribed" to successfullySubscribed,
                "programId" to programId,
                "feature" to feature.getAttributeValue()
        ).filterValues { it != null }.mapValues { it.value!! })
    }

    /**
     * Screens or features that can show the paywall. The strings are camelCase forms of the
     * constant names, for example SLEEP_EXTERNAL_AUDIO gives "sleepExternalAudio".
     */
    enum class PaywallFeature {
        COG_PERF,
        BRAIN_RECHARGE,
        MY_LIBRARY,
        SLEEP_EXTERNAL_AUDIO,
        TODAY,
        SETTINGS,
        TRAIN_EXTERNAL_AUDIO,
        TODAY_AI,
        SESSION_REVIEW_AI,
        DEEPLINK,
        HEALTH,
        PROGRAM;

        fun getAttributeValue() = when (this) {
            MY_LIBRARY -> "myLibrary"
            SLEEP_EXTERNAL_AUDIO -> "sleepExternalAudio"
            TODAY -> "today"
            SETTINGS -> "settings"
            TRAIN_EXTERNAL_AUDIO -> "trainExternalAudio"
            TODAY_AI -> "todayAi"
            SESSION_REVIEW_AI -> "sessionReviewAi"
            DEEPLINK -> "deeplink"
            HEALTH -> "health"
            PROGRAM -> "program"

            COG_PERF -> "cogPerf"
            BRAIN_RECHARGE -> "brainRecharge"
        }
    }

    /**
     * Sends the report stage under "update" and the session id under SESSION_ID_KEY.
     */
    fun logSessionReportUpdate(sessionId: String, update: SessionReportUpdate) {
        logAnalyticsEvent("sessionReportUpdate", mapOf(
                "update" to update.getAttributeValue(), SESSION_ID_KEY to sessionId
        ))
    }

    /**
     * Stages of saving or caching a session report, each sent as a camelCase string.
     */
    enum class SessionReportUpdate {
        INITIATE_SAVE_PROGRESS,
        INITIATE_CACHE_PROGRESS,
        INITIATE_SAVE_CACHE,
        SUCCESSFULLY_GENERATED,
        SUCCESSFULLY_SAVED;

        fun getAttributeValue() = when (this) {
            INITIATE_SAVE_PROGRESS -> "initiateSaveProgress"
            INITIATE_CACHE_PROGRESS -> "initiateCacheProgress"
            INITIATE_SAVE_CACHE -> "initiateSaveCache"
            SUCCESSFULLY_GENERATED -> "successfullyGenerated"
            SUCCESSFULLY_SAVED -> "successfullySaved"
        }
    }

    fun logViewMeditateHome() {
        logAnalyticsEvent("viewMeditateHome")
    }

    fun logViewSleepHome() {
        logAnalyticsEvent("viewSleepHome")
    }
    /**
     * General button_tapped builder with a caller-chosen event name. A null result is left out of
     * the payload rather than sent as null.
     */
    fun logButtonTapped(eventName: String,
                        location: Location,
                        button: Button,
                        result: String?) {
        val params = mapOf(LOCATION_KEY to location.toEventString(),
                BUTTON_KEY to button.toEventString(),
                "result" to result,
        ).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent(eventName, params)
    }

    /**
     * The result's cloud value is added only when a result exists, and the event name is the
     * public COGNITIVE_PERFORMANCE_BUTTON_TAPPED_EVENT_NAME.
     */
    fun logCogPerfButtonTapped(location: Location, button: Button,
                               result: CognitivePerformance.Result?) {
        val params = mapOf(LOCATION_KEY to location.toEventString(),
                BUTTON_KEY to button.toEventString(),
                "result" to result?.toCloudValue(),
        ).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent(COGNITIVE_PERFORMANCE_BUTTON_TAPPED_EVENT_NAME, params)
    }
    
    /**
     * Puts the insight name value itself under BUTTON_KEY, not an event string, so what reaches
     * the event depends on how that value is rendered downstream.
     */
    fun logCogPerfButtonTapped(location: Location, insight: HealthInsight.Name,
                               result: CognitivePerformance.Result?) {
        val params = mapOf(LOCATION_KEY to location.toEventString(),
                BUTTON_KEY to insight,
                "result" to result?.toCloudValue(),
        ).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent(COGNITIVE_PERFORMANCE_BUTTON_TAPPED_EVENT_NAME, params)
    }

    /**
     * Uses the result's parsableValue, not a cloud value, and leaves out the result key when it is
     * null.
     */
    fun logBrainRechargeButtonTapped(location: Location, button: Button,
                               result: AlphaPowerUserSession.Result?) {
        val params = mapOf(LOCATION_KEY to location.toEventString(),
                BUTTON_KEY to button.toEventString(),
                "result" to result?.parsableValue,
        ).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent(BRAIN_RECHARGE_BUTTON_TAPPED_EVENT_NAME, params)
    }

    /**
     * Why a session file was deleted. logSessionFileEvent camelCases the name, for example
     * REDUCE_DISK_USAGE gives "reduceDiskUsage".
     */
    enum class SessionFileDeleteReason {
        COMPRESSION_SUCCEEDED, UPLOAD_SUCCEEDED, REDUCE_DISK_USAGE
    }

    /**
     * Stages of a session file's life. These constants have no strings of their own; the name is
     * camelCased at log time, for example CLOSE_FAIL gives "closeFail" and DELETE_FILE_SUCCESS
     * gives "deleteFileSuccess".
     */
    enum class SessionFileEvent {
        FORESTALL, PERMIT, CREATE, CLOSE_SUCCESS, CLOSE_FAIL,
        COMPRESS_START, COMPRESS_SUCCESS, COMPRESS_FAIL,
        UPLOAD_SKIPPED, UPLOAD_START, UPLOAD_RETRY, UPLOAD_SUCCESS, UPLOAD_FAIL,
        DELETE_FILE_SUCCESS, DELETE_FILE_FAIL,
    }

    // Turns a SNAKE_CASE enum name into camelCase.
    private fun String.toCamelCase(): String = lowercase().split('_').mapIndexed { i, s -> if (i == 0 || s.isEmpty()) s else s.substring(0, 1).uppercase() +s.substring(1) }.joinToString("")

    /**
     * Every parameter except event is optional, so each stage sends only the details it has, for
     * example just the attempt count on a retry.
     */
    fun logSessionFileEvent(event: SessionFileEvent,
                            sessionId: String? = null,
                            utcTimestamp: Long? = null,
                            errorMessage: String? = null,
                            filename: String? = null,
                            reachability: InternetReachability? = null,
                            syncOnWifiOnly: Boolean? = null,
                            dirSizeBytes: Long? = null,
                            attemptCount: Int? = null,
                            deleteReason: SessionFileDeleteReason? = null
    ) {
        // toCamelCase lowercases, splits on underscores and capitalises each part after the first,
        // so UPLOAD_RETRY gives "uploadRetry". Null arguments are then dropped, so a call with
        // only event and sessionId sends two attributes.
        val params = mapOf(
            "event" to event.name.toCamelCase(),
            SESSION_ID_KEY to sessionId,
            "utcTimestamp" to utcTimestamp,
            "errorMessage" to errorMessage,
            "filename" to filename,
            "reachability" to reachability?.name?.toCamelCase(),
            "syncOnWifiOnly" to syncOnWifiOnly,
            "dirSizeBytes" to dirSizeBytes,
            "attemptCount" to attemptCount,
            "deleteReason" to deleteReason?.name?.toCamelCase()).filterValues { it != null }.mapValues { it.value!! }
        logAnalyticsEvent("sessionFileEvent", params)
    }

    /**
     * The pause reason's enum name is camelCased, in the same way as the session file events.
     */
    fun logAudioPaused(reason: NfbAudioPlayer.PauseReason) {
        logAnalyticsEvent("audioPaused", mapOf("reason" to reason.name.toCamelCase()))
    }

    /**
     * Reports process and device memory when the system trims memory, at most once every ten
     * minutes per instance. Calls inside that window return without logging.
     */
    fun logOnTrimMemory(context: Context, tag: String) {
        val now = Date().time
        // Ten minutes in milliseconds is 600000. For example, a call 5 minutes after the last
        // report is skipped. The timestamp is updated only when a report is actually sent, so
        // skipped calls do not extend the window.
        if (now - lastTrimMemoryTime < 10 * 60 * 1000) {
            return
        }
        lastTrimMemoryTime = now

        // ActivityManager gives process-level figures through getProcessMemoryInfo, device-level
        // figures through getMemoryInfo, and importance and trim state through getMyMemoryState.
        val am = context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as ActivityManager
        // Passing only this process's pid returns one Debug.MemoryInfo, hence index 0.
        val processMemoryInfo = am.getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))[0]
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        // getMyMemoryState fills in this object in place, so it must run before the fields below
        // are read.
        val processInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(processInfo)
        // The Debug.MemoryInfo figures are in kilobytes, so dividing by 1024 gives truncated
        // megabytes; for example, a totalPss of 153600 gives 150. rss is private dirty plus shared
        // dirty. availMemBytes and thresholdBytes are in bytes, with no conversion.
        logAnalyticsEvent("onTrimMemory", mapOf(
                "lastTrimLevel" to processInfo.lastTrimLevel,
                "importance" to processInfo.importance,
                "lru" to processInfo.lru,
                "pid" to processInfo.pid,
                "uid" to processInfo.uid,
                "importanceReasonCode" to processInfo.importanceReasonCode,
                "pss" to processMemoryInfo.totalPss / 1024,
                "rss" to (processMemoryInfo.totalPrivateDirty + processMemoryInfo.totalSharedDirty) / 1024,
                "dalvik" to processMemoryInfo.dalvikPss / 1024,
                "native" to processMemoryInfo.nativePss / 1024,
                "other" to processMemoryInfo.otherPss / 1024,
                "tag" to tag,
                "lowMemory" to memoryInfo.lowMemory,
                "availMemBytes" to memoryInfo.availMem,
                "thresholdBytes" to memoryInfo.threshold
        ))
    }

    /**
     * Buttons that can be named in button_tapped and similar events. Each constant has a fixed
     * string in toEventString.
     */
    enum class Button {
        PROGRAM,
        SOUNDSCAPE,
        GUIDANCES,
        GUIDED_COURSES,
        MY_LIBRARY,
        BIOFEEDBACK_PLUS,
        RECENTS,
        DOWNLOADS,
        CONTENT_ROW,
        EMAIL_PREFS,
        GRAPH_INFO,
        GRAPH_LEARN_MORE,
        METRIC_INFO,
        METRIC_LEARN_MORE,
        CONTINUE_ANYWAY,
        COPY_REFERRAL_LINK,
        SKIP,
        PRIMARY_CTA,
        EXPLORE_MUSE,
        CANCEL,
        GO_TO_SETTINGS,
        CONTINUE,
        PROBLEMS_CONNECTING,
        VIEW_PAYWALL,
        LEARN_MORE,
        EXPAND,
        COLLAPSE,
        NEXT,
        BACK,
        INFO_ICON,
        VIEW_TRENDS,
        ME_BRAIN_RECHARGE_TRENDS,
        ME_COG_PERF_TRENDS,
        DATA_POINT,
        SETTINGS,
        TRAINING,
        SLEEP,
        TRENDS_METRIC,
        TRENDS_TIME,
        GOALS,
        CHALLENGES,
        MILESTONES,
        SESSION_HISTORY,
        ENSO,
        UPGRADE;

        /**
         * The strings are camelCase forms of the constant names, for example ME_COG_PERF_TRENDS
         * gives "meCogPerfTrends". The when has no else branch, so a new constant needs a string
         * here before the code compiles.
         */
        fun toEventString() = when (this) {
            PROGRAM -> "program"
            SOUNDSCAPE -> "soundscape"
            GUIDANCES -> "guidances"
            GUIDED_COURSES -> "guidedCourses"
            MY_LIBRARY -> "myLibrary"
            BIOFEEDBACK_PLUS -> "biofeedbackPlus"
            RECENTS -> "recents"
            DOWNLOADS -> "downloads"
            CONTENT_ROW -> "contentRow"
            EMAIL_PREFS -> "emailPrefs"
            GRAPH_INFO -> "graphInfo"
            GRAPH_LEARN_MORE -> "graphLearnMore"
            METRIC_INFO -> "metricInfo"
            METRIC_LEARN_MORE -> "metricLearnMore"
            CONTINUE_ANYWAY -> "continueAnyway"
            COPY_REFERRAL_LINK -> "copyReferralLink"
            SKIP -> "skip"
            PRIMARY_CTA -> "primaryCta"
            EXPLORE_MUSE -> "exploreMuse"
            CANCEL -> "cancel"
            GO_TO_SETTINGS -> "goToSettings"
            CONTINUE -> "continue"
            PROBLEMS_CONNECTING -> "problemsConnecting"
            VIEW_PAYWALL -> "viewPaywall"
            LEARN_MORE -> "learnMore"
            EXPAND -> "expand"
            COLLAPSE -> "collapse"
            NEXT -> "next"
            BACK -> "back"
            INFO_ICON -> "infoIcon"
            VIEW_TRENDS -> "viewTrends"
            ME_BRAIN_RECHARGE_TRENDS -> "meBrainRechargeTrends"
            ME_COG_PERF_TRENDS -> "meCogPerfTrends"
            DATA_POINT -> "dataPoint"
            SETTINGS -> "settings"
            TRAINING -> "training"
            SLEEP -> "sleep"
            TRENDS_METRIC -> "trendsMetric"
            TRENDS_TIME -> "trendsTime"
            GOALS -> "goals"
            CHALLENGES -> "challenges"
            MILESTONES -> "milestones"
            SESSION_HISTORY -> "sessionHistory"
            ENSO -> "enso"
            UPGRADE -> "upgrade"
        }

    }

    /**
     * Screens or areas where an action happened, sent under LOCATION_KEY.
     */
    enum class Location {
        MEDITATE,
        SLEEP,
        SETTINGS,
        SESSION_REVIEW,
        REFERRAL,
        SQC,
        MIND_BANNER,
        NO_HEADBAND_BANNER,
        PRE_NOTIF_PERM,
        POST_NOTIF_PERM,
        ONBOARDING,
        PRACTICE_REMINDER,
        HOME,
        BT_POPOVER,
        UPSELL,
        INFO_SHEET,
        ME,
        TRENDS,
        HEALTH,
        ME_TRAINING,
        ME_SLEEP,
        TODAY;

        /**
         * The strings are camelCase forms of the names, for example NO_HEADBAND_BANNER gives
         * "noHeadbandBanner". SQC gives "sqc", the same string as MuseAdverseEventLocation.SQC.
         */
        fun toEventString() = when (this) {
            MEDITATE -> "meditate"
            SLEEP -> "sleep"
            SETTINGS -> "settings"
            SESSION_REVIEW -> "sessionReview"
            REFERRAL -> "referral"
            SQC -> "sqc"
            MIND_BANNER -> "mindBanner"
            NO_HEADBAND_BANNER -> "noHeadbandBanner"
            PRE_NOTIF_PERM -> "preNotifPerm"
            POST_NOTIF_PERM -> "postNotifPerm"
            ONBOARDING -> "onboarding"
            PRACTICE_REMINDER -> "practiceReminder"
            HOME -> "home"
            BT_POPOVER -> "btPopover"
            UPSELL -> "upsell"
            INFO_SHEET -> "infoSheet"
            ME -> "me"
            TRENDS -> "trends"
            HEALTH -> "health"
            ME_TRAINING -> "meTraining"
            ME_SLEEP -> "meSleep"
            TODAY -> "today"
        }
    }

    /**
     * Whether a session review metric showed the user's own value ("user") or the all-users value
     * ("allMusers").
     */
    enum class MetricDisplayed {
        USER,
        ALL_MUSERS;

        fun toEventString() = when (this) {
            USER -> "user"
            ALL_MUSERS -> "allMusers"
        }
    }

    /**
     * Where the journal was opened. These are the only Location-like strings in snake_case, for
     * example HOW_DO_YOU_FEEL gives "how_do_you_feel".
     */
    enum class JournalOpenedWhere {
        PLAYER,
        HOW_DO_YOU_FEEL,
        SESSION_REVIEW;

        fun toEventString() = when (this) {
            PLAYER -> "player"
            HOW_DO_YOU_FEEL -> "how_do_you_feel"
            SESSION_REVIEW -> "session_review"
        }
    }

    /**
     * Holds a single constant, OFFLINE. Its string "offline" is the same one that
     * logSocialShareableErrorShown produces for ShareError.OFFLINE.
     */
    enum class SocialShareableError {
        OFFLINE;

        fun toEventString() = when (this) {
            OFFLINE -> "offline"
        }
    }

    /**
     * Share target chosen in the share drawer, sent as "share_with" with lowercase strings.
     */
    enum class SocialApp {
        FACEBOOK,
        INSTAGRAM,
        WHATSAPP,
        TWITTER,
        EMAIL,
        SMS;

        fun toEventString() = when (this) {
            FACEBOOK -> "facebook"
            INSTAGRAM -> "instagram"
            WHATSAPP -> "whatsapp"
            TWITTER -> "twitter"
            EMAIL -> "email"
            SMS -> "sms"
        }
    }
}
