/*
 * Runs a TFLite classifier over data windows cut by a DataWindowBuffer and publishes each result
 * on output. addData feeds samples into the buffer. When the buffer reports a new window through
 * its delegate callback, a signal on a subject makes the pipeline flush every pending window on
 * the given scheduler and classify each one. activate must run before windows are delivered, and
 * deactivate detaches the delegate and stops the pipeline. createFromConfig builds an instance
 * from a RealTimeModel, or returns null when the model lacks fields or the factory cannot build a
 * part.
 */
package com.belletia.muse.session.neurofeedback

import android.util.Log
import com.valsaza.libmuse.internal.Classifier
import com.valsaza.libmuse.internal.DataWindowBuffer
import com.valsaza.libmuse.internal.DataWindowBufferDelegate
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.belletia.muse.djinni.RealTimeModel
import com.belletia.muse.session.data_tracking.TfliteFactory
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class TfliteProcessor(
    private val classifier: Classifier,
    private val buffer: DataWindowBuffer,
    private val modelName: String,
    private val scheduler: Scheduler,
) : DataWindowBufferDelegate() {
    private var disposable: Disposable? = null

    /**
     * Carries only a signal; each emission triggers one flush, which may yield zero, one or
     * several windows.
     */
    private val dataWindowCreatedHandler = BehaviorSubject.create<Any>()
    val output = BehaviorSubject.create<ArrayList<Float>>()

    fun addData(timestamp: Float, data: ArrayList<Float>) {
        buffer.updateBuffer(timestamp, data)
    }

    fun activate() {
        // A second activate returns early, so no second pipeline is created and outputs are not
        // duplicated.
        if (disposable != null) {
            return
        }
        disposable = dataWindowCreatedHandler
            .observeOn(scheduler)
            .map { buffer.flushWindows() }
            .flatMap { windows -> Observable.fromArray(*windows.toTypedArray()) }
            .map { arrayListOf(it) }
            .flatMap {
                val trace = Firebase.performance.newTrace("processTfliteNfb")
                trace.start()
                // A window whose classification throws is logged and skipped, so one failure does
                // not end output. The trace is stopped in both cases.
                try {
                    trace.putAttribute("modelName", modelName)
                    Observable.just(classifier.processData(it).data)
                } catch (e: Exception) {
                    Log.w("TfliteProcessor", "Skipping window for model $modelName", e)
                    Observable.empty<ArrayList<Float>>()
                } finally {
                    trace.stop()
                }
            }
            .subscribe { output.onNext(it) }

        // The pipeline is subscribed before the buffer starts signalling.
        buffer.setDataWindowDelegate(this)
    }

    fun deactivate() {
        // The subject keeps its last signal, so a later activate replays it and flushes at once.
        buffer.setDataWindowDelegate(null)
        disposable?.dispose()
        disposable = null
    }

    override fun onDataWindowCreated() {
        dataWindowCreatedHandler.onNext(Any())
    }

    companion object {
        fun createFromConfig(
            tfliteFactory: TfliteFactory,
            model: RealTimeModel,
            scheduler: Scheduler
        ): TfliteProcessor? {
            val modelName = model.name
            val hop = model.hopSize
            val hopType = model.hopInputType
            // fmodParameters is required to be non-null even though it is not read here.
            if (modelName == null || hop == null || hopType == null || model.fmodParameters == null) {
                return null
            }
            val classifier = tfliteFactory.createClassifier(modelName)
            val buffer = tfliteFactory.createBuffer(modelName, hop.toLong(), hopType)
            return if (classifier != null && buffer != null) {
                TfliteProcessor(classifier, buffer, modelName, scheduler)
            } else {
                Log.w("NfbAudioPlayer", "Skipping model " + model.name)
                null
            }
        }
    }
}
