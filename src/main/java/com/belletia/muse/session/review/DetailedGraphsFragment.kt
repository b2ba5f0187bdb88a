/*
 * Fills a screen with detailed graphs from a session review view model. Toolbar and window colours
 * depend on whether the session is presleep. Each graph view already in the layout is made visible
 * only when its down-sampled timeseries has data. newInstance must supply the model before the
 * view is created; otherwise the host activity is finished. Every shown graph's chart surface
 * joins one IxveVioVerticalGroup so their axes line up vertically, and in a presleep session only
 * the first shown graph may get a help button.
 */
package com.belletia.muse.session.review

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.session.review.graph.BodyDetailedGraphView
import com.belletia.muse.session.review.graph.DeepSleepIntensityDetailedGraphView
import com.belletia.muse.session.review.graph.HeartDetailedGraphView
import com.belletia.muse.session.review.graph.MindDetailedGraphView
import com.belletia.muse.session.review.graph.SleepPositionsDetailedGraphView
import com.belletia.muse.session.review.graph.SleepStagesDetailedGraphView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.ixvevio.charting.visuals.synchronization.IxveVioVerticalGroup

class DetailedGraphsFragment : BaseFragment() {

    companion object {
        /**
         * The model is kept in a plain field, not in fragment arguments, so a fragment recreated
         * by the system has a null model and finishes its activity in onViewCreated.
         */
        fun newInstance(vm: SessionReviewViewModel): DetailedGraphsFragment {
            val fragment = DetailedGraphsFragment()
            fragment.viewModel = vm
            return fragment
        }
    }

    private var viewModel: SessionReviewViewModel? = null

    override fun getFragmentLayout() = R.layout.fragment_detailed_graphs
    /**
     * One group per fragment instance; addGraphs only adds surfaces to it and never removes them.
     */
    private val verticalGroup = IxveVioVerticalGroup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips toolbar and graph setup, which both read the model.
        if (viewModel == null) {
            activity?.finish()
            return
        }
        setUpToolbar()
        addGraphs()
    }

    private fun setUpToolbar() {
        // Every type other than PRESLEEP is styled with the GUIDED config colour.
        val isPresleepSession = viewModel?.sessionType == SessionType.PRESLEEP

        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), getSessionConfigColor(if (isPresleepSession) SessionType.PRESLEEP else SessionType.GUIDED))
        // Presleep gets a gradient drawable; otherwise the GUIDED config colour id is passed as
        // the background resource.
        view!!.findViewById<ConstraintLayout>(R.id.arcLayoutContainer).setBackgroundResource(
                if (isPresleepSession) R.drawable.sleep_toolbar_gradient else getSessionConfigColor(SessionType.GUIDED)
        )
        activity?.window?.setBackgroundDrawableResource(if (isPresleepSession) R.color.sleep_screen_background else R.color.white)

        // The back arrow delegates to the host activity's back handling.
        view!!.findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener { activity?.onBackPressed()!! }
        // Both right-hand toolbar actions are hidden with INVISIBLE, so they still take up their
        // space.
        view!!.findViewById<ProximaNovaTextView>(R.id.toolbarActionRightText).visibility = View.INVISIBLE
        view!!.findViewById<ImageButton>(R.id.toolbarActionRightIcon).visibility = View.INVISIBLE
    }

    private fun addGraphs() {
        viewModel?.let {
            val isPresleepSession = it.sessionType == SessionType.PRESLEEP
            // In presleep sessions only the first visible graph gets the help button.
            var isFirstGraph = isPresleepSession
            // The order of these checks is the order in which the graphs compete for the help
            // button: sleep stages, deep sleep intensity, mind, positions, heart, body.
            if (!it.sleepStagesDownSampledTimeseries.isNullOrEmpty()) {
                val sleepGraph = view!!.findViewById<SleepStagesDetailedGraphView>(R.id.sleep_stages_graph)
                sleepGraph.setPresleepSession(isPresleepSession)
                sleepGraph.setData(SleepStagesDetailedGraphView.Data.createFromVm(it))
                sleepGraph.visibility = View.VISIBLE
                verticalGroup.addSurfaceToGroup(sleepGraph.surface)
                if (isFirstGraph) {
                    // The button is shown only when deep sleep intensity is on, but the flag is
                    // cleared either way, so no later graph gets it.
                    sleepGraph.showHelpButton(showHelpButton = viewModel?.deepSleepIntensityOn ?: false)
                    isFirstGraph = false
                }
            }
            // This graph needs both data and the deepSleepIntensityOn flag, unlike the others,
            // which need data alone.
            if (!it.deepSleepIntensityDownSampledTimeseries.isNullOrEmpty() && it.deepSleepIntensityOn) {
                val sleepGraph = view!!.findViewById<DeepSleepIntensityDetailedGraphView>(R.id.deep_sleep_intensity_graph)
                sleepGraph.setPresleepSession(isPresleepSession)
                sleepGraph.setData(DeepSleepIntensityDetailedGraphView.Data.createFromVm(it))
                sleepGraph.visibility = View.VISIBLE
                verticalGroup.addSurfaceToGroup(sleepGraph.surface)
                if (isFirstGraph) {
                    sleepGraph.showHelpButton(showHelpButton = viewModel?.deepSleepIntensityOn ?: false)
                    isFirstGraph = false
                }
            }
            // The mind graph appears for any non-presleep session, but for a presleep one only
            // when goToSleepSession is set; for example, presleep with goToSleepSession false
            // hides it even when data exists.
            if (!it.mindDownSampledTimeseries.isNullOrEmpty() && (it.goToSleepSession || it.sessionType != SessionType.PRESLEEP ))
            {
                val mindGraph = view!!.findViewById<MindDetailedGraphView>(R.id.mind_graph)
                mindGraph.setPresleepSession(isPresleepSession)
                mindGraph.setData(MindDetailedGraphView.Data.createFromVm(it))
                mindGraph.setHeader(com.belletia.muse.session.review.graph.MindDetailedGraphView.Header.TITLE)
                mindGraph.visibility = View.VISIBLE
                verticalGroup.addSurfaceToGroup(mindGraph.surface)
                if (isFirstGraph) {
                    mindGraph.showHelpButton(showHelpButton = viewModel?.deepSleepIntensityOn ?: false)
                    isFirstGraph = false
                }
            }
            if (!it.sleepPositionsDownSampledTimeseries.isNullOrEmpty()) {
                val sleepGraph = view!!.findViewById<SleepPositionsDetailedGraphView>(R.id.sleep_positions_graph)
                sleepGraph.setPresleepSession(isPresleepSession)
                sleepGraph.setData(SleepPositionsDetailedGraphView.Data.createFromVm(it))
                sleepGraph.visibility = View.VISIBLE
                verticalGroup.addSurfaceToGroup(sleepGraph.surface)
                if (isFirstGraph) {
                    sleepGraph.showHelpButton(showHelpButton = viewModel?.deepSleepIntensityOn ?: false)
                    isFirstGraph = false
                }
            }
            if (!it.heartDownSampledTimeseries.isNullOrEmpty()) {
                val heartGraph = view!!.findViewById<HeartDetailedGraphView>(R.id.heart_graph)
                heartGraph.setPresleepSession(isPresleepSession)

                val data = HeartDetailedGraphView.Data.createFromVm(it)
                heartGraph.setData(data)
                // With historical data the heart header is expandable; otherwise it is a plain
                // title.
                if (data.historicalDataAvailable) {
                    heartGraph.setHeader(com.belletia.muse.session.review.graph.HeartDetailedGraphView.Header.EXPANDABLE_TITLE)
                } else {
                    heartGraph.setHeader(com.belletia.muse.session.review.graph.HeartDetailedGraphView.Header.TITLE)
                }
                heartGraph.visibility = View.VISIBLE
                verticalGroup.addSurfaceToGroup(heartGraph.surface)
                if (isFirstGraph) {
                    heartGraph.showHelpButton(showHelpButton = viewModel?.deepSleepIntensityOn ?: false)
                    isFirstGraph = false
                }
            }
            if (!it.bodyDownSampledTimeseries.isNullOrEmpty()) {
                val bodyGraph = view!!.findViewById<BodyDetailedGraphView>(R.id.body_graph)
                bodyGraph.setPresleepSession(isPresleepSession)
                bodyGraph.setData(BodyDetailedGraphView.Data.createFromVm(it))
                bodyGraph.setHeader(com.belletia.muse.session.review.graph.BodyDetailedGraphView.Header.TITLE)
                bodyGraph.visibility = View.VISIBLE
                verticalGroup.addSurfaceToGroup(bodyGraph.surface)
                // This is the last graph checked, so the flag is not reset afterwards.
                if (isFirstGraph) {
                    bodyGraph.showHelpButton(showHelpButton = viewModel?.deepSleepIntensityOn ?: false)
                }
            }
        }
    }
}
