/*
 * Collects doubles from an observable into a locked buffer and, on demand, runs a freshly created
 * TFLite presenter over a float copy with connect and disconnect timestamps. The buffer is only
 * appended to, so each process call covers every value received so far.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class BusymindTimeseriesDataTracker(
    private val tfliteFactory: TfliteFactory,
    val presenterModel: TflitePresenterModel
) {
    private var disposeable: Disposable? = null

    /**
     * Guards inputBuffer between the subscription callback and process, which may run on different
     * threads.
     */
    private val lock = Any()
    private val inputBuffer = ArrayList<Double>()


    fun startTracking(inputData: Observable<Double>) {
        disposeable = inputData.subscribe {
            synchronized(lock) {
                inputBuffer.add(it)
            }
        }
    }

    fun stopTracking() {
        disposeable?.dispose()
        disposeable = null
    }

    /**
     * Convert the collected double value into float so we can pass it to TFLITE presenter
     */
    fun process(
        connectTimes: List<Float>,
        disconnectTimes: List<Float>
    ): ArrayList<Float> {
        // Takes the snapshot under the lock, so later values don't change the data passed to the
        // presenter.
        val floatBuffer = synchronized(lock) {
            inputBuffer.map { it.toFloat() }
        }
        // Creates a new presenter on every call, and the timestamp lists are copied into new
        // ArrayLists.
        return tfliteFactory.createPresenter(presenterModel)
            .setData(ArrayList(floatBuffer))
            .setReconnectTimestamps(ArrayList<Float>(connectTimes))
            .setDisconnectTimestamps(ArrayList<Float>(disconnectTimes))
            .processData()
    }
}
