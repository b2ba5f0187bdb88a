/*
 * Lets the user choose a session length from an hour picker, a minute picker and a group of preset
 * minute buttons, then reports that length in seconds. In onViewCreated the fragment asks the view
 * model to load the stored duration for the given results mode and observes the result, which
 * seeds the pickers. Picker changes and preset clicks keep each other in step, and the hour value
 * narrows the minute range so the total stays between 0:01 and 3:00. The start button saves, logs
 * and forwards the length to the host's Callback. The binding may be used only between
 * onCreateView and onDestroyView.
 */
package com.belletia.muse.main.programs.journey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSessionDurationBinding
import com.belletia.muse.main.muse.bluetooth_button.BluetoothConnectionButton
import com.belletia.muse.utils.appLocale
import com.belletia.muse.utils.ext.getPopoverRootView
import com.belletia.muse.utils.shared_views.SessionLengthRadioButton
import com.belletia.muse.utils.shared_views.setupBackground
import java.util.concurrent.TimeUnit

class SessionDurationFragment : BaseFragment() {

    /**
     * injectSelf runs first so that vmFactory is ready when the provider is built. The first
     * access is in onViewCreated.
     */
    private val viewModel: SessionDurationViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(SessionDurationViewModel::class.java)
    }

    /**
     * Parsed once from the fragment arguments. fromBundle throws if resultsMode is missing or
     * null.
     */
    private val args: SessionDurationFragmentArgs by lazy {
        requireArguments().let {
            SessionDurationFragmentArgs.fromBundle(it)
        }
    }

    private var _binding: FragmentSessionDurationBinding? = null
    /**
     * Throws when accessed before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // Interface to define callbacks from fragment to activity
    interface Callback {
        fun onCompletedSessionLength(selectedDuration: Int)
    }

    /**
     * Set only when the host activity implements Callback. Otherwise a start click only saves and
     * logs.
     */
    private var callback: Callback? = null

    private val selectedHours: Int get() = binding.numberPickerHour.value

    private val selectedMinutes: Int get() = binding.numberPickerMinute.value

    /**
     * Example: 1 hour and 15 minutes gives 3600 + 900 = 4500 seconds.
     */
    private val selectedLengthSecs
        get() = (
            TimeUnit.HOURS.toSeconds(selectedHours.toLong()) +
                TimeUnit.MINUTES.toSeconds(selectedMinutes.toLong())
            )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSessionDurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only starts the load. The value arrives through userDurationSecsPref, which is observed
        // below.
        viewModel.getUserDurationSecsPref(args.resultsMode)

        binding.btnStartSession.setOnClickListener {
            // Read once so that the saved, logged and reported values are the same. The largest
            // value, 3 hours (10800 s), fits in Int.
            val selectedSessionLengthSecs = selectedLengthSecs
            viewModel.saveUserDurationSecsPref(selectedSessionLengthSecs)
            Analytics.getInstance().logSelectSessionLength(selectedSessionLengthSecs.toInt())
            callback?.onCompletedSessionLength(selectedSessionLengthSecs.toInt())
        }

        binding.backgroundImageView.setupBackground(
            backgroundImageUrl = args.backgroundImageUrl,
            defaultDrawable = R.drawable.img_default_play_pause_screen,
            defaultBlurRadius = 25,
            transitionTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        )

        setupToolbar()
        setupBluetooth()
        setupNumberPickers()
        setupJourneyLengthButtons()
        // Bound to the view lifecycle, so updates stop once the view is destroyed. The pickers'
        // ranges are already set when setInitialValues overwrites them.
        viewModel.userDurationSecsPref.observe(viewLifecycleOwner, Observer {
            setInitialValues(it)
        })
    }

    private fun setupBluetooth() {
        val btButtonView = binding.btnBluetoothConnection

        btButtonView.setBtnPosition(BluetoothConnectionButton.ButtonPosition.CENTER)
        // Throws if getPopoverRootView returns null.
        btButtonView.setPopupRootView(getPopoverRootView()!!)
        setupBluetoothButtonPermissionHandling(btButtonView)

        viewLifecycleOwner.lifecycle.let { btButtonView.registerLifecycle(it) }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.tvToolbarTitle.setText(R.string.session_journey_label)
        setStatusBarColor(R.color.status_bar)
        binding.layoutToolbar.toolbarActionLeft.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.layoutToolbar.toolbarActionRight.setImageResource(R.drawable.ic_info)
        // INVISIBLE hides the info action but keeps its layout space.
        binding.layoutToolbar.toolbarActionRight.visibility = View.INVISIBLE
    }

    private fun setupNumberPickers() {
        with(binding.numberPickerHour) {
            minValue = 0
            maxValue = MAX_HOURS_VALUE

            setOnValueChangedListener { picker, _, newVal ->

                with(binding.tvHourLabel) {
                    // Picks the plural form for newVal, then title-cases the first character in
                    // the app locale.
                    val localizedHour = picker.resources.getQuantityString(
                        R.plurals.hour_unformatted,
                        newVal
                    )
                    text = localizedHour.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(appLocale()) else {
                            it.toString()
                        }
                    }
                }

                with(binding.numberPickerMinute) {
                    // Range rules: at 0 hours the minutes run 1–59, at 1–2 hours 0–59, and at 3
                    // hours only 0 is allowed. NumberPicker clamps the current value into the new
                    // range, so moving to 3 hours forces the minutes to 0.
                    minValue = if (newVal > 0) {
                        0 // can select zero minutes if hours not zero
                    } else {
                        MIN_MINUTES_VALUE // cannot select zero minutes and zero hours
                    }

                    maxValue = if (newVal < MAX_HOURS_VALUE) {
                        MAX_MINUTES_VALUE
                    } else {
                        0 // cannot select hour = max & minutes > 0
                    }
                }
                updateLengthButtons()

                // Presets stand for minutes-only lengths, so any nonzero hour clears the
                // selection.
                if (newVal > 0) {
                    binding.rgJourneyLengthButtons.unselectAll()
                } else {
                    binding.rgJourneyLengthButtons.selectValueIfExists(selectedMinutes)
                }
            }
        }

        with(binding.numberPickerMinute) {
            minValue = MIN_MINUTES_VALUE
            maxValue = MAX_MINUTES_VALUE
            // The default is 1 minute until the stored preference arrives.
            value = MIN_MINUTES_VALUE

            setOnValueChangedListener { _, _, newVal ->
                updateLengthButtons()
                // Minutes match a preset only when the hour is zero.
                if (selectedHours == 0) {
                    binding.rgJourneyLengthButtons.selectValueIfExists(newVal)
                }
            }
        }
    }

    private fun setupJourneyLengthButtons() {
        binding.rgJourneyLengthButtons.apply {
            setOnSessionLengthButtonClickListener {
                // The previous hour may have narrowed the minute range (at 3 hours the max is 0).
                // So the range is restored before the preset value is set, or a value such as 25
                // would be clamped.
                binding.numberPickerHour.value = 0
                binding.numberPickerMinute.minValue = MIN_MINUTES_VALUE
                binding.numberPickerMinute.maxValue = MAX_MINUTES_VALUE
                binding.numberPickerMinute.value = (it as SessionLengthRadioButton).getIntValue()
                updateLengthButtons()
                binding.scrollbar.fullScroll(View.FOCUS_DOWN)
            }
            // A copy is passed, so changes the group makes to its array do not reach
            // predeterminedValues.
            setJourneyLengthValues(predeterminedValues.copyOf())
        }
    }

    /**
     * Gives 5, 10, 15, 20, 25, 30 minutes.
     */
    private val predeterminedValues: IntArray =
        IntArray(PREDETERMINED_OPTIONS_NUM) { (it + 1) * PREDETERMINED_INCREMENT_VALUE }

    /**
     * Setting NumberPicker.value in code does not fire OnValueChangedListener, so this repeats the
     * hour listener's range and preset logic. Example: 4500 s becomes hour 1, minute range 0–59,
     * value 15, and presets cleared. Zero or less keeps the 1-minute default.
     */
    private fun setInitialValues(durationSecs: Long) {
        if (durationSecs > 0) {
            val (initHours, initMinutes) = durationSecs.convertToHoursMinutes()

            binding.numberPickerHour.value = initHours
            binding.numberPickerMinute.minValue = if (initHours > 0) 0 else MIN_MINUTES_VALUE
            binding.numberPickerMinute.maxValue =
                if (initHours < MAX_HOURS_VALUE) MAX_MINUTES_VALUE else 0
            // Set after the range so the value is not clamped to the old bounds.
            binding.numberPickerMinute.value = initMinutes
            if (selectedHours == 0) {
                binding.rgJourneyLengthButtons.selectValueIfExists(selectedMinutes)
            } else {
                binding.rgJourneyLengthButtons.unselectAll()
            }
        } else {
            updateLengthButtons()
        }
    }

    /**
     * Only selects a matching preset and never clears one. Callers clear the selection for nonzero
     * hours themselves.
     */
    private fun updateLengthButtons() {
        if (selectedHours == 0) {
            binding.rgJourneyLengthButtons.selectValueIfExists(selectedMinutes)
        }
    }

    /**
     * Example: 4530 s gives toHours 1 and toMinutes 75, so minutes are 75 − 60 = 15. The leftover
     * 30 seconds are dropped.
     */
    private fun Long.convertToHoursMinutes(): Pair<Int, Int> {
        val hours = TimeUnit.SECONDS.toHours(this).toInt()
        val rawMinutes = TimeUnit.SECONDS.toMinutes(this).toInt()
        // not to add hours into minutes, but subtract if non-zero hours present
        val minutes = if (hours == 0) {
            rawMinutes
        } else {
            rawMinutes - 60 * hours
        }
        return Pair(hours, minutes)
    }

    companion object {
        /**
         * With 3 hours the minutes are forced to 0, so the longest length is exactly 3:00.
         */
        private const val MAX_HOURS_VALUE = 3
        private const val MAX_MINUTES_VALUE = 59
        private const val MIN_MINUTES_VALUE = 1
        private const val PREDETERMINED_OPTIONS_NUM: Int = 6
        private const val PREDETERMINED_INCREMENT_VALUE: Int = 5
    }
}
