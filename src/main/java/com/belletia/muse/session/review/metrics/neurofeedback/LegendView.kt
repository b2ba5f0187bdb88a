/*
 * Renders a LegendViewModel as a horizontal row of inflated legend items. It adds one duration
 * entry per marker, in list order, then an optional heart legend at the end. build clears earlier
 * children first, so it can be called again whenever the model changes.
 */
package com.belletia.muse.session.review.metrics.neurofeedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.belletia.muse.databinding.ContentMeditateHeartLegendBinding
import com.belletia.muse.databinding.GraphLegendDurationLayoutBinding
import com.belletia.muse.utils.SessionLength

class LegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun build(viewModel: LegendViewModel) {
        // Without this, repeated build calls would append duplicate items. An empty marker list
        // with the heart flag off leaves the row empty.
        removeAllViews()
        val inflater = LayoutInflater.from(context)

        viewModel.durationMarkers.forEach { (metric, durationSecs) ->
            val binding = GraphLegendDurationLayoutBinding.inflate(inflater, this, false)
            binding.bar.setBackgroundColor(metric.getColour(context))
            binding.titleText.text = metric.getString(context)
            binding.timeText.text = SessionLength.secondsToHoursMinutesOrMinutesSeconds(durationSecs)
            addView(binding.getRoot())
        }

        // The heart legend takes no model data and is always placed after every duration entry.
        if (viewModel.showHeartHistorical) {
            val binding = ContentMeditateHeartLegendBinding.inflate(inflater, this, false)
            addView(binding.getRoot())
        }


    }
}
