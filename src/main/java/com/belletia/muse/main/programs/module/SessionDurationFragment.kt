/*
 * Lets the user pick a session length with an hour picker, a minute picker and a row of preset
 * minute buttons, and hands the chosen length in seconds to the host activity. onViewCreated asks
 * the view model for the saved duration for this session type, and the observed value is split
 * into hours and minutes to fill the pickers. The listeners of the pickers and preset buttons keep
 * three things in step: the minute range, the hour label and which preset is selected. The start
 * button saves the duration, logs it and passes it on. All view access goes through binding, which
 * exists only between onCreateView and onDestroyView.
 */
package com.belletia.muse.main.programs.module

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSessionDurationBinding
import com.belletia.muse.muse.MusePresetSetter
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.muse.bluetooth_button.BluetoothConnectionViewOwner
import com.belletia.muse.muse.bluetooth_button.leeroy.ConnectLeeroyActivity
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.shared_views.SessionLengthRadioButton
import com.belletia.muse.utils.shared_views.setupBackground
import java.util.concurrent.TimeUnit

/**
 * As the Bluetooth button's view owner it supplies the button position, the popover root and the
 * leeroySelected handler that opens the connect screen.
 */
class SessionDurationFragment : BaseFragment(), BluetoothConnectionViewOwner {
    companion object {
        private const val MIN_MINUTES_VALUE = 1
        private const val MAX_HOURS_VALUE = 3
        private const val MAX_MINUTES_VALUE = 59
        private const val PREDETERMINED_INCREMENT_VALUE = 5
        private const val PREDETERMINED_OPTIONS_NUM = 6
    }
    private var _binding: FragmentSessionDurationBinding? = null
    private var callback: Callback? = null
    /**
     * injectSelf runs before the provider is built so that vmFactory is ready; the first access
     * happens in onViewCreated.
     */
    private val viewModel: SessionDurationViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[SessionDurationViewModel::class.java]
    }
    private val args: SessionDurationFragmentArgs by lazy {
        SessionDurationFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * With an increment of 5 and 6 options this holds 5, 10, 15, 20, 25 and 30 minutes.
     */
    private val predeterminedValues : IntArray = IntArray(PREDETERMINED_OPTIONS_NUM) { i -> (i + 1) * PREDETERMINED_INCREMENT_VALUE }

    /**
     * Reads the picker live each time, so it is only valid while the view exists.
     */
    private val selectedHours: Int
        get() = binding.numberPickerHour.value

    private val selectedMinutes: Int
        get() = binding.numberPickerMinute.value

    override val btBtnPosition = BluetoothConnectionButton.ButtonPosition.CENTER

    override val musePresetMode: MusePresetSetter.PresetMode? = null

    override val btBtnPopupRootView: ViewGroup
        get() = getPopoverRootView()!!

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED; an OK result closes the device list popover.
     */
    private val startActivityForLeeroyConnectResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.btnBluetoothConnection.dismissDeviceListPopover()
            }
        }

    /**
     * Throws after onDestroyView, where _binding is cleared so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements Callback is stored; otherwise the start button only saves
        // and logs the length.
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSessionDurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * For example, 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds.
     */
    private fun getSelectedLengthSecs(): Long {
        return TimeUnit.HOURS.toSeconds(selectedHours.toLong()) +
                TimeUnit.MINUTES.toSeconds(selectedMinutes.toLong())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load; the value comes back through userDurationSecsPref, which is observed at
        // the end of this method.
        viewModel.getUserDurationSecsPref(args.sessionType)

        binding.btnStartSession.setOnClickListener {
            val durationSecs = getSelectedLengthSecs()
            viewModel.saveUserDurationSecsPref(durationSecs)
            // The largest pick is 3 hours, or 10800 seconds, so the conversion to Int keeps the
            // value intact.
            Analytics.getInstance().logSelectSessionLength(durationSecs.toInt())
            callback?.onCompletedSessionLength(durationSecs.toInt())
        }
        binding.backgroundImageView.setupBackground(
            imageUrl = args.backgroundImageUrl,
            placeholder = R.drawable.img_default_play_pause_screen,
            blurRadius = 25,
            transitionTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        )
        setupToolbar()
        setupBluetooth()
        setupNumberPickers()
        setupJourneyLengthButtons()
        // The observer is added after the pickers are configured so that setInitialValues works on
        // ranges that are already set.
        viewModel.userDurationSecsPref.observe(viewLifecycleOwner) {
            setInitialValues(durationSecs = it)
        }
    }

    private fun setupBluetooth() {
        binding.btnBluetoothConnection.viewOwner = this
        binding.btnBluetoothConnection.registerLifecycle(viewLifecycleOwner.lifecycle)
    }

    override fun leeroySelected() {
        val intent = ConnectLeeroyActivity.newIntent(requireContext())
        startActivityForLeeroyConnectResult.launch(intent)
    }

    private fun setupToolbar() {
        binding.layoutToolbar.tvToolbarTitle.text = args.title
        setStatusBarColor(colorRes = R.color.status_bar)
        binding.layoutToolbar.apply {
            toolbarActionLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            toolbarActionRight.setImageResource(R.drawable.ic_info)
            toolbarActionRight.visibility = View.INVISIBLE
            ViewUtils.adjustMarginsForInsets(root, WindowInsetsCompat.Type.statusBars())
        }
    }

    private fun setupNumberPickers() {
        binding.numberPickerHour.apply {
            minValue = 0
            maxValue = MAX_HOURS_VALUE
            // With newVal 3 the minute range becomes 0..0 and the minutes are set to 0. With
            // newVal 0 the minimum returns to 1, so the total length is never zero.
            setOnValueChangedListener { _, _, newVal ->
                binding.tvHourLabel.text = hourLabel(newVal)
                // Only allow 1 minute minimum when hours is 0
                binding.numberPickerMinute.minValue = if (newVal > 0) 0 else MIN_MINUTES_VALUE
                // Disable minutes if max hours
                binding.numberPickerMinute.maxValue = if (newVal == MAX_HOURS_VALUE) 0 else MAX_MINUTES_VALUE

                if(newVal == MAX_HOURS_VALUE) {
                    binding.numberPickerMinute.value = 0
                }

                updateLengthButtons()

                // The presets are minutes only, so any nonzero hour clears the selection; back at
                // 0 hours the preset that matches the current minutes, if there is one, is
                // selected again.
                if (newVal > 0) {
                    binding.rgJourneyLengthButtons.unselectAll()
                } else {
                    binding.rgJourneyLengthButtons.selectValueIfExists(selectedMinutes)
                }
            }
        }


        binding.numberPickerMinute.apply {
            minValue = MIN_MINUTES_VALUE
            maxValue = MAX_MINUTES_VALUE
            value = MIN_MINUTES_VALUE
            // A preset is matched only while hours are 0; when hours are nonzero the hour listener
            // has already cleared the selection.
            setOnValueChangedListener { _, _, newVal ->
                updateLengthButtons()

                when (selectedHours) {
                    0 -> binding.rgJourneyLengthButtons.selectValueIfExists(newVal)
                }
            }
        }
    }

    /** The hour picker's label for the hours, with its first letter capitalised. */
    private fun hourLabel(hours: Int): String =
        resources.getQuantityString(R.plurals.hour_unformatted, hours)
            .replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(appLocale()) else char.toString()
            }

    private fun setupJourneyLengthButtons() {
        binding.rgJourneyLengthButtons.apply {
            onSessionLengthButtonClickListener = { button ->
                binding.numberPickerHour.value = 0
                // Setting the hour picker in code does not run its listener, so its label, the
                // 1-minute minimum for 0 hours and a 0-minute cap left from the 3-hour position
                // are set here before the preset minutes are applied.
                binding.tvHourLabel.text = hourLabel(0)
                binding.numberPickerMinute.minValue = MIN_MINUTES_VALUE
                binding.numberPickerMinute.maxValue = MAX_MINUTES_VALUE
                binding.numberPickerMinute.value = (button as SessionLengthRadioButton).intValue
                updateLengthButtons()
                binding.scrollbar.fullScroll(View.FOCUS_DOWN)
            }
            // Creates the preset buttons from predeterminedValues, giving one button for each
            // minute value.
            setJourneyLengthValues(*predeterminedValues)
        }
    }

    /**
     * A duration of 0 or less leaves the pickers at their defaults of 0 hours and 1 minute and
     * only syncs the preset buttons.
     */
    private fun setInitialValues(durationSecs: Long) {
        // convert time to hr:min
        when (durationSecs > 0) {
            true -> {
                val values = convertToHoursMinutes(durationSecs)
                binding.numberPickerHour.value = values.first
                // The minimum is lowered to 0 before the minutes are assigned, so a saved value
                // such as 2 hours 0 minutes is not clamped up to 1 minute.
                binding.numberPickerMinute.minValue = 0
                binding.numberPickerMinute.value = values.second

                // At the 3-hour cap the minute picker is pinned to 0, as the hour listener would
                // do.
                if (values.first == MAX_HOURS_VALUE) {
                    binding.numberPickerMinute.maxValue = 0
                    binding.numberPickerMinute.minValue = 0
                }

                // For 0 hours the 1-minute minimum is restored after the saved minutes have been
                // applied.
                when (values.first == 0) {
                    true -> binding.numberPickerMinute.minValue = MIN_MINUTES_VALUE
                    false -> {}
                }
                when (selectedHours) {
                    0 -> binding.rgJourneyLengthButtons.selectValueIfExists(selectedMinutes)
                    else -> binding.rgJourneyLengthButtons.unselectAll()
                }

            }
            false -> updateLengthButtons()
        }
    }

    private fun updateLengthButtons() {
        when (selectedHours) {
            0 -> binding.rgJourneyLengthButtons.selectValueIfExists(selectedMinutes)
        }
    }

    /**
     * The whole hours are taken first and the rest of the minutes after them; any leftover seconds
     * are dropped. For example, 5430 seconds gives 1 hour and 90 minutes in total, so the minutes
     * are 90 − 60 = 30 and the result is (1, 30).
     */
    private fun convertToHoursMinutes(seconds: Long): Pair<Int, Int> {
        val totalHours = TimeUnit.SECONDS.toHours(seconds).toInt()
        val totalMinutes = TimeUnit.SECONDS.toMinutes(seconds).toInt()
        val minutes = when (totalHours != 0) {
            true -> totalMinutes - totalHours * 60
            false -> totalMinutes
        }

        return Pair(totalHours, minutes)
    }


    /**
     * Receives the chosen duration in seconds, for example 5400 for 1 hour 30 minutes.
     */
    interface Callback {
        fun onCompletedSessionLength(selectedDuration: Int)
    }
}
