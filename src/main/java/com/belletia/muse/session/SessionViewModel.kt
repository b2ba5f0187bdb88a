/*
 * Holds the data tracking config for the current session screen and forwards start, end and
 * stop-tracking calls to SessionManager. startSession or restoreDataTrackingConfig must run before
 * checkProgramModuleCompleted or any property derived from the config is read, because those read
 * the lateinit field. isSessionActive asks the manager directly, so it can be read before that.
 */
package com.belletia.muse.session

import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SessionConfig
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.user.content.programs.ProgramUserStorage
import com.belletia.muse.user.session.reports.ResultsMode
import javax.inject.Inject

class SessionViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val programUserStorage: ProgramUserStorage
) : ViewModel() {

    enum class AlertRecoveryState {
        IDLE,
        RECOVERING
    }

    /**
     * Set only by startSession or restoreDataTrackingConfig; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataTrackingConfig: DataTrackingConfig
        private set
    var alertRecoveryState: AlertRecoveryState = AlertRecoveryState.IDLE

    val resultsMode: ResultsMode
        get() = dataTrackingConfig.resultsMode

    val sessionUtcTimestamp: Long
        get() = dataTrackingConfig.utcTimestamp

    val batteryWarningVisible: Boolean
        get() = dataTrackingConfig.resultsMode == ResultsMode.SLEEP

    val skipSessionReview: Boolean
        get() = dataTrackingConfig.tags.contains("study-session-enabled")

    val isSessionWithHeadband: Boolean
        get() = dataTrackingConfig.muse != null

    val sessionType: SessionType
        get() = dataTrackingConfig.sessionType

    val isSessionActive: Boolean
        get() = sessionManager.dataTrackingConfig != null

    fun startSession(dataTrackingConfig: DataTrackingConfig, sessionConfig: SessionConfig) {
        this.dataTrackingConfig = dataTrackingConfig
        sessionManager.startSession(dataTrackingConfig, sessionConfig)
    }

    fun endSession() = sessionManager.endSession()

    fun endDataTracking(addExtraTime: Boolean) = sessionManager.stopDataTracking(addExtraTime)

    /**
     * Marks the program module done only when the session content carries both a program id and a
     * module id; otherwise nothing is stored.
     */
    fun checkProgramModuleCompleted() {
        val uid = dataTrackingConfig.content.programUniqueId
        val moduleUid = dataTrackingConfig.content.programModuleUniqueId

        if (uid != null && moduleUid != null) {
            programUserStorage.setModuleCompleted(uid, moduleUid)
        }
    }

    fun restoreDataTrackingConfig() {
        // Takes the config the manager already holds; checkNotNull throws IllegalStateException if
        // the manager has none.
        dataTrackingConfig = checkNotNull(sessionManager.dataTrackingConfig)
    }
}
