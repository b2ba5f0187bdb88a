package com.belletia.muse.session.review.graph

import android.view.View
import android.view.ViewTreeObserver
import kotlin.use

/**
 * Runs once: builds the whole chart, then unregisters itself.
 */
class SetDataLayoutListener(private val layoutView: View, private val data: MindDetailedGraphView.Data) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        layoutView as MindDetailedGraphView
        // All additions are batched, so the surface redraws once when the block closes.
        layoutView.surface.suspendUpdates().use {
            // Threshold lines at the same 0.33 and 0.67 used for the colored ranges.
            layoutView.surface.annotations += createThresholdAnnotations(
                layoutView.context, data.dataRange,
                listOf(
                    0.33,
                    0.67
                )
            )

            // The chart starts zoomed out, on the down-sampled series.
            layoutView.surface.renderableSeries += createRenderableSeries(layoutView.context, data.downSampledTimeseries)
            layoutView.surface.xAxes += createXAxis(layoutView.context, data.xAxis)
            layoutView.surface.yAxes += if (data.yLabelsVisible) {
                createYAxisWithSectionLabels(
                    layoutView.context, data.dataRange,
                    layoutView.YAxisLabelProvider(),
                    YTickProvider(
                        arrayListOf(
                            0.165,
                            0.5,
                            0.835
                        )
                    )
                )
            } else {
                createYAxis(layoutView.context, data.dataRange)
            }

            layoutView.surface.annotations.run {
                // Relies on coloredRanges holding at least three entries in calm, neutral, active
                // order.
                createColoredRangeAnnotations(layoutView.context, data.coloredRanges).apply {
                    layoutView.thresholdCalmBar = get(0)
                    layoutView.thresholdNeutralBar = get(1)
                    layoutView.thresholdActiveBar = get(2)

                    addAll(this)
                }
            }

            layoutView.addZoomedInAnnotations(createGapAnnotations(layoutView.context, data.timeseries))
            layoutView.addZoomedInAnnotations(createBirdAnnotations(layoutView.context, data.xAxis, data.birdTimes))
            layoutView.addZoomedInAnnotations(createRecoveryAnnotations(layoutView.context, data.xAxis, data.recoveryTimes))

            // Order matters: the x axis must already exist (xAxes[0]), and the dashed line sets
            // the offset the gap marker reads.
            layoutView.setupModifiers()
            layoutView.addHiddenCalibrationDashedLine()
            layoutView.addHiddenCalibrationAnnotationIfNeeded()
            layoutView.drawXAxisLine()
            layoutView.setupZoom()
            layoutView.setupLegend()
        }

        // Called after updates resume, so any popover sees a laid-out chart.
        layoutView.showPopover?.invoke()
        layoutView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
