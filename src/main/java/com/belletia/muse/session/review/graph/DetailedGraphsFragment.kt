/*
 * Builds a screen of up to six detailed charts from one session review view model. Each chart is
 * shown only when its down-sampled series is non-null and non-empty. Every chart that is shown has
 * its surface added to a single IxveVioVerticalGroup. The toolbar and window colours follow
 * whether the session is PRESLEEP. A help button appears on at most one chart, and only in
 * PRESLEEP sessions. The view model is set by newInstance, and onViewCreated then runs
 * setUpToolbar before addGraphs.
 */
package com.belletia.muse.session.review.graph

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.ext.sessionConfigColor
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.ixvevio.charting.visuals.synchronization.IxveVioVerticalGroup

class DetailedGraphsFragment : BaseFragment() {

    /**
     * Set only by newInstance and never saved, so a fragment the system recreates has it null.
     */
    private var viewModel: SessionReviewViewModel? = null
    /**
     * One group per fragment, shared by every chart shown in addGraphs.
     */
    private val verticalGroup = IxveVioVerticalGroup()

    override fun getFragmentLayout() = R.layout.fragment_detailed_graphs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finishing the activity also covers a fragment recreated without its view model.
        if (viewModel == null) {
            activity?.finish()
            return
        }

        setUpToolbar()
        addGraphs()
    }

    private fun setUpToolbar() {
        val isPresleepSession = viewModel?.sessionType == SessionType.PRESLEEP

        // PRESLEEP sessions use their own colour, and every other session type uses the GUIDED
        // colour.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(),
                if (isPresleepSession) SessionType.PRESLEEP.sessionConfigColor else SessionType.GUIDED.sessionConfigColor)

        // sessionConfigColor is a colour resource id, as in the getColor call above, so
        // setBackgroundResource accepts it here too.
        requireView().findViewById<ConstraintLayout>(R.id.arcLayoutContainer).setBackgroundResource(
                if (isPresleepSession) R.drawable.sleep_toolbar_gradient else SessionType.GUIDED.sessionConfigColor)

        activity?.window?.setBackgroundDrawableResource(
                if (isPresleepSession) R.color.sleep_purple_900 else R.color.white)

        requireView().findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener { activity?.onBackPressed()!! }
        // Both right-side toolbar actions are hidden with INVISIBLE, not GONE, so they still take
        // up their space.
        requireView().findViewById<ProximaNovaTextView>(R.id.toolbarActionRightText).visibility = View.INVISIBLE
        requireView().findViewById<ImageButton>(R.id.toolbarActionRightIcon).visibility = View.INVISIBLE
    }

    private fun addGraphs() {
        viewModel?.let { vm ->
            val presleep = vm.sessionType == SessionType.PRESLEEP
            // This is true while a PRESLEEP session still needs its help button placed. It starts
            // false for any other session type, so those sessions get no help button at all.
            var help = presleep

            // The charts are filled in a fixed top-to-bottom order. The help button lands on the
            // first one shown. For example, a PRESLEEP session with an empty sleep-stages series
            // gets the button on the deep-sleep-intensity chart.
            vm.sleepStagesDownSampledTimeseries?.let { stages ->
                if (stages.isNotEmpty()) {
                    requireView().findViewById<SleepStagesDetailedGraphView>(R.id.sleep_stages_graph)
                            .apply {
                                setPresleepSession(presleep)
                                setData(SleepStagesDetailedGraphView.Data.createFromVm(vm))
                                visibility = View.VISIBLE
                                verticalGroup.addSurfaceToGroup(surface)
                                // This tests presleep directly, because help still equals presleep
                                // at this point.
                                if (presleep) {
                                    showHelpButton()
                                    help = false
                                }
                            }
                }
            }

            vm.deepSleepIntensityDownSampledTimeseries?.let { intensity ->
                if (intensity.isNotEmpty()) {
                    requireView().findViewById<DeepSleepIntensityDetailedGraphView>(R.id.deep_sleep_intensity_graph)
                            .apply {
                                setPresleepSession(presleep)
                                setData(DeepSleepIntensityDetailedGraphView.Data.createFromVm(vm))
                                visibility = View.VISIBLE
                                verticalGroup.addSurfaceToGroup(surface)
                                if (help) {
                                    showHelpButton()
                                    help = false
                                }
                            }
                }
            }

            vm.mindDownSampledTimeseries?.let { mind ->
                if (mind.isNotEmpty() && (vm.goToSleepSession || vm.sessionType != SessionType.PRESLEEP)) {
                    requireView().findViewById<MindDetailedGraphView>(R.id.mind_graph)
                            .apply {
                                setPresleepSession(presleep)
                                setData(MindDetailedGraphView.Data.createFromVm(vm))
                                setHeader(MindDetailedGraphView.Header.TITLE)
                                visibility = View.VISIBLE
                                verticalGroup.addSurfaceToGroup(surface)
                                if (help) {
                                    showHelpButton()
                                    help = false
                                }
                            }
                }
            }

            vm.sleepPositionsDownSampledTimeseries?.let { positions ->
                if (positions.isNotEmpty()) {
                    requireView().findViewById<SleepPositionsDetailedGraphView>(R.id.sleep_positions_graph)
                            .apply {
                                setPresleepSession(presleep)
                                setData(SleepPositionsDetailedGraphView.Data.createFromVm(vm))
                                visibility = View.VISIBLE
                                verticalGroup.addSurfaceToGroup(surface)
                                if (help) {
                                    showHelpButton()
                                    help = false
                                }
                            }
                }
            }

            vm.heartDownSampledTimeseries?.let { heart ->
                if (heart.isNotEmpty()) {
                    requireView().findViewById<HeartDetailedGraphView>(R.id.heart_graph)
                            .apply {
                                setPresleepSession(presleep)
                                // The Data is built once so that its historicalDataAvailable flag
                                // can choose the header: EXPANDABLE_TITLE when history exists,
                                // otherwise TITLE.
                                HeartDetailedGraphView.Data.createFromVm(vm).let {
                                    setData(it)
                                    if(it.historicalDataAvailable) {
                                        setHeader(HeartDetailedGraphView.Header.EXPANDABLE_TITLE)
                                    } else {
                                        setHeader(HeartDetailedGraphView.Header.TITLE)
                                    }
                                    visibility = View.VISIBLE
                                    verticalGroup.addSurfaceToGroup(surface)
                                    if (help) {
                                        showHelpButton()
                                        help = false
                                    }
                                }
                            }
                }
            }

            vm.bodyDownSampledTimeseries?.let { body ->
                if (body.isNotEmpty()) {
                    requireView().findViewById<BodyDetailedGraphView>(R.id.body_graph)
                            .apply {
                                setPresleepSession(presleep)
                                setData(BodyDetailedGraphView.Data.createFromVm(vm))
                                setHeader(BodyDetailedGraphView.Header.TITLE)
                                visibility = View.VISIBLE
                                verticalGroup.addSurfaceToGroup(surface)
                                // The body chart is the last one, so help is not cleared here.
                                if (help) {
                                    showHelpButton()
                                }
                            }
                }
            }
        }
    }

    companion object {
        /**
         * The view model is stored in a plain field, not in arguments, so it is lost if the
         * fragment is recreated.
         */
        fun newInstance(vm: SessionReviewViewModel): DetailedGraphsFragment {
            val fragment = DetailedGraphsFragment()
            fragment.viewModel = vm
            return fragment
        }
    }
}
