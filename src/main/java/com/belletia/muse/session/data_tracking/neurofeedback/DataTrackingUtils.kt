package com.belletia.muse.session.data_tracking.neurofeedback

class DataTrackingUtils private constructor() {
    companion object {
        // Used when creating time series that do not have lost samples, but contain NaN
        // values. Carries the last valid value forward over NaN or negative values
        // so that there are no NaN values in the resulting data.
        //
        // @param fallbackInitialValue    - The value to be used for the initial values of
        //                                  the output time series if they are NaN or negative.
        // @param timeseries              - The time series with NaN values.
        //
        // @return                        - The time series without lost samples or NaN.
        fun createGaplessTimeseries(fallbackInitialValue: Double, timeseries: ArrayList<Double>): ArrayList<Double> {
            val gaplessTimeseries = ArrayList<Double>(timeseries.size)
            var currentValue = fallbackInitialValue
            var previousValue = fallbackInitialValue

            // The output always has the same length as the input, and empty input gives an empty
            // list. Zero counts as valid. Example: with fallback 5.0, [NaN, 3.0, -1.0, NaN, 4.0]
            // becomes [5.0, 3.0, 3.0, 3.0, 4.0].
            for (value in timeseries) {
                if (value.isNaN() || value < 0.0) {
                    currentValue = previousValue
                } else {
                    previousValue = value
                    currentValue = value
                }

                gaplessTimeseries.add(currentValue)
            }

            return gaplessTimeseries
        }
    }
}
