/*
 * Holds the settings and identifying data of one tracked session and turns them into a persisted
 * UserSession record. setCrashlyticsCustomKeys tags later crash reports with this session's id,
 * type and headband model. The companion's removeCrashlyticsCustomKeys blanks the same three keys,
 * so crash reports after it no longer carry this session's values.
 */
package com.belletia.muse.session.data_tracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.user.session.reports.HeartUserSession
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.TypeConverter
import com.belletia.muse.user.session.reports.UserSession
import com.belletia.muse.user.session.reports.UserSessionContent
import com.belletia.muse.user.session.reports.UserSessionMuse

import io.realm.RealmList

data class DataTrackingConfig(
    val audioPlayerContent: SleepSessionInfo?,
    val requestAudioFocus: Boolean,
    val audioControlsVisible: Boolean,
    val playEndingBell: Boolean,
    val fadeAudio: Boolean,
    val sessionId: String,
    val rawStartDatetimeLocalWithTimezone: String,
    val utcTimestamp: Long,
    val sessionType: SessionType,
    val resultsMode: ResultsMode,
    val selectedSessionLengthSeconds: Int?,
    val muse: UserSessionMuse?,
    val content: UserSessionContent,
    val heart: HistoricalHeartData,
    val tags: List<String>,
    val isWebSession: Boolean,
    val brainHealthEnabled: Boolean
) {

    fun setCrashlyticsCustomKeys() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(SESSION_ID_CRASHLYTICS_KEY, sessionId)
        crashlytics.setCustomKey(SESSION_TYPE_CRASHLYTICS_KEY, sessionType.name)
        // A missing muse or model still writes an empty string, so a model value left over from an
        // earlier session is overwritten rather than kept.
        crashlytics.setCustomKey(MUSE_MODEL_CRASHLYTICS_KEY, muse?.museModel?.name ?: "")
    }

    /**
     * Session type and results mode are stored as strings through TypeConverter, and the four
     * heart rates are copied across as historical values, with nulls passed through. Tags are
     * copied into a RealmList. The audio, bell, fade, web and brain health flags are not carried
     * into the record.
     */
    fun toUserSession(): UserSession {
        val typeConverter = TypeConverter()
        return UserSession(
            id = sessionId,
            rawStartDatetimeLocalWithTimezone = rawStartDatetimeLocalWithTimezone,
            utcTimestamp = utcTimestamp,
            rawSessionType = typeConverter.sessionTypeToString(sessionType),
            rawResultsMode = typeConverter.resultsModeToString(resultsMode),
            selectedSessionLengthSeconds = selectedSessionLengthSeconds,
            heart = HeartUserSession(
                historicalAbsMinRate = heart.absMinRate,
                historicalAbsMaxRate = heart.absMaxRate,
                historicalAvgMinRate = heart.avgMinRate,
                historicalAvgMaxRate = heart.avgMaxRate
            ),
            muse = muse,
            content = content,
            tags = RealmList(*tags.toTypedArray())
        )
    }

    /**
     * The key names are shared by setting and clearing, and clearing sits on the companion so it
     * needs no instance.
     */
    companion object {

        private const val SESSION_ID_CRASHLYTICS_KEY = "sessionID"
        private const val SESSION_TYPE_CRASHLYTICS_KEY = "sessionType"
        private const val MUSE_MODEL_CRASHLYTICS_KEY = "museModel"

        /**
         * Each key is overwritten with an empty string rather than deleted.
         */
        fun removeCrashlyticsCustomKeys() {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey(SESSION_ID_CRASHLYTICS_KEY, "")
            crashlytics.setCustomKey(SESSION_TYPE_CRASHLYTICS_KEY, "")
            crashlytics.setCustomKey(MUSE_MODEL_CRASHLYTICS_KEY, "")
        }
    }
}
