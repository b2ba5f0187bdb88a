/*
 * Gathers timestamped EEG samples into a buffer while subscribed, and on each process call turns
 * the buffered windows into deep sleep intensity predictions, reported as a timeseries and a
 * current score. Predictions build up across calls in the tracker's own state. The useLegacyDsi
 * flag picks the legacy or current buffer, classifier and presenters, and skips preprocessing for
 * legacy.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import com.valsaza.libmuse.internal.TimestampedData
import com.belletia.muse.djinni.FftUtils
import com.belletia.muse.djinni.NanInterpolateUtilsImpl

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

class DeepSleepIntensityDataTracker(private val tfliteFactory: TfliteFactory,
                                    val useLegacyDsi: Boolean = false) {
    data class DeepSleepIntensityData(
        val timeseries: List<Float>,
        val points: Int?
    )

    /**
     * Created lazily on first use by either startTracking or process, and both then share this one
     * buffer.
     */
    private val deepSleepIntensityEegBuffer by lazy {
        tfliteFactory.createDeepSleepIntensityEegBuffer(useLegacyDsi)
    }
    private var disposeable : Disposable? = null
    /**
     * Running set of predictions over all process calls, and null until the classifier first
     * returns output.
     */
    private var deepSleepIntensityPredictions: TimestampedData? = null

    fun process(
        now: Float,
        connectTimes: List<Float>,
        disconnectTimes: List<Float>
    ): DeepSleepIntensityData? {
        // The windows come from samples fed in by the startTracking subscription.
        val tfliteWindows = deepSleepIntensityEegBuffer.flushWindows()

        // Non-legacy windows get NaN interpolation on the eeg channel and then FFT output under
        // fft_sqc before classification, while legacy windows go in as flushed.
        if (!useLegacyDsi) {
            NanInterpolateUtilsImpl.processNanInterpolate(tfliteWindows, "eeg", "eeg")
            FftUtils.processFft(tfliteWindows, "eeg", "fft_sqc")
        }

        // Throw the resulting windows into the model to get deep sleep intensity
        // predictions back out. If there's a new output, add it to our current set of
        // predictions; otherwise, we just continue with our existing values for now.
        deepSleepIntensityPredictions = tfliteFactory
            .createDeepSleepIntensityClassifier(useLegacyDsi)
            .processData(tfliteWindows)?.let { newDeepSleepIntensityPredictions ->
                deepSleepIntensityPredictions?.append(newDeepSleepIntensityPredictions)
                    ?: newDeepSleepIntensityPredictions
            } ?: deepSleepIntensityPredictions

        // The result stays null until some prediction exists. After that, both presenters run over
        // the whole accumulated set with the same now and connect/disconnect times.
        return deepSleepIntensityPredictions?.let { predictions ->
            // Compute the timeseries of deep sleep intensity scores.
            val deepSleepIntensity = tfliteFactory.createPresenter(
                if (useLegacyDsi)
                    TflitePresenterModel.LEGACY_DEEP_SLEEP_INTENSITY_GRAPH
                else
                    TflitePresenterModel.DEEP_SLEEP_INTENSITY_GRAPH)
                .setNowTimestamp(now)
                .setTimestampedData(predictions)
                .setReconnectTimestamps(ArrayList(connectTimes))
                .setDisconnectTimestamps(ArrayList(disconnectTimes))
                .processData()

            // Compute the current deep sleep intensity score, if any.
            val deepSleepIntensityScore = tfliteFactory.createPresenter(
                if (useLegacyDsi)
                    TflitePresenterModel.LEGACY_DEEP_SLEEP_INTENSITY_SCORE
                else
                    TflitePresenterModel.DEEP_SLEEP_INTENSITY_SCORE)
                .setNowTimestamp(now)
                .setTimestampedData(predictions)
                .setReconnectTimestamps(ArrayList(connectTimes))
                .setDisconnectTimestamps(ArrayList(disconnectTimes))
                .processData().firstOrNull()?.toInt()

            // points is null when the score presenter returns an empty list. Otherwise its first
            // value is truncated toward zero by toInt, so 2.9 becomes 2.
            DeepSleepIntensityData(deepSleepIntensity, deepSleepIntensityScore)
        }
    }

    /**
     * Each emitted list is copied into an ArrayList before being added to the buffer at its
     * timestamp.
     */
    fun startTracking(inputData: Flowable<Pair<Float, List<Float>>>) {
        disposeable = inputData.subscribe { (timestamp, data) ->
            deepSleepIntensityEegBuffer.updateBuffer(timestamp, ArrayList(data))
        }
    }

    /**
     * Disposing ends buffer updates, and clearing the field makes a repeated call do nothing.
     */
    fun stopTracking() {
        disposeable?.dispose()
        disposeable = null
    }
}
