/*
 * Saves the progress of the active session on a repeating schedule. createWork reads the session
 * id and UTC timestamp from its input data. It then checks that the session manager still tracks
 * that session, builds a progress update through the session job factory and sends it through the
 * remote synchronizer. After each successful save it enqueues a fresh request for the same
 * session, 20 minutes later, so the work forms a chain. The chain ends once the session no longer
 * matches, the factory is gone, or a step fails.
 */
package com.belletia.muse.session.data_tracking

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.belletia.muse.app.Analytics
import com.belletia.muse.session.SessionManager
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SaveSessionProgressWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sessionManager: SessionManager,
    private val sessionSynchronizer: UserRemoteSessionSynchronizer,
    private val workManager: WorkManager
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> {
        // A missing id returns failure instead of retry, so no further save is scheduled for this
        // request.
        val sessionId = inputData.getString("sessionId")
        if (sessionId == null) {
            return Single.just(Result.failure())
        }
        // 0L is both the default and the rejected value, so an absent timestamp and a stored 0 are
        // both treated as invalid.
        val sessionUtcTimestamp = inputData.getLong("sessionUtcTimestamp", 0L)
        if (sessionUtcTimestamp == 0L) {
            return Single.just(Result.failure())
        }

        // A null config or a different session id means this chain belongs to an ended session.
        // Success without rescheduling stops the chain quietly.
        if (sessionManager.dataTrackingConfig?.sessionId != sessionId) {
            return Single.just(Result.success())
        }

        // The return inside let exits createWork itself, not just the lambda.
        val sessionJobFactory = sessionManager.sessionJobFactory ?: let {
            return Single.just(Result.success())
        }

        Analytics.getInstance().logSessionReportUpdate(
                sessionId,
                Analytics.SessionReportUpdate.INITIATE_SAVE_PROGRESS
        )

        // The processed update is passed with the timestamp to the synchronizer, and its
        // Completable is turned into a success Single. If either step errors, doOnSuccess is
        // skipped and no next save is enqueued.
        return sessionJobFactory.createProcessSessionProgress(false)
                .flatMap { sessionSynchronizer.createUpdateSessionCompletable(
                        sessionUtcTimestamp,
                        it
                ).toSingle { Result.success() } }
                .doOnSuccess {
                    // Schedule the next progress save for the same session
                    workManager.enqueue(createWorkRequest(sessionId, sessionUtcTimestamp))
                }
    }

    companion object {

        const val TAG = "SaveSessionProgressWorker"

        /**
         * Writes the same two keys that createWork reads. The shared TAG lets every pending save
         * be found or cancelled as a group.
         */
        fun createWorkRequest(sessionId: String, sessionUtcimestamp: Long): WorkRequest {
            val data = workDataOf(
                    "sessionId" to sessionId,
                    "sessionUtcTimestamp" to sessionUtcimestamp
            )
            return OneTimeWorkRequestBuilder<SaveSessionProgressWorker>()
                    .setInputData(data)
                    .setInitialDelay(20, TimeUnit.MINUTES)
                    .addTag(TAG)
                    .build()
        }
    }
}
