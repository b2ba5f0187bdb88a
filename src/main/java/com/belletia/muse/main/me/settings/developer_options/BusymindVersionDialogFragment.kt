/*
 * Shows a bottom sheet listing every BusymindVersion entry as a checkable row, with the version
 * currently held by SettingsViewModel marked. onCreateView inflates the binding, onViewCreated
 * sets the title and calls setupChoices, which wires a ChoiceAdapter to the list. Tapping a row
 * sends the adapter and that row back to updateAdapter, which rebuilds the rows, stores the picked
 * version in the view model, and then the sheet closes.
 */
package com.belletia.muse.main.me.settings.developer_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsaza.libmuse.internal.BusymindVersion
import com.belletia.muse.R
import com.belletia.muse.app.BaseBottomSheetDialogFragment
import com.belletia.muse.databinding.ChoiceListDialogFragmentBinding
import com.belletia.muse.databinding.TrendsSelectionRowBinding
import com.belletia.muse.main.me.settings.SettingsViewModel
import com.belletia.muse.utils.shared_views.DividerItemDecoration

class BusymindVersionDialogFragment() : BaseBottomSheetDialogFragment() {
    /**
     * id is the row's position in BusymindVersion.entries, which equals the version's ordinal;
     * selected picks the checked or unchecked icon.
     */
    private data class Choice(
        val id: Int,
        val label: String,
        val selected: Boolean
    )

    /**
     * injectSelf runs before vmFactory is read, and the view model is scoped to the activity
     * rather than to this sheet, so it outlives the dialog.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(requireActivity(), vmFactory).get(SettingsViewModel::class.java)
    }
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: ChoiceListDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChoiceListDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = "Busymind Version"
        setupChoices()
    }

    private fun setupChoices() {
        // The callback gets the adapter back so it can rebuild the rows with the new selection
        // before dismissing.
        val adapter = ChoiceAdapter { adapter, choice ->
            updateAdapter(adapter, choice.id)
            dismiss()
        }
        binding.options.adapter = adapter
        binding.options.itemAnimator = null
        // When the view model holds no version, row 0 is checked, and because updateAdapter also
        // stores its selection, entry 0 is written to the view model.
        updateAdapter(adapter, viewModel.busymindVersion.value?.ordinal ?: 0)
        binding.options.addItemDecoration(DividerItemDecoration(requireContext()))
    }

    // Rebuilds the list with the given index marked as selected and stores that version.
    private fun updateAdapter(adapter: ChoiceAdapter, selectionIdx: Int) {
        // For example, with three entries and selectionIdx 1, the rows get selected false, true,
        // false, each labelled with the version's toString.
        val choices = BusymindVersion.entries
            .mapIndexed { idx, version -> Choice(idx, "$version", selectionIdx == idx) }
        adapter.submitList(choices)
        viewModel.setBusymindVersion(BusymindVersion.entries[selectionIdx])
    }

    private class ChoiceAdapter(
        private val onItemSelected: (ChoiceAdapter, Choice) -> Unit
    ) : ListAdapter<Choice, ChoiceAdapter.ViewHolder>(DiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                binding = TrendsSelectionRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class ViewHolder(
            val binding: TrendsSelectionRowBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Choice) {
                binding.titleText.text = item.label
                binding.selectionImage.setImageResource(
                    if (item.selected) R.drawable.ic_checked else R.drawable.ic_unchecked
                )
                // Reset on every bind so the listener uses the item currently bound to this
                // recycled holder.
                binding.root.setOnClickListener {
                    onItemSelected(this@ChoiceAdapter, item)
                }
            }
        }

        class DiffCallback : DiffUtil.ItemCallback<Choice>() {
            /**
             * Rows match by id, and data-class equality compares the contents, so a new selection
             * rebinds only the two rows whose selected flag changed.
             */
            override fun areItemsTheSame(old: Choice, new: Choice) = old.id == new.id
            override fun areContentsTheSame(old: Choice, new: Choice) = old == new
        }
    }
}
