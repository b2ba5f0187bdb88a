/*
 * Maps each power band to a label string resource and a color resource, and fixes the order bands
 * are shown in through ORDER.
 */
package com.belletia.muse.session.review

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.belletia.muse.R

enum class PowerBand {
    ALPHA,
    BETA,
    DELTA,
    GAMMA,
    THETA;

    companion object {
        /**
         * This order differs from the declaration order, so callers that need it must iterate
         * ORDER rather than values().
         */
        val ORDER = listOf(DELTA, THETA, ALPHA, BETA, GAMMA)

        @StringRes
        fun getLabel(powerBand: PowerBand): Int = when (powerBand) {
            ALPHA -> R.string.session_results_powerband_filter_alpha
            BETA -> R.string.session_results_powerband_filter_beta
            DELTA -> R.string.session_results_powerband_filter_delta
            GAMMA -> R.string.session_results_powerband_filter_gamma
            THETA -> R.string.session_results_powerband_filter_theta
        }

        @ColorRes
        fun getColor(powerBand: PowerBand): Int = when (powerBand) {
            ALPHA -> R.color.power_band_alpha_color
            BETA -> R.color.power_band_beta_color
            DELTA -> R.color.power_band_delta_color
            GAMMA -> R.color.power_band_gamma_color
            THETA -> R.color.power_band_theta_color
        }
    }
}
