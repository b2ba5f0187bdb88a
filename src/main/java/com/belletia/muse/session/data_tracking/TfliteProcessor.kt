/*
 * Runs a classifier over fixed windows of incoming samples. addData feeds samples to the buffer,
 * and the buffer calls onDataWindowCreated when a window is ready. That call only emits a tick, so
 * flushing the windows and classifying them happen on the computation scheduler. Each result is
 * published on output. Nothing is processed until activate is called, and deactivate detaches from
 * the buffer and stops the pipeline.
 */
package com.belletia.muse.session.data_tracking

import android.util.Log

import com.belletia.muse.djinni.Classifier
import com.belletia.muse.djinni.DataWindow
import com.belletia.muse.djinni.DataWindowBuffer
import com.belletia.muse.djinni.DataWindowBufferDelegate
import com.belletia.muse.djinni.RealTimeModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class TfliteProcessor(
        private val classifier: Classifier,
        private val buffer: DataWindowBuffer
) : DataWindowBufferDelegate() {

    companion object {
        /**
         * Returns null if the model lacks a name, hop size, hop input type or fmod parameters, or
         * if the factory cannot build either the classifier or the buffer.
         */
        fun createFromConfig(tfliteFactory: TfliteFactory, model: RealTimeModel): TfliteProcessor? {
            var processor: TfliteProcessor? = null

            if (model.name != null
                    && model.hopSize != null
                    && model.hopInputType != null
                    && model.fmodParameters != null) {
                val classifier = tfliteFactory.createClassifier(model.name!!)
                val buffer = tfliteFactory.createBuffer(
                        model.name!!,
                        model.hopSize.toInt().toLong(),
                        model.hopInputType!!)

                if (classifier != null && buffer != null) {
                    processor = TfliteProcessor(classifier, buffer)
                } else {
                    Log.w("NfbAudioPlayer", "Skipping model ${model.name}")
                }
            }

            return processor
        }
    }

    /**
     * A tick-only signal whose values carry no data. Being a BehaviorSubject, it replays the last
     * tick to a new subscription, so reactivating flushes straight away.
     */
    private val dataWindowCreatedHandler = BehaviorSubject.create<Any>()
    /**
     * Non-null exactly while activated; activate uses it to ignore repeat calls.
     */
    private var disposable: Disposable? = null

    val output = BehaviorSubject.create<ArrayList<Float>>()

    fun addData(timestamp: Float, data: ArrayList<Float>) {
        buffer.updateBuffer(timestamp, data)
    }

    fun activate() {
        if (disposable != null) {
            return
        }

        disposable = dataWindowCreatedHandler
                .observeOn(Schedulers.computation())
                .map {
                    // Drains every window the buffer holds. If an earlier tick already took them,
                    // the empty result makes fromArray emit nothing.
                    buffer.flushWindows()
                }
                .flatMap { windows -> Observable.fromArray(*windows.toTypedArray()) }
                .map {
                    // The classifier takes a list, but each window is wrapped alone, so there is
                    // one output per window.
                    val windows = ArrayList<DataWindow>(1)
                    windows.add(it)
                    windows
                }
                .flatMap { windows ->
                    // A window that fails to classify is skipped, so the chain keeps running.
                    try {
                        Observable.just(classifier.processData(windows).data)
                    } catch (e: Exception) {
                        Log.w("TfliteProcessor", "Skipping window", e)
                        Observable.empty<ArrayList<Float>>()
                    }
                }
                .subscribe {
                    output.onNext(it)
                }

        // Registered only after the pipeline exists, so the first window callback has a subscriber
        // to reach.
        buffer.setDataWindowDelegate(this)
    }

    fun deactivate() {
        // Detached first so no new ticks arrive while the pipeline is being disposed.
        buffer.setDataWindowDelegate(null)
        disposable?.dispose()
        disposable = null
    }

    override fun onDataWindowCreated() {
        // May be called on whatever thread feeds the buffer, so it does nothing but emit a tick.
        dataWindowCreatedHandler.onNext(Any())
    }
}
