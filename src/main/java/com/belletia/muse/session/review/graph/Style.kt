/*
 * Two color themes for graph drawing. Each constant returns, for a given Context, the axis, text,
 * stroke, gap stroke, background and historical heart colors as ARGB ints. DARK resolves every
 * color from app resources. LIGHT returns fixed framework Color values, except
 * historicalHeartColor, which it reads from a resource. Callers choose a Style and pass a Context
 * with each call so that resource colors can be resolved.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.belletia.muse.R

enum class Style {
    DARK {
        override fun xAxisColor(context: Context) = ContextCompat.getColor(context,
                R.color.results_graph_axis)

        override fun textColor(context: Context) = ContextCompat.getColor(context, R.color.dark_white)
        override fun strokeColor(context: Context) = ContextCompat.getColor(context, R.color.dark_white)

        // In DARK, gap strokes and historical heart markers share one highlight color.
        override fun gapStrokeColor(context: Context) = ContextCompat.getColor(context,
                R.color.sleep_bpm_average_highlight)

        override fun historicalHeartColor(context: Context) = ContextCompat.getColor(context,
                R.color.sleep_bpm_average_highlight)

        override fun background(context: Context) = ContextCompat.getColor(context,
                R.color.sleep_screen_background_lighter)

    },
    /**
     * LIGHT uses its Context only in historicalHeartColor; every other color is a constant.
     */
    LIGHT {
        override fun xAxisColor(context: Context) = Color.LTGRAY
        override fun textColor(context: Context) = Color.DKGRAY
        override fun strokeColor(context: Context) = Color.DKGRAY
        override fun gapStrokeColor(context: Context) = Color.DKGRAY
        override fun background(context: Context) = Color.WHITE
        override fun historicalHeartColor(context: Context) = ContextCompat.getColor(context,
                R.color.lighter_grey)

    };

    /**
     * Every constant must override all six methods, each of which returns a packed color int.
     */
    abstract fun xAxisColor(context: Context): Int
    abstract fun textColor(context: Context): Int
    abstract fun strokeColor(context: Context): Int
    abstract fun gapStrokeColor(context: Context): Int
    abstract fun background(context: Context): Int
    abstract fun historicalHeartColor(context: Context): Int
}
