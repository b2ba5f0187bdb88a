package com.belletia.muse.session.data_tracking.neurofeedback

/**
 * With a factor of 0 or less, append never flushes. Example: with a factor of 3, inputs 2.0, -1.0
 * and 4.0 give 3.0.
 */
class Downsampler(private val decimationFactor: Int) {
    private val downsampledInputBuffer = ArrayList<Double>(decimationFactor)

    // Appends the given value to an internal buffer to be decimated.
    // When the internal buffer reaches a size of decimation_factor,
    // its contents are flushed and the result is returned. Otherwise,
    // this method returns null.
    fun append(value: Double): Double? {
        downsampledInputBuffer.add(value)
        if (downsampledInputBuffer.size == decimationFactor) {
            return flush()
        }
        return null
    }

    // Decimates the samples in the internal buffer, removing -1.0 values, and
    // empties the buffer. If there are no samples, returns null.
    fun flush(): Double? {
        if (downsampledInputBuffer.isEmpty()) return null

        val downsampledArray = downsampledInputBuffer.filter { it != -1.0 }

        val downsampledValue = downsampledArray.average()
        downsampledInputBuffer.clear()

        // If every sample is -1.0, the filtered list is empty and its average is NaN, so -1.0 is
        // returned as the missing value.
        return if (downsampledValue.isFinite()) {
            downsampledValue
        } else {
            -1.0
        }
    }
}
