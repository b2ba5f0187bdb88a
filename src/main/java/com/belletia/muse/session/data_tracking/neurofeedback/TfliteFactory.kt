/*
 * Loads TensorFlow Lite model files from the app's assets and hands their bytes to libmuse
 * constructors that build data window buffers, classifiers and presenters. Every create method
 * picks a filename from a string argument, a legacy flag or an enum constant, reads it through
 * getData, and passes the bytes on. createBuffer and createClassifier log any exception and return
 * null. The other methods let asset read errors propagate, and they throw via !! when the library
 * returns null. One instance is held per session scope and keeps only the injected Context.
 */
package com.belletia.muse.session.data_tracking.neurofeedback

import android.content.Context
import android.content.res.AssetManager
import com.valsaza.libmuse.internal.Classifier
import com.valsaza.libmuse.internal.DataWindowBuffer
import com.valsaza.libmuse.internal.Presenter
import com.belletia.muse.session.SessionScope
import com.belletia.muse.utils.logError
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject

@SessionScope
class TfliteFactory @Inject constructor(private val context: Context) {
    companion object {
        private const val TAG = "TfliteFactory"

        /**
         * Reads the whole asset into memory and returns a new array holding the same bytes in the
         * same order. Byte order does not affect single-byte put and get. A missing asset makes
         * AssetManager.open throw an IOException to the caller.
         */
        fun getData(assets: AssetManager, filename: String): ByteArray {
            // read the asset, then copy it through a direct native-order buffer
            val data = assets.open(filename).use { it.readBytes() }
            val buffer = ByteBuffer.allocateDirect(data.size).order(ByteOrder.nativeOrder())
            val bytes = ByteArray(data.size)
            // Resetting the position to 0 lets the following get read from the start. Without it,
            // the position would sit at the end after put and get would throw
            // BufferUnderflowException.
            buffer.put(data).position(0)
            buffer.get(bytes)
            return bytes
        }
    }

    /**
     * Appends ".tflite" itself, so the argument must be a base name: "foo" reads "foo.tflite".
     * hopSize and hopInputType pass through unchanged, and any exception becomes a null result.
     */
    fun createBuffer(filename: String, hopSize: Long, hopInputType: String): DataWindowBuffer? {
        return try {
            val assets = context.assets
            DataWindowBuffer.createFromTfliteModelData(
                getData(
                    assets,
                    "$filename.tflite"
                ), hopSize, hopInputType
            )
        } catch (e: Exception) {
            logError(TAG, "", e)
            null
        }
    }

    /**
     * Like createBuffer, this expects a name without the extension and returns null instead of
     * throwing.
     */
    fun createClassifier(filename: String): Classifier? {
        return try {
            val assets = context.assets
            Classifier.createWithData(getData(assets, "$filename.tflite"))
        } catch (e: Exception) {
            logError(TAG, "", e)
            null
        }
    }

    /**
     * These names already include ".tflite" and go straight to getData. The useLegacy flag selects
     * the legacy asset, which is read with a hop size of 4096 and input type "eeg".
     */
    fun createDeepSleepIntensityEegBuffer(
        useLegacy: Boolean = false
    ): DataWindowBuffer {
        val assets = context.assets
        val filename = if (useLegacy) { "legacy_tf_deep_sleep_intensity.tflite" } else { "tf_deep_sleep_intensity.tflite" }
        return DataWindowBuffer.createFromTfliteModelData(
            getData(assets, filename),
            4096,
            "eeg"
        )!!
    }

    /**
     * Uses the enum's full filename with a hop of 7680 and input type "eeg".
     * createSleepStagesClassifier reads the same asset for the same constant.
     */
    fun createSleepStageEegBuffer(
        classifier: TfliteSleepStageClassifierModel
    ): DataWindowBuffer {
        val assets = context.assets
        val filename = classifier.filename
        return DataWindowBuffer.createFromTfliteModelData(
            getData(assets, filename),
            7680,
            "eeg"
        )!!
    }

    /**
     * Reads the same asset as createSleepPositionsClassifier, here with hop 3120 and input type
     * "acc".
     */
    fun createAccBuffer(): DataWindowBuffer {
        val assets = context.assets
        val filename = "tf_sleep_position_classifier.tflite"
        return DataWindowBuffer.createFromTfliteModelData(
            getData(assets, filename),
            3120,
            "acc"
        )!!
    }

    fun createSleepStagesClassifier(
        classifier: TfliteSleepStageClassifierModel
    ): Classifier {
        val assets = context.assets
        val filename = classifier.filename
        return Classifier.createWithData(getData(assets, filename))!!
    }

    fun createSleepPositionsClassifier(): Classifier {
        val assets = context.assets
        val filename = "tf_sleep_position_classifier.tflite"
        return Classifier.createWithData(getData(assets, filename))!!
    }

    fun createDeepSleepIntensityClassifier(
        useLegacy: Boolean = false
    ): Classifier {
        val assets = context.assets
        val filename =
            if (useLegacy) { "legacy_tf_deep_sleep_intensity.tflite" } else { "tf_deep_sleep_intensity.tflite" }
        return Classifier.createWithData(getData(assets, filename))!!
    }

    /**
     * Builds a new Presenter on every call, so presenter state is not shared between calls.
     */
    fun createPresenter(presenter: TflitePresenterModel): Presenter {
        return Presenter.createWithData(getData(context.assets, presenter.tfliteFilename))!!
    }
}
