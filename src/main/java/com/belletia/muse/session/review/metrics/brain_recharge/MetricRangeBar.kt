/*
 * Draws a horizontal range bar: a tinted track, a highlighted indicator span with min and max
 * labels, and an image marking one metric value. Callers pass values in the track's own units, and
 * setValues turns them into pixel margins along the measured track width. If the track has not
 * been measured yet, that mapping waits in a global layout listener. The span's visibility, the
 * image and the track tint are set separately and can be called in any order.
 */
package com.belletia.muse.session.review.metrics.brain_recharge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.databinding.LayoutMetricRangeBarBinding

class MetricRangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout straight into this view (attach is true), so its children become
     * children of this ConstraintLayout.
     */
    private val binding =
        LayoutMetricRangeBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIndicatorRangeVisible(visible: Boolean) {
        if (visible) {
            binding.indicatorRange.visibility = View.VISIBLE
            binding.indicatorRangeMinText.visibility = View.VISIBLE
            binding.indicatorRangeMaxText.visibility = View.VISIBLE
        } else {
            binding.indicatorRange.visibility = View.GONE
            binding.indicatorRangeMinText.visibility = View.GONE
            binding.indicatorRangeMaxText.visibility = View.GONE
        }
    }

    fun setMetricValueDrawable(@DrawableRes drawable: Int?) {
        // Passing null hides the image without clearing it, so the previous resource stays set.
        binding.resultImage.visibility = if (drawable == null) {
            View.GONE
        } else {
            binding.resultImage.setImageResource(drawable)
            View.VISIBLE
        }
    }

    fun setTrackColor(@ColorRes color: Int) {
        binding.track.backgroundTintList = ColorStateList.valueOf(context.getColor(color))
    }

    fun setValues(
        trackMin: Double,
        trackMax: Double,
        indicatorMin: Double,
        indicatorMax: Double,
        indicatorMinLabel: String,
        indicatorMaxLabel: String,
        metricValue: Double
    ) {
        // The margins come from the track's pixel width, which is zero before the first measure
        // pass, so in that case the work waits until a layout reports a width.
        if (binding.track.measuredWidth > 0) {
            updateTrackView(trackMin, trackMax, indicatorMin, indicatorMax, indicatorMinLabel, indicatorMaxLabel, metricValue)
        } else {
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layouts that still report zero width are ignored and the listener stays
                        // registered; it removes itself before updating so the update runs only
                        // once.
                        if (binding.track.measuredWidth > 0) {
                            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            updateTrackView(trackMin, trackMax, indicatorMin, indicatorMax, indicatorMinLabel, indicatorMaxLabel, metricValue)
                        }
                    }
                }
            )
        }
    }

    private fun updateTrackView(
        trackMin: Double,
        trackMax: Double,
        indicatorMin: Double,
        indicatorMax: Double,
        indicatorMinLabel: String,
        indicatorMaxLabel: String,
        metricValue: Double
    ) {
        // update indicator
        binding.track.measuredWidth.let { trackWidth ->
            val indicatorStart =
                (indicatorMin - trackMin) / (trackMax - trackMin) * trackWidth
            val indicatorEnd =
                (indicatorMax - trackMin) / (trackMax - trackMin) * trackWidth
            val indicatorParams = binding.indicatorRange.layoutParams
            if (indicatorParams is LayoutParams) {
                indicatorParams.marginStart = indicatorStart.toInt()
                indicatorParams.marginEnd = trackWidth - indicatorEnd.toInt()
            }
            // Assigning the params back makes the view lay out again with the new margins.
            binding.indicatorRange.layoutParams = indicatorParams
        }
        // update image
        binding.track.measuredWidth.let { trackWidth ->
            val metricStart =
                (metricValue - trackMin) / (trackMax - trackMin) * trackWidth
            val imageParams = binding.resultImage.layoutParams
            if (imageParams is LayoutParams) {
                // Subtracting half the image width centres the image on the value. Value 40 on the
                // same 200 px track maps to 80 px, so a 20 px wide image gets marginStart 70.
                imageParams.marginStart = metricStart.toInt() - imageParams.width / 2
            }
            binding.resultImage.layoutParams = imageParams
        }
        // labels
        binding.indicatorRangeMinText.text = indicatorMinLabel
        binding.indicatorRangeMaxText.text = indicatorMaxLabel
    }
}
