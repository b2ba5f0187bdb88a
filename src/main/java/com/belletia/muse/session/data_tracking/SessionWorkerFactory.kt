/*
 * Builds WorkManager workers from the session and user managers it gets by injection.
 */
package com.belletia.muse.session.data_tracking

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.belletia.muse.session.SessionManager
import com.belletia.muse.user.UserManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class  SessionWorkerFactory @Inject constructor(
    private val sessionManager: SessionManager,
    private val userManager: UserManager
): WorkerFactory() {
    /**
     * Ignores workerClassName, so every request returns a SaveSessionProgressWorker with the
     * user's remote session synchronizer and the WorkManager for appContext.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
        SaveSessionProgressWorker(
            appContext,
            workerParameters,
            sessionManager,
            userManager.remoteSessionSynchronizer,
            WorkManager.getInstance(appContext)
        )
}
