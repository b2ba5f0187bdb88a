/*
 * Shows the sleep part of the Me screen: a trends line chart with metric and time-period pickers,
 * average bedtime and pre-sleep mood stats, and a bar-chart history cell, all fed from an
 * activity-scoped MeViewModel. Picker taps log analytics and open a choice dialog, and the chosen
 * values come back through view-model LiveData that relabels the header. The chart and the view
 * model pass the visible date range both ways. View-model observers are registered once per view,
 * while history-cell listeners are attached again on every resume.
 */
package com.belletia.muse.main.me.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.MeSleepFragmentBinding
import com.belletia.muse.main.me.history_cell.MeBarChartDataAdapter
import com.belletia.muse.main.me.sessions.MeSessionsActivity
import com.belletia.muse.main.me.trends.ChoiceListDialogFragment.ChoiceSet
import com.belletia.muse.main.me.trends.ChoiceListDialogFragmentArgs
import com.belletia.muse.main.me.trends.LineChartView
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.session.reflection.moodByCloudValue
import com.belletia.muse.user.session.day_summaries.UserMeditationDaySummary
import com.belletia.muse.utils.logNonFatal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MeSleepFragment : BaseFragment(R.layout.me_sleep_fragment) {
    private var _binding: MeSleepFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance;
     * injectSelf is called before vmFactory is read on first access.
     */
    internal val viewModel: MeViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(MeViewModel::class.java)
    }
    /**
     * Turns day summaries into the bar-chart data that the history cell draws.
     */
    val chartDataAdapter = MeBarChartDataAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MeSleepFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTrends()
        observeVM()
    }

    override fun onResume() {
        super.onResume()
        // The select listener, the click listener and DEFAULT_FILTER are set again each time the
        // fragment resumes, not only when the view is created.
        initMeditationHistoryGraph()
    }

    private fun setupTrends() {
        binding.trendsHeader.setTitleText(getString(R.string.me_trends_sleep_title))

        binding.trendsHeader.setOnMetricClickListener {
            Analytics.getInstance().logButtonTapped(Analytics.Button.TRENDS_METRIC, Analytics.Location.ME_SLEEP)
            findNavController().navigate(
                R.id.choiceListDialogFragment,
                ChoiceListDialogFragmentArgs(ChoiceSet.SLEEP_METRIC).toBundle(),
            )
        }
        viewModel.sleepMetricSelection.observe(viewLifecycleOwner) {
            binding.trendsHeader.setMetricText(getString(it.titleText))
        }
        binding.trendsHeader.setOnTimeClickListener {
            Analytics.getInstance().logButtonTapped(Analytics.Button.TRENDS_TIME, Analytics.Location.ME_SLEEP)
            findNavController().navigate(
                R.id.choiceListDialogFragment,
                ChoiceListDialogFragmentArgs(ChoiceSet.SLEEP_TIME_PERIOD).toBundle(),
            )
        }
        viewModel.sleepTimePeriodSelection.observe(viewLifecycleOwner) {
            binding.trendsHeader.setTimeText(getString(it.selectionText))
        }

        // The range arrives as a pair and is split into start and end.
        viewModel.sleepDateRange.observe(viewLifecycleOwner) { (start, end) ->
            binding.trends.setVisibleRange(start, end)
        }
        viewModel.sleepVisibleWindowAverage.observe(viewLifecycleOwner) { average ->
            binding.trends.setVisibleWindowAverage(average)
        }
        viewModel.sleepTrendsLineChartData.observe(viewLifecycleOwner) { data ->
            val range = binding.trends.setChartData(data)
            viewModel.setSleepVisibleRange(range.first, range.second)
        }

        binding.trends.callback = object: LineChartView.Callback {
            override fun onDataPointTapped(metric: Metric) {
                Analytics.getInstance().logButtonTapped(
                    metric.analyticsButtonTapEventName,
                    Analytics.Location.ME,
                    Analytics.Button.DATA_POINT,
                    null,
                )
            }

            // Fires as the user moves the chart; a MeFragment parent is told via
            // requestDisallowInterceptTouchEvent before the new bounds are stored.
            override fun onVisibleRangeChange(min: Date, max: Date) {
                // parentFragment may be null or of another type, and only a MeFragment parent gets
                // the call.
                val parent = parentFragment
                if (parent is MeFragment) {
                    parent.requestDisallowInterceptTouchEvent()
                }
                viewModel.setSleepVisibleRange(min, max)
            }
        }
    }

    private fun observeVM() {
        viewModel.sleepStats.observe(viewLifecycleOwner) { stats ->
            updateStats(stats)
        }

        viewModel.filteredSleepSummaries.observe(viewLifecycleOwner) { summaries ->
            updateDaySummaries(summaries)
        }

        // Each new filter list resets the stat filter, the header text and the cell selection to
        // DEFAULT_FILTER, so an earlier choice is dropped.
        viewModel.sleepSummaryFilters.observe(viewLifecycleOwner) { filters ->
            binding.meditationHistoryGraphCell.setVisibleSummaryFilters(filters)
            viewModel.updateStatFilter(DEFAULT_FILTER)
            binding.meditationHistoryGraphCell.setGraphHeaderText(DEFAULT_FILTER, true)
            binding.meditationHistoryGraphCell.setFilter(DEFAULT_FILTER)
        }
    }

    private fun updateStats(stats: MeViewModel.SleepStats) {
        // A null average bedtime shows "-"; otherwise timeFormat's result is shown as it is,
        // including null or an empty string.
        binding.textViewWentToBed.text = stats.averageWentToBedTime.let { if (it != null) timeFormat(it) else "-" }

        // A missing average mood falls back to Mood.NONE's cloud value, so the icon and label
        // always come from a Mood.
        val mood = moodByCloudValue(stats.averagePresleepMood ?: Mood.NONE.cloudValue)

        binding.sleepQualityIcon.setImageResource(mood.mePresleepFaceResId)
        binding.textViewAvgWakeUpMood.text = getString(mood.nameResId)
    }

    private fun updateDaySummaries(sleepSummaries: List<UserMeditationDaySummary>?) {
        // Null or empty lists return early and leave whatever the cell already shows.
        if (sleepSummaries.isNullOrEmpty()) return

        // The chart needs the cell's measured size, so draw it after the next layout pass.
        binding.meditationHistoryGraphCell.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // curStatType is read when the layout pass runs, not when the summaries
                    // arrived.
                    binding.meditationHistoryGraphCell.showMeditationHistory(chartDataAdapter.userSleepSummariesToMeBarChartData(sleepSummaries, viewModel.curStatType))
                    // Removing the listener makes it fire once; left in place, it would redraw the
                    // chart on every later layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        // Asks for a layout pass so the listener above fires even when nothing else changed.
        binding.meditationHistoryGraphCell.requestLayout()
    }

    /**
     * Turns "HH:mm:ss" into "h:mm a", so "07:30:00" becomes "7:30" followed by the UK AM/PM
     * marker. If parsing throws, the error is logged and an empty string is returned.
     */
    private fun timeFormat(time: String): String? {
        try {
            // A null parse result returns null, not the empty string used for exceptions.
            val localTime = SimpleDateFormat("HH:mm:ss", Locale.UK).parse(time) ?: return null
            return SimpleDateFormat("h:mm a", Locale.UK).format(localTime)
        } catch (e: Exception) {
            e.logNonFatal()
            return ""
        }
    }

    private fun initMeditationHistoryGraph() {
        // A chosen filter goes to the view model and is shown in the header with the same true
        // flag used when resetting.
        binding.meditationHistoryGraphCell.setSelectListener {
            viewModel.updateStatFilter(it)
            binding.meditationHistoryGraphCell.setGraphHeaderText(it, true)
        }
        binding.meditationHistoryGraphCell.setFilter(DEFAULT_FILTER)
        binding.meditationHistoryGraphCell.setOnMeditationHistoryClickListener {
            Analytics.getInstance().logButtonTapped(
                Analytics.Button.SESSION_HISTORY,
                Analytics.Location.ME_SLEEP,
            )
            startActivity(
                MeSessionsActivity.createIntent(
                    context = requireContext(),
                    isSleep = true,
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view tree.
        _binding = null
    }

    companion object {
        private val TAG = MeSleepFragment::class.java.name
        /**
         * Sleep time is both the starting filter and the one filters are reset to.
         */
        private val DEFAULT_FILTER = SummaryFilter.SLEEP_TIME

        fun newInstance() = MeSleepFragment()
    }
}
