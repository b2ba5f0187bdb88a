/*
 * Shows a presleep at-a-glance summary in a card through a data-bound layout, and hosts a preview
 * graph inside it. setData pushes the values into the binding. setGraph adds a given graph view to
 * the results_preview_graph frame and sets that frame's height in pixels.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil

import com.belletia.muse.R
import com.belletia.muse.databinding.CardSessionReviewGraphSleepBinding

class GraphAtAGlancePresleepWidget @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card and
     * findViewById on the card finds them.
     */
    private val binding: CardSessionReviewGraphSleepBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.card_session_review_graph_sleep,
            this,
            true
    )

    init {
        // A transparent background keeps the card itself from drawing a fill behind the inflated
        // layout.
        setBackgroundResource(android.R.color.transparent)
    }

    fun setData(data: AtAGlancePresleepData) {
        binding.data = data

    }

    fun setGraph(graph: PreviewGraphWidget, pxHeight: Int) {
        findViewById<FrameLayout>(R.id.results_preview_graph).addView(graph)
        // Reuses the frame's existing layout params and changes only their height, so the frame
        // must already have params from the layout.
        findViewById<FrameLayout>(R.id.results_preview_graph).layoutParams =
                findViewById<FrameLayout>(R.id.results_preview_graph).layoutParams.apply { height = pxHeight }
    }

}
