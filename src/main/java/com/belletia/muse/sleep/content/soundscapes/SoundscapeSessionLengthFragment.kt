/*
 * Lets the user pick how long a pre-sleep soundscape session should run, using an hour picker, a
 * minute picker and a row of preset minute buttons, then starts the session. Every change to the
 * pickers or presets goes through updateSelectedDuration, which turns hours and minutes into total
 * seconds and hands them to the shared view model and to analytics. onCreateView must obtain the
 * view model before onViewCreated wires the views and restores any earlier duration. When a
 * launched session ends with an OK result, the host activity is finished with that same result.
 */
package com.belletia.muse.sleep.content.soundscapes

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.sleep.content.SleepContentActivity
import com.belletia.muse.utils.shared_views.LightTextNumberPicker
import com.belletia.muse.utils.shared_views.SessionLengthRadioButton
import com.belletia.muse.utils.shared_views.SessionLengthRadioGroup
import com.belletia.proximanova.ProximaNovaButton
import com.belletia.proximanova.ProximaNovaTextView
import java.util.Locale
import java.util.concurrent.TimeUnit

class SoundscapeSessionLengthFragment : BaseFragment() {

    /**
     * Scoped to the activity rather than to this fragment, so the selected soundscape and duration
     * are shared with other fragments of the same activity.
     */
    private lateinit var viewModel: SeeAllSoundscapesViewModel

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Any result other than OK leaves the user on this screen.
     */
    private val startActivityForSessionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { afterSession ->
            if (afterSession.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

    /**
     * Read from the picker on every access rather than cached, so it always reflects the widget;
     * requireView throws if the view does not exist yet.
     */
    private val selectedHours: Int
        get() = requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerHour).value
    internal val selectedMinutes: Int
        get() = requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).value

    override fun getFragmentLayout(): Int = R.layout.fragment_soundscape_session_length

    /**
     * Six presets in steps of five minutes, giving 5, 10, 15, 20, 25 and 30.
     */
    private val predeterminedValues =
        IntArray(PREDETERMINED_OPTIONS_NUM) { (it + 1) * PREDETERMINED_INCREMENT_VALUE }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = requireActivity()
        injectSelf()
        // Using the activity as the ViewModelStoreOwner is what makes the view model shared.
        viewModel = ViewModelProvider(activity, vmFactory)[SeeAllSoundscapesViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The session only starts if the host's connection check runs the block; the cast fails if
        // the host is not a SleepContentActivity.
        requireView().findViewById<ProximaNovaButton>(R.id.btnStartSession).setOnClickListener {
            (activity as SleepContentActivity).doIfAsterConnected { startSession() }
        }

        setupNumberPickers()
        setupJourneyLengthButtons()

        // Runs after the pickers and preset buttons are configured, so restored values land in
        // pickers that already have their ranges and listeners.
        setInitialValues()
    }

    internal fun startSession() {
        // A headband in bootloader mode blocks the session before any soundscape or session info
        // is looked up.
        if (viewModel.isHeadbandInBootloaderMode()) {
            showErrorDialog(
                getString(R.string.session_bluetooth_bootloader_alert_title),
                getString(R.string.session_bluetooth_bootloader_alert_message),
                getString(R.string.session_bluetooth_bootloader_alert_confirmation_text)
            )
            return
        }
        // With no soundscape selected, nothing happens and no dialog is shown.
        viewModel.selectedSoundscape?.let { item ->
            val info = viewModel.getPresleepSessionInfo(item)
            if (info == null) {
                showErrorDialog(-1)
                return
            }

            Analytics.getInstance().logSelectPresleepSoundscape(item.id)
            val session = viewModel.createUserSession(
                getString(R.string.session_sleep_soundscape_label),
                content = item
            )
            // The upgrade flag is the inverse of the subscription state.
            val config = DataTrackingConfig(
                sessionInfo = info,
                needUpgrade = !viewModel.isUserSubscribed(),
                recordSessionHistory = true
            )
            startActivityForSessionResult.launch(
                SessionActivity.newIntent(
                    context = requireContext(),
                    userSession = session,
                    config = SessionActivity.Config(
                        dataTrackingConfig = config,
                        coverImageUrl = item.previewImageURL,
                        coverImageTitle = item.contentTitle
                    )
                )
            )
        }
    }

    private fun setupNumberPickers() {
        // Hours run from 0 to 3 inclusive.
        requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerHour).apply {
            minValue = 0
            maxValue = MAX_HOURS_VALUE

            setOnValueChangedListener { _, _, newVal ->
                requireView().findViewById<ProximaNovaTextView>(R.id.tvHourLabel).text =
                    resources.getQuantityString(R.plurals.hour_unformatted, newVal)
                        .capitalize(Locale.getDefault())

                // The minute range depends on the hour. At 0 hours the minimum is 1 so a
                // zero-length session cannot be chosen; at 3 hours the maximum drops to 0, so 3h
                // 0m is the longest possible length. For example, moving hours from 0 to 1 lets
                // minutes go down to 0.
                requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).apply {
                    minValue = if (newVal > 0) {
                        0
                    } else {
                        MIN_MINUTES_VALUE
                    }
                    maxValue = if (newVal < MAX_HOURS_VALUE) MAX_MINUTES_VALUE else 0
                }
                updateSelectedDuration()

                // Presets are only whole minutes, so any non-zero hour clears the preset
                // selection.
                if (newVal > 0) {
                    requireView().findViewById<SessionLengthRadioGroup>(R.id.rgJourneyLengthButtons)
                        .unselectAll()
                } else {
                    requireView().findViewById<SessionLengthRadioGroup>(R.id.rgJourneyLengthButtons)
                        .selectValueIfExists(selectedMinutes)
                }
            }
        }

        requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).apply {
            minValue = MIN_MINUTES_VALUE
            maxValue = MAX_MINUTES_VALUE
            // Starts at the one-minute minimum, so an untouched screen means a 60-second session.
            value = 1
            setOnValueChangedListener { _, _, newVal ->
                updateSelectedDuration()
                // The preset highlight only follows the minute picker while hours are 0.
                if (selectedHours == 0) {
                    requireView().findViewById<SessionLengthRadioGroup>(R.id.rgJourneyLengthButtons)
                        .selectValueIfExists(newVal)
                }
            }
        }
    }

    private fun setupJourneyLengthButtons() {
        requireView().findViewById<SessionLengthRadioGroup>(R.id.rgJourneyLengthButtons)
            .apply {
                // A preset always means 0 hours. The minute maximum is reset to 59 because the
                // hour listener sets it to 0 when hours are at 3.
                setOnSessionLengthButtonClickListener { buttonView ->
                    requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerHour).value =
                        0
                    requireView().findViewById<ProximaNovaTextView>(R.id.tvHourLabel).text =
                        resources.getQuantityString(R.plurals.hour_unformatted, 0)
                            .capitalize(Locale.getDefault())
                    requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).minValue =
                        MIN_MINUTES_VALUE
                    requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).maxValue =
                        59
                    requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).value =
                        (buttonView as SessionLengthRadioButton).intValue
                    updateSelectedDuration()
                    requireView().findViewById<ScrollView>(R.id.scrollbar)
                        .fullScroll(ScrollView.FOCUS_DOWN)
                }
                // Passes a copy so the radio group cannot change the fragment's own array.
                setJourneyLengthValues(predeterminedValues.copyOf())
            }
    }

    private fun setInitialValues() {
        // A stored value of zero or less means no earlier choice, so the current picker defaults
        // are pushed to the view model instead.
        if (viewModel.selectedDurationSeconds > 0) {
            convertToHoursMinutes(viewModel.selectedDurationSeconds).let {
                requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerHour).value =
                    it.first
                requireView().findViewById<LightTextNumberPicker>(R.id.numberPickerMinute).apply {
                    minValue = if (it.first > 0) 0 else MIN_MINUTES_VALUE
                    maxValue = if (it.first < MAX_HOURS_VALUE) MAX_MINUTES_VALUE else 0
                    value = it.second
                }
            }
            if (selectedHours == 0) {
                requireView().findViewById<SessionLengthRadioGroup>(R.id.rgJourneyLengthButtons)
                    .selectValueIfExists(selectedMinutes)
            } else {
                requireView().findViewById<SessionLengthRadioGroup>(R.id.rgJourneyLengthButtons)
                    .unselectAll()
            }
        } else {
            updateSelectedDuration()
        }
    }

    internal fun updateSelectedDuration() {
        if (selectedHours == 0) {
            requireView().findViewById<SessionLengthRadioGroup>(
                R.id.rgJourneyLengthButtons
            ).selectValueIfExists(selectedMinutes)
        }
        // For example, 1 hour and 25 minutes gives 3600 + 1500 = 5100 seconds.
        val totalSeconds =
            (TimeUnit.HOURS.toSeconds(selectedHours.toLong()) + TimeUnit.MINUTES.toSeconds(
                selectedMinutes.toLong()
            )).toInt()
        viewModel.onSessionLengthSelected(totalSeconds)
        Analytics.getInstance().logSelectSessionLength(totalSeconds)
    }

    /**
     * Splits seconds into whole hours and the remaining minutes; leftover seconds are dropped. For
     * example, 5100 seconds gives 1 hour and 85 − 60 = 25 minutes, and 300 seconds gives 0 hours
     * and 5 minutes.
     */
    private fun convertToHoursMinutes(durationSeconds: Long): Pair<Int, Int> {
        val hours = TimeUnit.SECONDS.toHours(durationSeconds)
        return Pair(
            hours.toInt(),
            TimeUnit.SECONDS.toMinutes(durationSeconds).let {
                if (hours != 0L) {
                    it - hours * 60
                } else {
                    it
                }
            }.toInt()
        )
    }

    companion object {
        fun newInstance() = SoundscapeSessionLengthFragment()

        private const val PREDETERMINED_OPTIONS_NUM = 6
        private const val PREDETERMINED_INCREMENT_VALUE = 5
        /**
         * Together with MIN_MINUTES_VALUE, this bounds every selectable length between 1 minute
         * and 3 hours.
         */
        private const val MAX_HOURS_VALUE = 3
        private const val MAX_MINUTES_VALUE = 59
        private const val MIN_MINUTES_VALUE = 1
    }
}
