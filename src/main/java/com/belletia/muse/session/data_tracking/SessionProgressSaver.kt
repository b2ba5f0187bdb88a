/*
 * Turns session progress into session updates on its own single-thread scheduler and saves them
 * through the remote session synchronizer, driven by a stream of Job values. A caller passes a job
 * stream to startAutomaticProgressSaving, for example the ten-minute ticks plus a CACHE_PROGRESS
 * when playback reaches the audio length. Stopping queues one final job, and when that job ends,
 * finishedSavingProgress emits true and all processing subscriptions are disposed. CACHE_PROGRESS
 * keeps its update in a BehaviorSubject so that a later SAVE_CACHE can save it without processing
 * again.
 */
package com.belletia.muse.session.data_tracking

import androidx.work.WorkManager

import com.belletia.muse.app.Analytics
import com.belletia.muse.app.Analytics.SessionReportUpdate
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.data_tracking.SessionProgressSaver.Job.CACHE_PROGRESS
import com.belletia.muse.session.data_tracking.SessionProgressSaver.Job.SAVE_CACHE
import com.belletia.muse.session.data_tracking.SessionProgressSaver.Job.SAVE_PROGRESS
import com.belletia.muse.user.session.reports.SessionUpdate
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.utils.logNonFatal

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Processes session progress into session updates and saves them
 */
@SessionScope
class SessionProgressSaver(
    private val jobFactory: ProcessSessionProgressJobFactory,
    private val sessionSynchronizer: UserRemoteSessionSynchronizer,
    private val processSessionProgressScheduler: Scheduler,
    private val sessionUtcTimestamp: Long,
    private val sessionId: String,
    featureFlags: PlatformFeatureFlags,
    private val workManager: WorkManager
) {
    /**
     * Runs every processing job on one named thread, so jobs run one at a time in the order they
     * were queued.
     */
    @Inject
    constructor(
        jobFactory: ProcessSessionProgressJobFactory,
        sessionSynchronizer: UserRemoteSessionSynchronizer,
        config: DataTrackingConfig,
        featureFlags: PlatformFeatureFlags,
        workManager: WorkManager
    ) : this(
        jobFactory,
        sessionSynchronizer,
        processSessionProgressScheduler = Schedulers.from(
            Executors.newSingleThreadExecutor { Thread(it, "ProcessSessionProgressThread") }
        ),
        config.utcTimestamp,
        config.sessionId,
        featureFlags,
        workManager
    )

    companion object {
        private const val SESSION_REPORT_PROCESS_INTERVAL_MIN = 10L

        // The first SAVE_PROGRESS comes ten minutes after subscribing and one more comes every ten
        // minutes on the main thread; the stream never completes.
        val SESSION_REPORT_PROCESS_INTERVALS =
            Observable.interval(
                SESSION_REPORT_PROCESS_INTERVAL_MIN, TimeUnit.MINUTES, AndroidSchedulers.mainThread()
            ).map { Job.SAVE_PROGRESS }!!

        // Adds a CACHE_PROGRESS each time the completed seconds equal the audio length; with audio
        // of 600, the values 599 and 600 give one CACHE_PROGRESS at 600.
        fun createMeditationSessionUpdateObservable(audioLengthSeconds: Long, completedSessionSeconds: Observable<Long>) =
            Observable.merge(
                completedSessionSeconds.filter { it == audioLengthSeconds }.map { Job.CACHE_PROGRESS }, SESSION_REPORT_PROCESS_INTERVALS
            )
    }

    enum class Job {
        SAVE_PROGRESS,
        CACHE_PROGRESS,
        SAVE_CACHE
    }

    val workManagerEnabled = featureFlags.isFeatureFlagEnabled("work_manager_enabled", false)

    private val disableSleepBusymindDataUpdates = featureFlags.isFeatureFlagEnabled("disable_sleep_busymind_data_updates", false)

    private var automaticSavingDisposables: Disposable? = null

    /**
     * Set when a CACHE_PROGRESS is queued, before its processing succeeds, and read by stop to
     * choose between SAVE_CACHE and SAVE_PROGRESS.
     */
    private var cachedUpdateWillBeAvailable = false

    private val processingJobDisposables = CompositeDisposable()
    /**
     * Holds the latest cached update; a SAVE_CACHE that subscribes while it is empty waits until a
     * CACHE_PROGRESS delivers one.
     */
    private var cachedUpdate = BehaviorSubject.create<SessionUpdate>()

    val jobStartedRx = BehaviorSubject.create<Job>()
    /**
     * Starts false and turns true once the final job ends, whether it succeeded or failed.
     */
    val finishedSavingProgress = BehaviorSubject.createDefault(false)

    fun startAutomaticProgressSaving(jobObservable: Observable<Job>) {
       automaticSavingDisposables = jobObservable.subscribe { queueSaveSessionProgressJob(it) }
        if (workManagerEnabled) {
            workManager.enqueue(
                SaveSessionProgressWorker.createWorkRequest(sessionId, sessionUtcTimestamp)
            )
        }
    }

    fun stopAutomaticProgressSaving(addExtraTime: Boolean) {
        // Cancels work with this tag whether or not the work manager flag is on.
        workManager.cancelAllWorkByTag("SaveSessionProgressWorker")
        // Runs only after a start that has not been stopped yet, so a second stop queues nothing.
        automaticSavingDisposables?.run {
            dispose()
            automaticSavingDisposables = null
            // With addExtraTime false and an earlier CACHE_PROGRESS, the cached update is saved;
            // with addExtraTime true, progress is processed again.
            val job = if (addExtraTime || !cachedUpdateWillBeAvailable) SAVE_PROGRESS else SAVE_CACHE
            queueSaveSessionProgressJob(job, true)
        }
    }

    private fun queueSaveSessionProgressJob(job: Job, finalizeProcessing: Boolean = false) {
        if (job == CACHE_PROGRESS) {
             cachedUpdateWillBeAvailable = true
        }

        Analytics.getInstance().logSessionReportUpdate(sessionId, when (job) {
            SAVE_PROGRESS -> SessionReportUpdate.INITIATE_SAVE_PROGRESS
            CACHE_PROGRESS -> SessionReportUpdate.INITIATE_CACHE_PROGRESS
            SAVE_CACHE -> SessionReportUpdate.INITIATE_SAVE_CACHE
        })

        processingJobDisposables.add(
            when (job) {
                // A final job always passes false here, so it does not depend on the sleep
                // busymind flag.
                SAVE_PROGRESS, CACHE_PROGRESS -> jobFactory.createProcessSessionProgress(
                    disableSleepBusymindDataUpdates && !finalizeProcessing
                ).toObservable()
                SAVE_CACHE -> cachedUpdate
            }
                .doOnSubscribe { jobStartedRx.onNext(job) }
                .subscribeOn(processSessionProgressScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Source completion logs generation; cachedUpdate never completes, so
                    // SAVE_CACHE does not log it.
                    Analytics.getInstance().logSessionReportUpdate(
                        sessionId, SessionReportUpdate.SUCCESSFULLY_GENERATED
                    )
                }
                .flatMap { update ->
                    when (job){
                        // Keeps the update for a later SAVE_CACHE and emits Unit without saving.
                        CACHE_PROGRESS -> {
                            cachedUpdate.onNext(update)
                            Observable.just(Unit)
                        }
                        SAVE_PROGRESS, SAVE_CACHE -> {
                            // Emits Unit only after the save completes, so success handling
                            // follows a finished save.
                            sessionSynchronizer.createUpdateSessionCompletable(sessionUtcTimestamp, update)
                                .andThen(Observable.just(Unit)).doOnNext {
                                    Analytics.getInstance().logSessionReportUpdate(
                                        sessionId, SessionReportUpdate.SUCCESSFULLY_SAVED
                                    )
                                }
                        }
                    }

                }.subscribe(
                    {
                        finishProcessing(finalizeProcessing)
                    }, {
                        // A failed job still finishes, so the final job always sets
                        // finishedSavingProgress.
                        finishProcessing(finalizeProcessing)
                        logNonFatal(it)
                    }
                )
        )
    }

    /**
     * Non-final jobs change nothing here; after the final dispose, any disposable added to the
     * composite is disposed at once.
     */
    private fun finishProcessing(finalizeProcessing: Boolean) {
        if (finalizeProcessing) {
            finishedSavingProgress.onNext(true)
            processingJobDisposables.dispose()
        }
    }
}
