/*
 * Fills the Me sub-screen (weekly goal, challenge and milestone cards, lifetime totals and the
 * meditation history graph) from the parent MeFragment's view model, and opens the detail
 * activities when those cards are tapped. onViewCreated borrows the view model and registers
 * LiveData observers bound to the view lifecycle. onResume rewires the history graph's filter and
 * click handlers each time the screen returns. Online status gates every card update: while
 * offline, incoming challenge, milestone and goal values are ignored and the cards show an offline
 * state, and coming back online replays the latest stored values. Day summaries are drawn only
 * after the next layout pass, which may also trigger a one-time tooltip.
 */
package com.belletia.muse.me.main

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.Challenge
import com.belletia.muse.djinni.GoalEndDay
import com.belletia.muse.djinni.Milestone
import com.belletia.muse.me.challenges.ChallengesActivity
import com.belletia.muse.me.history_cell.HistoryGraphChartView
import com.belletia.muse.me.history_cell.MeBarChartDataAdapter
import com.belletia.muse.me.history_cell.SessionHistoryGraphCell
import com.belletia.muse.me.history_cell.SessionHistorySelectorCell
import com.belletia.muse.me.milestones.MeMilestonesActivity
import com.belletia.muse.me.sessions.MeSessionsActivity
import com.belletia.muse.me.weekly_goals.WeeklyGoalsActivity
import com.belletia.muse.meditate.popover.MultiSessionTooltipPopover
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.goal.UserGoal
import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummary
import com.belletia.muse.user.metrics.UserMetrics
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.popover.ArrowType
import com.belletia.muse.utils.shared_views.popover.HighlightShape
import com.belletia.muse.utils.shared_views.popover.PopoverButtonCallback

class MeSubFragment : BaseFragment() {

    companion object {
        private val TAG: String = MeSubFragment::class.java.name

        fun newInstance(): MeSubFragment {
            return MeSubFragment()
        }
    }

    override fun getFragmentLayout(): Int = R.layout.me_sub_fragment
    /**
     * Assigned in onViewCreated from the parent fragment; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MeViewModel

    /**
     * Converts day summaries into bar chart data for the graph cell; the same instance is reused
     * for every update.
     */
    internal val chartDataAdapter = MeBarChartDataAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires this fragment to be a child of MeFragment, and any other parent throws
        // ClassCastException. This must run before observeVM, because the observers and click
        // handlers all read viewModel.
        viewModel = (parentFragment as MeFragment).viewModel
        observeVM()
        requireView().findViewById<MeWeeksGoalView>(R.id.viewMeWeekGoals).setOnClickListener {
            // A null online value counts as offline, so the activity starts in offline mode until
            // the status is known.
            WeeklyGoalsActivity.start(requireContext(), viewModel.userOnline.value == true)
        }

        requireView().findViewById<MeChallengeView>(R.id.viewMeChallenges).setOnClickListener {
            startActivity(ChallengesActivity.newIntent(activity, viewModel.userOnline.value == true))
        }

        requireView().findViewById<MeMilestonesView>(R.id.viewMeMilestones).setOnClickListener {
            startActivity(MeMilestonesActivity.newIntent(activity, viewModel.userOnline.value == true))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the selector listener and the graph click handler are
        // reattached and the selector is set back to ALL each time the screen returns.
        initMeditationHistoryGraph()
    }

    private fun observeVM() {

        // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed and
        // the requireView() calls in their handlers always find a view.
        viewModel.userOnline.observe(viewLifecycleOwner) { online ->
            setUserOnlineStatus(online)
        }

        // An update that arrives while offline, or before the status is known, is dropped.
        // setUserOnlineStatus later replays the stored value once online becomes true.
        viewModel.currentChallenge.observe(viewLifecycleOwner) { challenge ->
            if (viewModel.userOnline.value == true) {
                updateChallenge(challenge)
            }
        }

        viewModel.latestMilestone.observe(viewLifecycleOwner) { milestone ->
            if (viewModel.userOnline.value == true) {
                updateMilestone(milestone)
            }
        }

        viewModel.goal.observe(viewLifecycleOwner) { goal ->
            if (viewModel.userOnline.value == true) {
                updateWeeklyGoal(goal)
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            updateLoadingState(state)
        }

        viewModel.metrics.observe(viewLifecycleOwner) { metrics ->
            updateMetrics(metrics)
        }

        viewModel.filteredDaySummaries.observe(viewLifecycleOwner) { list ->
            updateDaySummaries(list)
        }

        viewModel.meditationSummaryFilters.observe(viewLifecycleOwner) { summaryFilters ->

            requireView().findViewById<SessionHistorySelectorCell>(R.id.meditationHistorySelectorCell)
                .setVisibleSummaryFilters(summaryFilters)
        }
    }

    private fun setUserOnlineStatus(online: Boolean) {

        // Reads the current values directly because the observers skipped any update that arrived
        // while offline. Each update method ignores null.
        if (online) {
            updateChallenge(viewModel.currentChallenge.value)
            updateMilestone(viewModel.latestMilestone.value)
            updateWeeklyGoal(viewModel.goal.value)
        } else {
            requireView().findViewById<MeChallengeView>(R.id.viewMeChallenges)
                .setOfflineStatus()

            requireView().findViewById<MeMilestonesView>(R.id.viewMeMilestones)
                .setOfflineStatus()

            requireView().findViewById<MeWeeksGoalView>(R.id.viewMeWeekGoals)
                .setGoalViewState(RefreshingState.NO_INTERNET)

            updateLoadingState(RefreshingState.NO_INTERNET)
        }
    }

    /**
     * A null challenge leaves the card unchanged rather than clearing it.
     */
    internal fun updateChallenge(challenge: Challenge?) {

        if (challenge != null) {
            requireView().findViewById<MeChallengeView>(R.id.viewMeChallenges)
                .updateWith(challenge)
        }
    }

    internal fun updateMilestone(milestone: Milestone?) {
        if (milestone != null) {
            requireView().findViewById<MeMilestonesView>(R.id.viewMeMilestones)
                .updateWith(milestone)
        }
    }

    internal fun updateWeeklyGoal(goal: UserGoal?) {
        if (goal != null) {
            // Maps the view model's goal end day to a localized deadline label. The when is used
            // as an expression, so it must cover every GoalEndDay value.
            val goalDeadline =
                when (viewModel.goalEndDay) {
                    GoalEndDay.TONIGHT -> getString(R.string.me_goal_deadline_tonight)
                    GoalEndDay.TOMORROW -> getString(R.string.me_goal_deadline_tomorrow)
                    GoalEndDay.SUNDAY -> getString(R.string.me_goal_deadline_sunday)
                }
            requireView().findViewById<MeWeeksGoalView>(R.id.viewMeWeekGoals)
                .updateWith(goal, goalDeadline)
        }
    }

    private fun updateLoadingState(loadingState: RefreshingState) {
        // Offline always wins: any state that arrives while userOnline is false or null is shown
        // as NO_INTERNET.
        requireView().findViewById<MeWeeksGoalView>(R.id.viewMeWeekGoals).setGoalViewState(
            if (viewModel.userOnline.value == true) loadingState else RefreshingState.NO_INTERNET
        )
    }

    private fun updateMetrics(metrics: UserMetrics?) {
        // A null metrics value leaves the previous totals on screen.
        metrics?.let {
            requireView().findViewById<MuseoTextView>(R.id.textViewTotalMinutes).text =
                metrics.totalMinutes.toString()
            requireView().findViewById<MuseoTextView>(R.id.textViewMusePoints).text =
                metrics.totalPoints.toString()
            requireView().findViewById<MuseoTextView>(R.id.textViewBirdsCount).text =
                metrics.totalBirds.toString()
            requireView().findViewById<MuseoTextView>(R.id.textViewRecoveriesCount).text =
                metrics.totalRecoveries.toString()
        }
    }

    private fun initMeditationHistoryGraph() {
        requireView().findViewById<SessionHistorySelectorCell>(R.id.meditationHistorySelectorCell)
            .setSelectListener {
                viewModel.updateMeditationFilter(it)
                requireView().findViewById<SessionHistorySelectorCell>(R.id.meditationHistorySelectorCell)
                    .setGraphHeaderText(it, false)
            }
        requireView().findViewById<SessionHistorySelectorCell>(R.id.meditationHistorySelectorCell)
            .setFilter(SummaryFilter.ALL)

        requireView().findViewById<SessionHistoryGraphCell>(R.id.meditationHistoryGraphCell)
            .setOnMeditationHistoryClickListener {
                startActivity(
                    MeSessionsActivity.createIntent(
                        requireContext(),
                        MeSessionsActivity.Style.MEDITATE
                    )
                )
            }
    }

    private fun updateDaySummaries(daySummaries: List<UserMeditationDaySummary>?) {
        // A null or empty list returns early, so the graph keeps whatever it last showed.
        if (daySummaries.isNullOrEmpty()) return
        // Drawing is deferred to the next global layout, so the chart is filled only after the
        // cell has been laid out.
        requireView().findViewById<SessionHistoryGraphCell>(R.id.meditationHistoryGraphCell).let { view ->
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // Chart data is built here from the list captured when the listener was added,
                    // together with the view model's current meditation type at layout time.
                    requireView().findViewById<SessionHistoryGraphCell>(R.id.meditationHistoryGraphCell)
                        ?.showMeditationHistory(viewModel.curMeditationType, chartDataAdapter.userSessionSummariesToMeBarChartData(daySummaries))

                    // The flag is marked as seen before the tooltip is shown, so a later pass that
                    // reads the flag will not show it again. The tooltip is also skipped while
                    // meScreenIsOnSleep is true.
                    if (viewModel.hasUserDoneTwoDifferentMeditationTypes && !viewModel.seenTwoMeditationTypes && !viewModel.meScreenIsOnSleep) {
                        viewModel.setSeenTwoMeditationTypes()
                        showMultiSessionTooltip()
                    }

                    // Removing the listener makes it one-shot. Without this, every later layout
                    // would redraw the chart and check the tooltip again.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // Requesting a layout ensures a layout pass happens, so the listener above fires even
            // if nothing else on screen changes.
            requireView().findViewById<SessionHistoryGraphCell>(R.id.meditationHistoryGraphCell)
                .let {
                    it.requestLayout()
                }
        }
    }


    /**
     * Asks the parent to scroll the graph into view, then anchors a popover to the chart and
     * highlights it with a rectangle and a bottom-centre arrow.
     */
    internal fun showMultiSessionTooltip() {

        (parentFragment as MeFragment).scrollUpToShowGraph()

        val context = requireContext()
        // The !! throws a NullPointerException if no popover root view is returned.
        val popoverRootView = getPopoverRootView()!!
        val popover = MultiSessionTooltipPopover(context, popoverRootView)

        popover.setAnchorView(
            requireView().findViewById<HistoryGraphChartView>(R.id.chartView)
        )

        popover.setHighlights(requireView().findViewById<HistoryGraphChartView>(R.id.chartView))

        popover.setHighlightShape(HighlightShape.RECTANGULAR)
        popover.setArrowType(ArrowType.BOTTOM_CENTER)

        // Only the primary button dismisses the popover; the secondary button does nothing.
        popover.setCallback(object : PopoverButtonCallback {
            override fun onSecondaryButtonClick() {
                /* no-op */
            }

            override fun onPrimaryButtonClick() {
                popover.dismiss()
            }
        })

        // Called last, so the anchor, highlight, arrow and callback are all set before the popover
        // appears.
        popover.show()
    }
}
