/*
 * Fills the training part of the Me screen from a MeViewModel that is shared with the hosting
 * activity. onViewCreated wires each section once: header clicks open a choice dialog through
 * navigation, and LiveData observers tied to the view lifecycle push view-model values into the
 * trend chart, history graph, stats, goal, challenge and milestone cells. The trend chart and the
 * view model feed each other, because the chart reports its visible range back to the view model.
 * The history graph's listeners and filter are set again on every onResume. The binding is usable
 * only between onCreateView and onDestroyView.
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
import com.belletia.muse.databinding.MeTrainingFragmentBinding
import com.belletia.muse.main.me.challenges.ChallengesActivity
import com.belletia.muse.main.me.history_cell.MeBarChartDataAdapter
import com.belletia.muse.main.me.milestones.MilestonesActivity
import com.belletia.muse.main.me.sessions.MeSessionsActivity
import com.belletia.muse.main.me.trends.ChoiceListDialogFragment
import com.belletia.muse.main.me.trends.ChoiceListDialogFragmentArgs
import com.belletia.muse.main.me.trends.LineChartView
import com.belletia.muse.main.me.trends.Metric
import com.belletia.muse.main.me.weekly_goals.WeeklyGoalsActivity
import com.belletia.muse.user.RefreshingState
import org.threeten.bp.DayOfWeek
import org.threeten.bp.OffsetDateTime
import java.util.Date

/**
 * Training section of the Me main screen
 */
class MeTrainingFragment : BaseFragment(R.layout.me_training_fragment) {

    companion object {
        private val TAG: String = MeTrainingFragment::class.java.name

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = MeTrainingFragment()
    }

    /**
     * Resolved lazily on first use and scoped to the activity, so fragments of the same activity
     * get the same instance; injectSelf is called before vmFactory is read.
     */
    private val viewModel: MeViewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(MeViewModel::class.java)
    }

    private var _binding: MeTrainingFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so callbacks
     * that can outlive the view must not touch it.
     */
    private val binding get() = _binding!!

    /**
     * One adapter per fragment instance, reused for every history redraw.
     */
    private val chartDataAdapter = MeBarChartDataAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MeTrainingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTrends()
        setupDaySummaries()
        setupStats()
        setupGoals()
        setupChallenges()
        setupMilestones()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the select and click listeners are set again and the graph cell
        // gets SummaryFilter.ALL each time the fragment comes back to the foreground.
        initMeditationHistoryGraph()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is cleared to avoid holding the
        // destroyed hierarchy.
        _binding = null
    }


    private fun setupTrends() {
        binding.trendsHeader.apply {
            setTitleText(getString(R.string.me_trends_training_title))
            // The metric tap logs an event and opens the shared choice dialog with the
            // TRAINING_METRIC set; the header text itself only follows trainingMetricSelection
            // below.
            setOnMetricClickListener {
                Analytics.getInstance()
                    .logButtonTapped(Analytics.Button.TRENDS_METRIC, Analytics.Location.ME_TRAINING)
                val dialogArgs =
                    ChoiceListDialogFragmentArgs(ChoiceListDialogFragment.ChoiceSet.TRAINING_METRIC).toBundle()
                findNavController().navigate(
                    R.id.choiceListDialogFragment,
                    dialogArgs
                )
            }
            viewModel.trainingMetricSelection.observe(viewLifecycleOwner) { metric ->
                setMetricText(getString(metric.titleText))
            }
            setOnTimeClickListener {
                Analytics.getInstance()
                    .logButtonTapped(Analytics.Button.TRENDS_TIME, Analytics.Location.ME_TRAINING)

                val dialogArgs =
                    ChoiceListDialogFragmentArgs(ChoiceListDialogFragment.ChoiceSet.TRAINING_TIME_PERIOD).toBundle()
                findNavController().navigate(
                    R.id.choiceListDialogFragment,
                    dialogArgs
                )
            }
            viewModel.trainingTimePeriodSelection.observe(viewLifecycleOwner) { period ->
                setTimeText(getString(period.selectionText))
            }
        }

        // The emitted value is destructured into its min and max parts before the chart gets them.
        viewModel.trainingDateRange.observe(viewLifecycleOwner) { (min, max) ->
            binding.trends.setVisibleRange(min, max)
        }
        viewModel.trainingVisibleWindowAverage.observe(viewLifecycleOwner) { average ->
            binding.trends.setVisibleWindowAverage(average)
        }
        // setChartData returns the min/max window the chart settled on, and that window is sent
        // straight to the view model so both agree after new data arrives.
        viewModel.trainingTrendsLineChartData.observe(viewLifecycleOwner) { chartData ->
            binding.trends.setChartData(chartData).let { (min, max) ->
                viewModel.setTrainingVisibleRange(min, max)
            }
        }

        binding.trends.callback = object : LineChartView.Callback {
            // Scrolling or zooming first asks the parent to stop intercepting touches, but only
            // when the parent is a MeFragment; in every case the new range goes to the view model.
            override fun onVisibleRangeChange(min: Date, max: Date) {
                val parent = parentFragment
                if (parent is MeFragment) {
                    parent.requestDisallowInterceptTouchEvent()
                }
                viewModel.setTrainingVisibleRange(min, max)
            }

            // Unlike the other events here, this one is logged with Location.ME and uses the
            // metric's own event name.
            override fun onDataPointTapped(metric: Metric) {
                Analytics.getInstance().logButtonTapped(
                    metric.analyticsButtonTapEventName,
                    Analytics.Location.ME,
                    Analytics.Button.DATA_POINT,
                    null
                )
            }
        }
    }

    private fun setupDaySummaries() {
        // A null or empty list draws nothing, so the graph keeps whatever it showed before.
        viewModel.filteredDaySummaries.observe(viewLifecycleOwner) { summaries ->
            if (!summaries.isNullOrEmpty()) {
                binding.meditationHistoryGraphCell.let { view ->
                    // Draw the history only once the cell has been laid out
                    view.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // curMeditationType is read when the layout pass happens, not when
                                // the summaries were emitted.
                                binding.meditationHistoryGraphCell.showMeditationHistory(
                                    chartDataAdapter.userSessionSummariesToMeBarChartData(
                                        summaries,
                                        viewModel.curMeditationType
                                    )
                                )
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    )
                }
                // Forces a layout pass so the global layout listener fires even if nothing else
                // changed size.
                binding.meditationHistoryGraphCell.requestLayout()
            }
        }

        viewModel.meditationSummaryFilters.observe(viewLifecycleOwner) { summaryFilters ->
            binding.meditationHistoryGraphCell.setVisibleSummaryFilters(summaryFilters)
        }
    }

    private fun setupStats() {
        // A null value leaves the previous numbers on screen.
        viewModel.meditateStats.observe(viewLifecycleOwner) { meditateStats ->
            meditateStats?.let { stats ->
                binding.textViewTotalMinutes.text = stats.totalMinutes.toString()
                binding.textViewMusePoints.text = stats.totalPoints.toString()
                binding.textViewBirdsCount.text = stats.totalBirds.toString()
                binding.textViewRecoveriesCount.text = stats.totalRecoveries.toString()
            }
        }
    }

    private fun setupGoals() {
        binding.viewMeWeekGoals.setOnClickListener {
            Analytics.getInstance()
                .logButtonTapped(Analytics.Button.GOALS, Analytics.Location.ME_TRAINING)
            startActivity(WeeklyGoalsActivity.createIntent(requireContext()))
        }

        // Only NoInternet and Connected change the cell; any other value leaves it as it is.
        viewModel.weeklyGoal.observe(viewLifecycleOwner) { goal ->
            if (goal is WeeklyGoal.NoInternet) {
                binding.viewMeWeekGoals.setGoalViewState(RefreshingState.NO_INTERNET)
            } else if (goal is WeeklyGoal.Connected) {
                // The deadline is based on the device's current day of week. For example, Saturday
                // gives "tomorrow", Sunday gives "tonight", and Monday to Friday give "Sunday".
                // The text is worked out only when a goal is emitted, so it is not refreshed when
                // the day changes.
                val deadlineText = when (OffsetDateTime.now().dayOfWeek) {
                    DayOfWeek.SATURDAY -> getString(R.string.me_goal_deadline_tomorrow)
                    DayOfWeek.SUNDAY -> getString(R.string.me_goal_deadline_tonight)
                    else -> getString(R.string.me_goal_deadline_sunday)
                }
                binding.viewMeWeekGoals.updateWith(goal.goal, deadlineText)
                // The cell returns to IDLE only after the goal and deadline have been applied.
                binding.viewMeWeekGoals.setGoalViewState(RefreshingState.IDLE)
            }
        }
    }

    private fun setupChallenges() {
        // Hidden until the first emission; any emitted value makes it visible, even one that
        // matches neither subtype.
        binding.viewMeChallenges.visibility = View.GONE
        binding.viewMeChallenges.setOnClickListener {
            Analytics.getInstance()
                .logButtonTapped(Analytics.Button.CHALLENGES, Analytics.Location.ME_TRAINING)
            startActivity(ChallengesActivity.createIntent(requireContext()))
        }

        viewModel.currentChallenge.observe(viewLifecycleOwner) { currentChallenge ->
            binding.viewMeChallenges.visibility = View.VISIBLE
            if (currentChallenge is CurrentChallenge.NoInternet) {
                binding.viewMeChallenges.setOfflineStatus()
            } else if (currentChallenge is CurrentChallenge.Connected) {
                binding.viewMeChallenges.updateWith(currentChallenge.challenge)
            }
        }
    }

    private fun setupMilestones() {
        // Same pattern as challenges: hidden at setup, shown on the first emission, with only the
        // offline and connected cases handled.
        binding.viewMeMilestones.visibility = View.GONE
        binding.viewMeMilestones.setOnClickListener {
            Analytics.getInstance()
                .logButtonTapped(Analytics.Button.MILESTONES, Analytics.Location.ME_TRAINING)
            startActivity(MilestonesActivity.createIntent(requireContext()))
        }

        viewModel.latestMilestone.observe(viewLifecycleOwner) { latestMilestone ->
            binding.viewMeMilestones.visibility = View.VISIBLE
            if (latestMilestone is LatestMilestone.NoInternet) {
                binding.viewMeMilestones.setOfflineStatus()
            } else if (latestMilestone is LatestMilestone.Connected) {
                binding.viewMeMilestones.updateWith(latestMilestone.milestone)
            }
        }
    }

    private fun initMeditationHistoryGraph() {
        // A selection updates the view model's filter and the graph header together.
        binding.meditationHistoryGraphCell.setSelectListener { summaryFilter ->
            viewModel.updateMeditationFilter(summaryFilter)
            binding.meditationHistoryGraphCell.setGraphHeaderText(summaryFilter, false)
        }

        binding.meditationHistoryGraphCell.setFilter(SummaryFilter.ALL)
        // Tapping the history graph logs the event and opens the sessions screen with a false
        // flag.
        binding.meditationHistoryGraphCell.setOnMeditationHistoryClickListener {
            Analytics.getInstance().logButtonTapped(
                Analytics.Button.SESSION_HISTORY,
                Analytics.Location.ME_TRAINING
            )
            startActivity(
                MeSessionsActivity.createIntent(
                    requireContext(),
                    false
                )
            )
        }
    }
}
