/*
 * Feeds timestamped samples into a window buffer and, while active, classifies each completed
 * window and publishes the result on output. The buffer calls onDataWindowCreated, which signals a
 * subject. The chain built in activate then drains every ready window on the scheduler and
 * classifies each one inside a Firebase performance trace. createFromConfig returns null when the
 * model lacks required fields or the factory cannot build a classifier or buffer.
 */
package com.belletia.muse.session.realtime_neurofeedback

import android.util.Log
import com.valsaza.libmuse.internal.Classifier
import com.valsaza.libmuse.internal.DataWindowBuffer
import com.valsaza.libmuse.internal.DataWindowBufferDelegate
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.belletia.muse.djinni.RealTimeModel
import com.belletia.muse.session.data_tracking.neurofeedback.TfliteFactory
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class TfliteProcessor(
  private val classifier: Classifier,
  private val buffer: DataWindowBuffer,
  private val modelName: String,
  private val scheduler: Scheduler
) : DataWindowBufferDelegate() {

  /**
   * Late subscribers receive the most recent result.
   */
  val output = BehaviorSubject.create<ArrayList<Float>>()!!

  private var disposable: Disposable? = null
  /**
   * As a BehaviorSubject it replays its last signal, so activating again flushes the buffer
   * straight away.
   */
  private val dataWindowCreatedHandler = BehaviorSubject.create<Any>()!!

  companion object {
    fun createFromConfig(tfliteFactory: TfliteFactory, model: RealTimeModel, scheduler: Scheduler) : TfliteProcessor? {

      if (model.name == null || model.hopSize == null || model.hopInputType == null || model.fmodParameters == null) {
        return null
      }

      val classifier = tfliteFactory.createClassifier(model.name)
      val buffer = tfliteFactory.createBuffer(model.name, model.hopSize.toLong(), model.hopInputType)

      if (classifier == null || buffer == null) {
        Log.w("NfbAudioPlayer", "Skipping model ${model.name}")
        return null
      }

      return TfliteProcessor(classifier, buffer, model.name, scheduler)
    }
  }

  fun addData(timestamp: Float, data: ArrayList<Float>) {
    buffer.updateBuffer(timestamp, data)
  }

  fun activate() {

    // Repeated calls keep the existing subscription.
    if(disposable != null) return

    disposable = dataWindowCreatedHandler
      .observeOn(scheduler)
      .map { buffer.flushWindows() }
      .flatMap { Observable.fromArray(*it.toTypedArray()) }
      .map { arrayListOf(it) }
      .flatMap { input ->
        val trace = Firebase.performance.newTrace("processTfliteNfb")
        trace.start()
        try {
          trace.putAttribute("modelName", modelName)
          Observable.just(classifier.processData(input).data)
        } catch (e: Exception) {
          // A window that fails to classify is skipped, so the chain keeps running.
          Log.w("TfliteProcessor", "Skipping window for model $modelName", e)
          Observable.empty<ArrayList<Float>>()
        } finally {
          // Stopping in finally closes the trace whether classification succeeds or throws.
          trace.stop()
        }
      }
      .subscribe {
        output.onNext(it)
      }


    // The delegate is attached only after the chain exists, so no signal arrives before there is a
    // subscriber.
    buffer.setDataWindowDelegate(this)
  }

  fun deactivate() {

    // Detaching first stops new signals before the subscription is torn down.
    buffer.setDataWindowDelegate(null)

    disposable?.dispose()
    disposable = null
  }

  override fun onDataWindowCreated() {
    dataWindowCreatedHandler.onNext(Any())
  }
}
