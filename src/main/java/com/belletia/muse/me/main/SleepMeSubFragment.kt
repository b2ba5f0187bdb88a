/*
 * Fills the sleep tab of the Me screen from the parent MeFragment's view model with the averaged
 * bed time, the pre-sleep mood, a filter selector and a history bar chart. Observers tied to the
 * view lifecycle push metrics, filtered sleep summaries and the available filters into the views.
 * The selector's choice goes back to the view model through updateStatFilter. onResume rewires the
 * selector and chart click listeners each time the fragment comes back.
 */
package com.belletia.muse.me.main

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.me.history_cell.MeBarChartDataAdapter
import com.belletia.muse.me.sessions.MeSessionsActivity
import com.belletia.muse.session.how_do_you_feel.SleepMood
import com.belletia.muse.session.how_do_you_feel.goToSleepMoodByCloudValue
import com.belletia.muse.user.meditation_day_summary.UserMeditationDaySummary
import com.belletia.muse.user.metrics.UserMetrics
import com.belletia.muse.utils.logNonFatal
import kotlinx.android.synthetic.main.me_sleep_sub_fragment.*
import java.text.SimpleDateFormat
import java.util.Locale

class SleepMeSubFragment : BaseFragment() {

    lateinit var viewModel: MeViewModel
    private val chartDataAdapter = MeBarChartDataAdapter()

    override fun getFragmentLayout(): Int = R.layout.me_sleep_sub_fragment

    companion object {
        private val TAG = SleepMeSubFragment::class.java.name
        private val DEFAULT_FILTER = SummaryFilter.SLEEP_SCORE

        fun newInstance(): SleepMeSubFragment = SleepMeSubFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires this fragment to be a child of a MeFragment, whose view model both
        // share.
        viewModel = (parentFragment as MeFragment).viewModel
        observeVM()
    }

    override fun onResume() {
        super.onResume()
        initMeditationHistoryGraph()
    }

    private fun observeVM() {
        viewModel.metrics.observe(viewLifecycleOwner, Observer { data ->
            updateMetrics(data)
        })

        viewModel.filteredSleepSummaries.observe(viewLifecycleOwner, Observer { data ->
            updateDaySummaries(data)
        })

        viewModel.sleepSummaryFilters.observe(viewLifecycleOwner, Observer { data ->
            meditationHistorySelectorCell.setVisibleSummaryFilters(data)
            // Every new list of filters resets the selection to the sleep score, both in the view
            // model and in the selector.
            viewModel.updateStatFilter(DEFAULT_FILTER)
            meditationHistorySelectorCell.setGraphHeaderText(DEFAULT_FILTER, true)
            meditationHistorySelectorCell.setFilter(DEFAULT_FILTER)
        })
    }

    private fun updateMetrics(metrics: UserMetrics?) {
        metrics?.let {
            textViewWentToBed.text = when (it.averageWentToBedTime) {
                null -> "-"
                else -> timeFormat(it.averageWentToBedTime)
            }

            // When the average mood is missing, the lookup falls back to the NONE cloud value, so
            // the face icon and mood label are still set from a mood.
            val goToSleepMood =
                goToSleepMoodByCloudValue(it.averagePresleepMood ?: SleepMood.NONE.cloudValue)

            sleep_quality_icon.setImageResource(goToSleepMood.mePresleepFaceResId)
            textViewAvgWakeUpMood.text = getString(goToSleepMood.nameResId)
        }
    }

    private fun updateDaySummaries(sleepSummaries: List<UserMeditationDaySummary>?) {
        // Null or empty summaries leave the current chart as it is.
        if (sleepSummaries.isNullOrEmpty()) return

        // Draw the chart once the graph cell has been laid out
        val graphCell = meditationHistoryGraphCell
        graphCell.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The current stat type picks both the chart style and how the summaries become
                // bars. The ?. skips drawing when the view lookup returns null.
                meditationHistoryGraphCell?.showMeditationHistory(
                    viewModel.curStatType,
                    chartDataAdapter.userSleepSummariesToMeBarChartData(
                        sleepSummaries,
                        viewModel.curStatType
                    )
                )
                // The listener removes itself after one draw, so each update draws the chart once.
                graphCell.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Requesting layout forces a layout pass, so the listener fires even when the cell is
        // already laid out.
        meditationHistoryGraphCell.requestLayout()
    }

    private fun timeFormat(time: String?): String? {
        return try {
            // Reformats an hh:mm:ss time as hour, minutes and an AM/PM marker, so 07:15:00 becomes
            // 7:15 with the morning marker. A parse failure is logged and yields an empty string.
            val parsedDate = SimpleDateFormat("HH:mm:ss", Locale.UK).parse(time)
            parsedDate?.let {
                return SimpleDateFormat("h:mm a", Locale.UK).format(parsedDate)
            }
            null
        } catch (e: Exception) {
            logNonFatal(e)
            ""
        }

    }

    private fun initMeditationHistoryGraph() {
        meditationHistorySelectorCell
            .setSelectListener { selectedFilter ->
                viewModel.updateStatFilter(selectedFilter)
                meditationHistorySelectorCell.setGraphHeaderText(selectedFilter, true)
            }

        meditationHistorySelectorCell.setFilter(DEFAULT_FILTER)
        meditationHistoryGraphCell
            .setOnMeditationHistoryClickListener {
                startActivity(
                    MeSessionsActivity.createIntent(
                        requireContext(),
                        MeSessionsActivity.Style.SLEEP
                    )
                )
            }
    }
}
