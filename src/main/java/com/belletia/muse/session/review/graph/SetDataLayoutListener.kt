/*
 * Builds the body graph once the view has been laid out. In one suspended-update batch it adds the
 * threshold line, the downsampled series, both axes and the colored band annotations, followed by
 * the zoomed-in markers, axis line, modifiers, zoom and legend. It then shows any pending popover
 * and unregisters itself, so the chart is built once per listener.
 */
package com.belletia.muse.session.review.graph

import android.view.View
import android.view.ViewTreeObserver

class SetDataLayoutListener(
        private val view: View,
        private val data: BodyDetailedGraphView.Data
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The view passed in must be a BodyDetailedGraphView, or the cast throws.
        val graph = view as BodyDetailedGraphView
        // Changes inside use are batched, and the surface resumes updating when the block closes.
        graph.surface.suspendUpdates().use {
            graph.surface.annotations.addAll(createThresholdAnnotations(graph.context, data.dataRange, listOf(0.35)))
            graph.surface.renderableSeries.add(createRenderableSeries(graph.context, data.downSampledTimeseries))
            graph.surface.xAxes.add(createXAxis(graph.context, data.xAxis))
            graph.surface.yAxes.add(if (data.yLabelsVisible) {
                createYAxisWithSectionLabels(
                        graph.context,
                        data.dataRange,
                        graph.YAxisLabelProvider(),
                        YTickProvider(arrayListOf(BodyDetailedGraphView.STILL_Y_POSITION, BodyDetailedGraphView.ACTIVE_Y_POSITION))
                )
            } else {
                createYAxis(graph.context, data.dataRange)
            })
            // Stores the band annotations on the graph in coloredRanges order, relaxed first, so
            // getChartAreaView can use them.
            graph.surface.annotations.addAll(createColoredRangeAnnotations(graph.context, data.coloredRanges).apply {
                graph.thresholdRelaxedBar = this[0]
                graph.thresholdActiveBar = this[1]
            })
            graph.addZoomedInAnnotations(createGapAnnotations(graph.context, data.timeseries))
            graph.addZoomedInAnnotations(createBirdAnnotations(graph.context, data.xAxis, data.birdTimes))
            graph.addZoomedInAnnotations(createRecoveryAnnotations(graph.context, data.xAxis, data.recoveryTimes))
            graph.drawXAxisLine()
            graph.setupModifiers()
            graph.setupZoom()
            graph.setupLegend()
        }
        // Runs after updates resume, so a popover sees the finished chart and band bars.
        graph.showPopover?.invoke()
        // Without removal, each later layout pass would add the series, axes and annotations
        // again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
