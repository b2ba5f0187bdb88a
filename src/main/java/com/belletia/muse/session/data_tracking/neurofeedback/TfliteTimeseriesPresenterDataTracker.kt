/*
 * Gathers a stream of doubles into a growing buffer, optionally passing them through a downsampler
 * first, and on request runs the whole buffer through a newly built presenter. startTracking
 * subscribes and stopTracking disposes the subscription. appendValue and process share one lock,
 * so process copies a consistent snapshot while values may still arrive from the stream's thread.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class TfliteTimeseriesPresenterDataTracker(
    private val tfliteFactory: TfliteFactory,
    val presenterModel: TflitePresenterModel,
    private val downsampler: Downsampler?
) {
    val inputBuffer = arrayListOf<Double>()
    private val lock = Any()

    private var disposeable: Disposable? = null

    /**
     * Call stopTracking before starting again, because a second call replaces the stored handle.
     */
    fun startTracking(inputData: Observable<Double>) {
        disposeable =
            inputData.map {
                // Replaces infinities and NaN with -1.0, so the presenter only ever receives
                // finite numbers.
                if (it.isInfinite() || it.isNaN()) -1.0 else it
            }.subscribe {
                appendValue(it)
            }
    }

    fun stopTracking() {
        disposeable?.dispose()
        disposeable = null
    }

    /**
     * With a downsampler, only non-null outputs are stored, so the buffer can grow more slowly
     * than the input.
     */
    fun appendValue(value: Double) {
        synchronized(lock) {
            if (downsampler != null) {
                downsampler.append(value)?.let {
                    inputBuffer.add(it)
                }
            } else {
                inputBuffer.add(value)
            }
        }
    }

    /**
     * Copies the buffer as floats under the lock, then runs the presenter outside it so appends
     * are not blocked. Reconnect and disconnect timestamps are passed as empty lists.
     */
    fun process(): ArrayList<Float> {
        val data: ArrayList<Float> = synchronized(lock) {
            inputBuffer.map { it.toFloat() }.toCollection(ArrayList())
        }
        return tfliteFactory.createPresenter(presenterModel)
            .setReconnectTimestamps(arrayListOf())
            .setDisconnectTimestamps(arrayListOf())
            .setData(data)
            .processData()
    }
}
