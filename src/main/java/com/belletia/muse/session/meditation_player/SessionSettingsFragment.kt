/*
 * Shows the session settings as a list of slider, switch and debug rows, each reading its
 * current value from SessionSettingsViewModel and writing user edits back to it.
 * onViewCreated wires the RecyclerView, asks the view model to build the settings, then observes
 * its settingsItems and message LiveData. onAttach keeps the host as Callback and sends back
 * presses to onSettingsSaved, just as the close button does. Edits stay in the view model until
 * onPause calls saveChangesToStorage, so leaving the screen by any route persists them.
 */
package com.belletia.muse.session.meditation_player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSessionSettingsBinding
import com.belletia.muse.databinding.RowSessionSettingsDebugBinding
import com.belletia.muse.databinding.RowSessionSettingsSliderBinding
import com.belletia.muse.databinding.RowSessionSettingsSwitchBinding
import com.belletia.muse.session.realtime_neurofeedback.NfbMessage
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToLong

class SessionSettingsFragment : BaseFragment(R.layout.fragment_session_settings) {
    private var callback: Callback? = null
    private lateinit var binding: FragmentSessionSettingsBinding
    private lateinit var adapter: SettingsListAdapter

    /**
     * Lazy, so injectSelf runs before vmFactory is read; the first access is in onViewCreated, or
     * in onPause if the view was never created.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SessionSettingsViewModel::class.java)
    }

    companion object {
        fun newInstance() = SessionSettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSessionSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing only notifies the host; the save itself comes from onPause once the fragment
        // leaves the foreground.
        binding.ivCloseDialog.setOnClickListener {
            callback?.onSettingsSaved()
        }
        binding.rvSettings.layoutManager = LinearLayoutManager(requireContext())
        adapter = SettingsListAdapter()
        binding.rvSettings.adapter = adapter

        // Runs on every view creation, before the observers attach; LiveData hands the latest
        // value to observers added later, so the first list is not missed.
        viewModel.setupSettings()

        viewModel.settingsItems.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.message.observe(viewLifecycleOwner) {
            binding.tvMessageLabel.text = NfbMessage.getText(requireContext(), it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is optional; if it is not a Callback, both the close button and the back
        // handler do nothing.
        if (context is Callback) {
            this.callback = context
        }
        if (context is FragmentActivity) {
            // Registered with this fragment as lifecycle owner, so it is active only while the
            // fragment is started and is dropped on destroy. Being enabled, it takes the back
            // press from default handling.
            context.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        callback?.onSettingsSaved()
                    }
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here covers the close button, the back press and the app going to the background.
        viewModel.saveChangesToStorage()
    }

    interface Callback {
        fun onSettingsSaved()
    }

    /**
     * Identity is the control id within the same row type; debug rows never match, so each
     * submitList replaces them. Contents compare only ids, so a new item with an existing id
     * counts as unchanged and its row is not rebound.
     */
    private val settingsDiff = object : DiffUtil.ItemCallback<SessionSettingsItem>() {
        override fun areItemsTheSame(
            oldItem: SessionSettingsItem,
            newItem: SessionSettingsItem
        ): Boolean {
            return when {
                oldItem is SessionSettingsSlider && newItem is SessionSettingsSlider -> oldItem.control.id == newItem.control.id
                oldItem is SessionSettingsSwitch && newItem is SessionSettingsSwitch -> oldItem.control.id == newItem.control.id
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: SessionSettingsItem,
            newItem: SessionSettingsItem
        ): Boolean {
            return when {
                oldItem is SessionSettingsSlider && newItem is SessionSettingsSlider -> oldItem.control.id == newItem.control.id
                oldItem is SessionSettingsSwitch && newItem is SessionSettingsSwitch -> oldItem.control.id == newItem.control.id
                else -> false
            }
        }

    }

    private inner class SettingsListAdapter :
        ListAdapter<SessionSettingsItem, SettingsItemViewHolder>(settingsDiff) {

        /**
         * View type codes, matched between getItemViewType and onCreateViewHolder.
         */
        private val sliderType = 0

        private val switchType = 1

        private val debugSliderType = 2


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsItemViewHolder {
            return when (viewType) {
                sliderType -> {
                    val listItemBinding = RowSessionSettingsSliderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    // Holders are never reused for other positions, so views that bind turns
                    // visible, such as descriptions and labels, never leak into another row.
                    SettingsSliderItemViewHolder(listItemBinding).apply { setIsRecyclable(false) }
                }
                switchType -> {
                    val listItemBinding = RowSessionSettingsSwitchBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    SettingsSwitchItemViewHolder(listItemBinding).apply { setIsRecyclable(false) }
                }
                debugSliderType -> {
                    val listItemBinding = RowSessionSettingsDebugBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    SettingsDebugSliderItemViewHolder(listItemBinding).apply {
                        setIsRecyclable(false)
                    }
                }
                else -> throw NotImplementedError("View type: $viewType not implemented")
            }
        }

        override fun onBindViewHolder(holder: SettingsItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun getItemViewType(position: Int): Int {
            // This when has no else, which compiles only because SessionSettingsItem is sealed
            // with exactly these three subtypes.
            return when (getItem(position)) {
                is SessionSettingsSlider -> sliderType
                is SessionSettingsSwitch -> switchType
                is SessionSettingsDebug -> debugSliderType
            }
        }
    }

    private abstract inner class SettingsItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder returns early on an item of another type, leaving the row as inflated.
         */
        abstract fun bind(item: SessionSettingsItem)
    }

    private inner class SettingsSliderItemViewHolder(
        val binding: RowSessionSettingsSliderBinding
    ) : SettingsItemViewHolder(binding.root) {

        /**
         * Resolution of the SeekBar: one million integer steps spread over the control's [min,
         * max] range.
         */
        val SLIDER_MAX = 1000000

        override fun bind(item: SessionSettingsItem) {
            if (item !is SessionSettingsSlider) return
            val control = item.control
            binding.tvSettingTitle.text = control.name
            // Description and edge labels are shown only when present; otherwise they keep the
            // layout's default visibility.
            if (control.descriptionText.isNullOrEmpty().not()) {
                binding.tvSettingsDescription.isVisible = true
                binding.tvSettingsDescription.text = control.descriptionText
            }
            val sliderSettings = control.sliderSettings
            sliderSettings.highLabel?.let {
                binding.tvMaxLabel.text = it
                binding.tvMaxLabel.isVisible = true
            }
            sliderSettings.lowLabel?.let {
                binding.tvMinLabel.text = it
                binding.tvMinLabel.isVisible = true
            }

            binding.settingsSlider.max = SLIDER_MAX
            // An unset range falls back to 0 to 1.
            val max = sliderSettings.maxValue ?: 1f
            val min = sliderSettings.minValue ?: 0f
            val value = viewModel.getSliderValue(control)
            // Maps the stored value onto progress: min 10, max 30, value 15 gives (15 − 10) / 20 ×
            // 1000000 = 250000.
            val progress = ((value - min) / (max - min) * SLIDER_MAX).toInt()
            // Set before the listener is installed, so this initial position never reaches
            // setSliderValue.
            binding.settingsSlider.progress = progress
            binding.settingsSlider.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Inverse mapping: progress 250000 with min 10, max 30 gives 0.25 × 20 + 10 =
                    // 15.0. The label text updates even while hidden.
                    val value = ((progress.toDouble() / SLIDER_MAX) * (max - min)) + min
                    binding.tvCurrentValue.text = formatCurrentValue(value)
                    // Only drags by the user write back; programmatic progress changes update the
                    // label alone.
                    if (fromUser) viewModel.setSliderValue(control, value)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // currentValueVisible is nullable, and null hides the value like false does.
            if (sliderSettings.currentValueVisible == true) {
                binding.tvCurrentValue.isVisible = true
                binding.tvCurrentValue.text = formatCurrentValue(value)
            }
        }

        /**
         * Precision drops as the value grows: 0.456 shows as "0.46", 3.14 as "3.1", 12.6 as "13".
         * Negative values take the first branch. format uses the default locale, so the decimal
         * separator follows it.
         */
        fun formatCurrentValue(currentValue: Double): String {
            return when {
                currentValue < 1.0 -> "%.2f".format(currentValue)
                currentValue < 10.0 -> "%.1f".format(currentValue)
                else -> currentValue.roundToLong().toString()
            }
        }
    }

    private inner class SettingsSwitchItemViewHolder(
        val binding: RowSessionSettingsSwitchBinding
    ) : SettingsItemViewHolder(binding.root) {
        override fun bind(item: SessionSettingsItem) {
            if (item !is SessionSettingsSwitch) return
            val control = item.control
            binding.tvSettingTitle.text = control.name
            if (control.descriptionText.isNullOrEmpty().not()) {
                binding.tvSettingsDescription.isVisible = true
                binding.tvSettingsDescription.text = control.descriptionText
            }
            // Checked before the listener is attached, so showing the stored state does not call
            // setSwitchValue.
            binding.switchToggle.isChecked = viewModel.getSwitchValue(control)
            binding.switchToggle.setOnCheckedChangeListener { _, checked ->
                viewModel.setSwitchValue(control, checked)
            }
        }
    }

    private inner class SettingsDebugSliderItemViewHolder(
        val binding: RowSessionSettingsDebugBinding
    ) : SettingsItemViewHolder(binding.root) {
        override fun bind(item: SessionSettingsItem) {
            if (item !is SessionSettingsDebug) return
            // The listener writes only on release, so the view model gets one stage per drag, not
            // every step in between.
            binding.settingsSlider.progress = viewModel.simulatedSleepStage
            binding.settingsSlider.setOnSeekBarChangeListener(object :
                SimpleSeekBarChangeListener() {
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    viewModel.simulatedSleepStage = seekBar.progress
                }
            })
            // Set before its listener, as with the switch rows, so restoring the simulated state
            // does not echo back to the view model.
            binding.switchToggle.isChecked = viewModel.simulatedMuseOn
            binding.switchToggle.setOnCheckedChangeListener { _, isChecked ->
                viewModel.simulatedMuseOn = isChecked
            }
        }
    }

}
