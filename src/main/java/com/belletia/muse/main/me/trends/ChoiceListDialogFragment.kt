/*
 * Shows a bottom sheet listing the options of the choice set named by the navigation argument,
 * checks the current selection and writes the user's pick back to an activity-scoped MeViewModel.
 * setupChoices turns the view model's current value into a row index and passes it to
 * updateAdapter, which rebuilds the rows with that index checked and stores the matching Metric or
 * TimePeriod. A row tap calls updateAdapter with the tapped index and then dismisses the sheet.
 * Row indices serve as ids and as indices into the Metric lists or TimePeriod.entries, so labels
 * and those lists must stay in the same order.
 */
package com.belletia.muse.main.me.trends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseBottomSheetDialogFragment
import com.belletia.muse.databinding.ChoiceListDialogFragmentBinding
import com.belletia.muse.databinding.TrendsSelectionRowBinding
import com.belletia.muse.main.me.main.MeViewModel
import com.belletia.muse.utils.shared_views.DividerItemDecoration
import kotlin.math.max

/**
 * A bottom sheet dialog fragment that presents a list of choices to allow the user to
 * make a selection.
 */
class ChoiceListDialogFragment: BaseBottomSheetDialogFragment() {

    // Shared with the hosting activity
    private val viewModel by lazy {
        // injectSelf() runs first so that vmFactory is set before it is read; scoping to
        // requireActivity() means this sheet reads and writes the same instance as the activity's
        // other screens, so a pick outlives the dialog.
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(MeViewModel::class.java)
    }

    // Choice fragment args set by navigation action
    private val args by lazy { ChoiceListDialogFragmentArgs.fromBundle(requireArguments()) }

    private lateinit var binding: ChoiceListDialogFragmentBinding

    /**
     * The choice sets supported by this fragment
     */
    enum class ChoiceSet {
        TRAINING_METRIC,
        SLEEP_METRIC,
        TRAINING_TIME_PERIOD,
        SLEEP_TIME_PERIOD;

        val titleText: Int
            get() = when (this) {
                TRAINING_METRIC, SLEEP_METRIC -> R.string.me_trends_metric_title
                TRAINING_TIME_PERIOD, SLEEP_TIME_PERIOD -> R.string.me_trends_time_period_title
            }

        /**
         * Position in this list is the choice index: metric labels are mapped from the Metric
         * lists in order, and time period labels follow TimePeriod.entries, whose index equals the
         * ordinal.
         */
        val labels: List<Int>
            get() = when (this) {
                TRAINING_METRIC -> Metric.trainingMetrics.map { it.titleText }
                SLEEP_METRIC -> Metric.sleepMetrics.map { it.titleText }
                TRAINING_TIME_PERIOD, SLEEP_TIME_PERIOD -> TimePeriod.entries.map { it.choiceText }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChoiceListDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.setText(getString(args.choiceSet.titleText))

        setupChoices()
    }

    // <editor-fold desc="Extracted Types">

    private data class Choice(val id: Int, val label: String, val selected: Boolean)

    /**
     * The callback receives the adapter along with the tapped row, and setupChoices passes that
     * adapter straight to updateAdapter.
     */
    private class ChoiceAdapter(private val onItemSelected: (ChoiceAdapter, Choice) -> Unit):
        ListAdapter<Choice, ChoiceAdapter.ViewHolder>(DiffCallback()) {

        class DiffCallback: DiffUtil.ItemCallback<Choice>() {
            override fun areItemsTheSame(old: Choice, new: Choice): Boolean {
                return old.id == new.id
            }

            /**
             * Data class equality compares id, label and selected, so moving the check from index
             * 0 to index 2 rebinds only rows 0 and 2.
             */
            override fun areContentsTheSame(old: Choice, new: Choice): Boolean {
                return old == new
            }
        }

        inner class ViewHolder(val binding: TrendsSelectionRowBinding): RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Choice) {
                binding.titleText.setText(item.label)
                binding.selectionImage.setImageResource(
                    if (item.selected) R.drawable.ic_checked else R.drawable.ic_unchecked
                )
                // The listener is set again on every bind, so it reports the item this holder
                // currently shows rather than one from an earlier recycle.
                binding.root.setOnClickListener {
                    onItemSelected(this@ChoiceAdapter, item)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ViewHolder(
                TrendsSelectionRowBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            return holder.bind(getItem(position))
        }
    }

    // </editor-fold>

    private fun setupChoices() {
        val adapter = ChoiceAdapter { adapter, choice -> updateAdapter(adapter, choice.id); dismiss() }
        binding.options.also {
            it.adapter = adapter
            it.itemAnimator = null // Disable default item animation
        }

        // Select the current choice by default
        updateAdapter(
            adapter, when (args.choiceSet) {
                // indexOf gives -1 when the stored metric is not in the list, and max turns that
                // into 0; a null value makes the branch null, which the trailing ?: 0 also turns
                // into 0.
                ChoiceSet.TRAINING_METRIC -> viewModel.trainingMetricSelection.value?.let {
                    max(0, Metric.trainingMetrics.indexOf(it)) }

                ChoiceSet.SLEEP_METRIC -> viewModel.sleepMetricSelection.value?.let {
                    max(0, Metric.sleepMetrics.indexOf(it)) }

                ChoiceSet.TRAINING_TIME_PERIOD -> viewModel.trainingTimePeriodSelection.value?.ordinal?.let { it } ?: 0
                ChoiceSet.SLEEP_TIME_PERIOD -> viewModel.sleepTimePeriodSelection.value?.ordinal?.let { it } ?: 0
            } ?: 0)

        binding.options.addItemDecoration(DividerItemDecoration(requireContext()))
    }

    /**
     * Runs once at setup and again on each tap; besides redrawing the checks it always writes the
     * entry at selectionIdx to the view model, so at setup an unset selection becomes the first
     * entry. selectionIdx must lie within the labels list.
     */
    private fun updateAdapter(adapter: ChoiceAdapter, selectionIdx: Int) {
        val choices = args.choiceSet.labels.mapIndexed { i, text ->
            Choice(i, getString(text), selectionIdx == i)
        }
        adapter.submitList(choices)

        // Commit the selection to the view model
        when (args.choiceSet) {
            ChoiceSet.TRAINING_METRIC -> viewModel.trainingMetric = Metric.trainingMetrics[selectionIdx]
            ChoiceSet.SLEEP_METRIC -> viewModel.sleepMetric = Metric.sleepMetrics[selectionIdx]
            ChoiceSet.TRAINING_TIME_PERIOD -> viewModel.trainingTimePeriod = TimePeriod.entries[selectionIdx]
            ChoiceSet.SLEEP_TIME_PERIOD -> viewModel.sleepTimePeriod = TimePeriod.entries[selectionIdx]
        }
    }
}
