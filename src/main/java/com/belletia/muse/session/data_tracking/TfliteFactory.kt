/*
 * Reads TFLite model bytes from the app assets and passes them to the library factories that build
 * window buffers, classifiers and presenters. Every create call reads its asset again through
 * getData, and nothing is cached. createBuffer and createClassifier append ".tflite" themselves,
 * log any exception and return null. The other methods take filenames that already carry the
 * extension and let exceptions propagate.
 */
package com.belletia.muse.session.data_tracking

import android.content.Context
import android.content.res.AssetManager
import com.valsaza.libmuse.internal.Classifier
import com.valsaza.libmuse.internal.DataWindowBuffer
import com.belletia.muse.djinni.Presenter
import com.belletia.muse.session.SessionScope
import com.belletia.muse.utils.logError
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject

/**
 * Creates the DataWindowBuffer, Classifier and Presenter instances from the
 * TFLite model files in the app assets.
 */
@SessionScope
class TfliteFactory @Inject constructor(private val context: Context) {

    companion object {
        private const val TAG = "TfliteFactory"

        /**
         * Throws if the asset cannot be opened. The returned array holds the same bytes as the
         * asset, because byte order does not affect single-byte put and get.
         */
        fun getData(assets: AssetManager, filename: String): ByteArray {
            val stream: InputStream = assets.open(filename)
            // use closes the stream even when the read throws.
            val bytes = stream.use { it.readBytes() }

            val outBuffer: ByteBuffer =
                ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder())
            val out = ByteArray(bytes.size)
            // Rewinding to position 0 lets get read from the start. Without it, no bytes would
            // remain and get would throw BufferUnderflowException for any non-empty asset.
            outBuffer.put(bytes).position(0)
            outBuffer.get(out)

            return out
        }
    }

    /**
     * The name is passed without its extension, so "foo" opens "foo.tflite". Any failure,
     * including a missing asset, is logged and turned into null.
     */
    fun createBuffer(filename: String, hopSize: Long, hopInputType: String): DataWindowBuffer? {
        return try {
            DataWindowBuffer.createFromTfliteModelData(
                getData(context.assets, filename + ".tflite"), hopSize, hopInputType
            )
        } catch (e: Exception) {
            logError(TAG, "", e)
            null
        }
    }

    fun createClassifier(filename: String): Classifier? {
        return try {
            Classifier.createWithData(getData(context.assets, filename + ".tflite"))
        } catch (e: Exception) {
            logError(TAG, "", e)
            null
        }
    }

    /**
     * The flag picks between the legacy and current files, and both are built with a 4096 hop over
     * "eeg" input.
     */
    fun createDeepSleepIntensityEegBuffer(useLegacy: Boolean = false): DataWindowBuffer {
        val filename =
            if (useLegacy) "legacy_tf_deep_sleep_intensity.tflite" else "tf_deep_sleep_intensity.tflite"
        return DataWindowBuffer.createFromTfliteModelData(
            getData(context.assets, filename), 4096, "eeg"
        )
    }

    /**
     * classifier.filename already ends in ".tflite", unlike the name passed to createBuffer.
     */
    fun createSleepStageEegBuffer(classifier: TfliteSleepStageClassifierModel): DataWindowBuffer {
        return DataWindowBuffer.createFromTfliteModelData(
            getData(context.assets, classifier.filename), 7680, "eeg"
        )
    }

    /**
     * Reads the same asset that createSleepPositionsClassifier loads.
     */
    fun createAccBuffer(): DataWindowBuffer {
        return DataWindowBuffer.createFromTfliteModelData(
            getData(context.assets, "tf_sleep_position_classifier.tflite"), 3120, "acc"
        )
    }

    fun createSleepStagesClassifier(classifier: TfliteSleepStageClassifierModel): Classifier {
        return Classifier.createWithData(getData(context.assets, classifier.filename))
    }

    fun createSleepPositionsClassifier(): Classifier {
        return Classifier.createWithData(
            getData(
                context.assets, "tf_sleep_position_classifier.tflite"
            )
        )
    }

    /**
     * For the same flag, this chooses the same file as createDeepSleepIntensityEegBuffer.
     */
    fun createDeepSleepIntensityClassifier(useLegacy: Boolean = false): Classifier {
        val filename =
            if (useLegacy) "legacy_tf_deep_sleep_intensity.tflite" else "tf_deep_sleep_intensity.tflite"
        return Classifier.createWithData(getData(context.assets, filename))
    }

    fun createPresenter(presenter: TflitePresenterModel): Presenter {
        return Presenter.createWithData(getData(context.assets, presenter.tfliteFilename))
    }
}
