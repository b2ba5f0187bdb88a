/*
 * Card that inflates the results graph overview layout into itself when constructed, so its
 * binding exists at once; callers then push an AtAGlanceData into that binding with setData and
 * place a PreviewGraphWidget inside the layout's preview graph container with setGraph, in either
 * order.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil

import com.belletia.muse.R
import com.belletia.muse.databinding.ResultsGraphOverviewWidgetBinding

class GraphAtAGlanceWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    private val binding: ResultsGraphOverviewWidgetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.results_graph_overview_widget, this, true)

    fun setData(data: AtAGlanceData) {
        binding.data = data
    }

    fun setGraph(graph: PreviewGraphWidget) {
        findViewById<FrameLayout>(R.id.results_preview_graph).addView(graph)
    }
}
