/*
 * Records one session to file by forwarding live session data to the legacy file writer.
 * startNewRecording opens the recording and writes the Busymind parameters and version, plus the
 * FMOD config if one is present. It then subscribes to the session streams, and each emission
 * becomes one legacy write. Every subscription is held in a single CompositeDisposable, which
 * closeRecording disposes before stopping raw Muse data and closing the recording. Once that bag
 * is disposed, any later additions are disposed immediately, so each instance serves a single
 * start-then-close cycle.
 */
package com.belletia.muse.session.data_tracking

import com.valsaza.libmuse.Muse
import com.valsaza.libmuse.internal.SignalQualityState
import com.google.gson.Gson
import com.belletia.muse.muse.BusymindMonitor
import com.belletia.muse.session.SessionScope
import com.belletia.muse.session.muse.MuseBadSignalMonitor
import com.belletia.muse.session.muse.MuseDisconnectionMonitor
import com.belletia.muse.session.realtime_neurofeedback.NfbProcessor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Helper class with Kotlin logic to write files.
 */
@SessionScope
class
SessionFileWriter @Inject constructor(
    @Named("sqc") private val sqcDisconnectionMonitor: MuseDisconnectionMonitor,
    @Named("mp") private val mpDisconnectionMonitor: MuseDisconnectionMonitor?,
    private val badSignalMonitor: MuseBadSignalMonitor?,
    private val legacyFileWriter: com.belletia.muse.djinni.SessionFileWriter,
    private val dataTracker: SessionDataTracker,
    private val busymind: BusymindMonitor,
    private val dataTrackingConfig: DataTrackingConfig,
    private val nfbProcessor: NfbProcessor,
    private val sessionProgressSaver: SessionProgressSaver,
    private val muse: Muse?
) {

    // Owns every subscription made in startNewRecording, so one dispose call ends all the
    // forwarding.
    private val disposableBag = CompositeDisposable()

    fun startNewRecording() {
        legacyFileWriter.startNewRecording()
        legacyFileWriter.writeBusymindParameters(busymind.parameters)
        legacyFileWriter.writeBusymindVersion(busymind.busymindVersion)
        dataTrackingConfig.audioPlayerContent?.fmodContent?.config?.let { config->
            legacyFileWriter.writeFmodConfigJson(Gson().toJson(config))
        }
        // With throttleLatest(100 ms, emitLast = true), at most one FMOD write happens per 100 ms
        // and it carries the newest parameters. A value still pending when the stream completes is
        // still written.
        disposableBag.add(nfbProcessor.fmodParameters
            .throttleLatest(100, TimeUnit.MILLISECONDS, true)
            .subscribe {
            legacyFileWriter.writeFmodParameters(it)
        })
        // A Started state first gets its own annotation. Every state, Started included, is then
        // also written as JSON under the data_tracking_event type.
        disposableBag.add(dataTracker.dataTrackingState.subscribe { state ->
            if (state is TrackingState.Started) {
                legacyFileWriter.writeDataTrackingStartedAnnotation()
            }
            val json = Json.encodeToString(state)
            legacyFileWriter.writeAnnotation("data_tracking_event", json)
        })
        // combineLatest emits only after both sources have emitted. If either monitor is null, its
        // empty source completes the result without emitting, so signal quality is written only
        // when both monitors exist.
        disposableBag.add(
            Observable.combineLatest(
                badSignalMonitor?.badSignalStatus ?: Observable.empty(),
                mpDisconnectionMonitor?.disconnectionStatus ?: Observable.empty(),
            ) { badSignalStatus, disconnectionStatus ->
                val (isBadSignal, badSignalAlertSent) = badSignalStatus
                val (isDisconnected, disconnectionAlertSent) = disconnectionStatus

                // A pending bad-signal alert takes priority. For example, if both statuses are
                // true with no alert sent yet, the result is BAD_SIGNAL_ALERT, and a status whose
                // alert was already sent counts as GOOD.
                if (isBadSignal && !badSignalAlertSent) {
                    SignalQualityState.BAD_SIGNAL_ALERT
                } else if (isDisconnected && !disconnectionAlertSent) {
                    SignalQualityState.DISCONNECTION_ALERT
                } else {
                    SignalQualityState.GOOD
                }
              }
            .subscribe {
                legacyFileWriter.writeSignalQualityState(it)
            }
        )
        // This monitor is non-null, so it is always subscribed. A disconnection is annotated only
        // when lastDisconnectedMuseInfo is available.
        disposableBag.add(sqcDisconnectionMonitor.disconnectionStatus
            .subscribe { (hasDisconnected, _) ->
                if (hasDisconnected) {
                    sqcDisconnectionMonitor.lastDisconnectedMuseInfo?.let {
                        legacyFileWriter.writeMuseDisconnectedAnnotation(it)
                    }
                }
            }
        )
        // The subscription exists only when the mp monitor is present, and the apply block puts
        // its Disposable in the bag.
        mpDisconnectionMonitor?.disconnectionStatus?.subscribe { (hasDisconnected, _) ->
            if (hasDisconnected) {
                mpDisconnectionMonitor.lastDisconnectedMuseInfo?.let {
                    legacyFileWriter.writeMuseDisconnectedAnnotation(it)
                }
            }
        }?.apply {
            disposableBag.add(this)
        }
        // Each true emission writes a separate bad-signal annotation, whether or not an alert was
        // already sent.
        badSignalMonitor?.badSignalStatus?.subscribe { (isBadSignal, _) ->
            if (isBadSignal) {
                legacyFileWriter.writeMuseBadSignalAnnotation()
            }
        }?.apply {
            disposableBag.add(this)
        }
        // NFB packets and elapsed-time packets both go through the same writeBusymindPacket call.
        disposableBag.add(busymind.nfbPacketsRx.subscribe {
            legacyFileWriter.writeBusymindPacket(it)
        })
        disposableBag.add(busymind.elapsedTimePacketsRx.subscribe {
            legacyFileWriter.writeBusymindPacket(it)
        })
        disposableBag.add(busymind.busymindModeRx.subscribe {
            legacyFileWriter.writeBusymindMode(it)
        })

        // Each job start is wrapped in SessionReportUpdateAnnotation and written as Gson JSON.
        disposableBag.add(sessionProgressSaver.jobStartedRx.subscribe {
            legacyFileWriter.writeAnnotation(
                "session_report_update",
                Gson().toJson(SessionReportUpdateAnnotation(it))
            )
        })
        // Raw data is recorded only when a Muse is injected. closeRecording stops it with the same
        // input-type list.
        muse?.let {
            legacyFileWriter.startWritingDataFrom(it, ArrayList(BusymindMonitor.RAW_INPUT_TYPES))
        }
    }

    fun writeAnnotation(annotationType: String, annotationJson: String) {
        legacyFileWriter.writeAnnotation(annotationType, annotationJson)
    }

    fun closeRecording() {
        // Subscriptions are disposed first, so no stream writes into the recording while it is
        // being stopped and closed.
        disposableBag.dispose()
        disposableBag.clear()
        muse?.let {
            legacyFileWriter.stopWritingDataFrom(it, ArrayList(BusymindMonitor.RAW_INPUT_TYPES))
        }
        legacyFileWriter.closeRecording()
    }

    /**
     * Annotation written when a session progress saver job starts.
     */
    @Serializable
    data class SessionReportUpdateAnnotation(
        val job: SessionProgressSaver.Job? = null,
    )
}
