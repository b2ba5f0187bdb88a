/*
 * Shows a full-height bottom sheet that asks the user either to end the current session or to go
 * back to it, and shows the elapsed time from the view model's LiveData. onAttach picks up the
 * host activity as the Callback and registers a back handler. onCreateDialog arranges for the
 * sheet to expand when it is shown. onViewCreated then wires the observers, the checkbox, the
 * buttons and the effects. The end, continue, close and back actions all go to the host through
 * Callback. The added-time checkbox state is kept in the view model and read back when the session
 * is ended.
 */
package com.belletia.muse.session.meditation_player

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.belletia.muse.R
import com.belletia.muse.app.BaseBottomSheetDialogFragment
import com.belletia.muse.databinding.LayoutStopTrackingConfirmationBinding
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.utils.FontUtils
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.applyBlur

class EndSessionConfirmationFragment : BaseBottomSheetDialogFragment() {
    /**
     * injectSelf() runs before the factory is used, so vmFactory is filled in by the time the
     * provider reads it; the first access happens in onViewCreated.
     */
    private val viewModel by lazy {
        injectSelf()

        ViewModelProvider(this, vmFactory)[EndSessionConfirmationViewModel::class.java]
    }
    /**
     * This is set only when the host activity implements Callback; otherwise the buttons and the
     * back press do nothing.
     */
    private var callback: Callback? = null

    interface Callback {
        fun onEndSessionFromConfirmation(addExtraTime: Boolean)
        fun onContinueSession()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The resize waits until the dialog is shown; if the dialog is not a BottomSheetDialog, it
        // keeps its default size.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            bottomSheetDialog?.let { setupFullHeight(it) }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutStopTrackingConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called in onCreate, which runs before onCreateDialog, so the dialog is built
        // with this theme.
        setStyle(STYLE_NORMAL, R.style.SessionBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupElapsedTime()
        setupAddedTimeCheckBox()
        setupButtons()
        setupEffects()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            // The handler is tied to this fragment's lifecycle, so it goes away with the fragment;
            // while it is registered, back means continue the session rather than a plain dismiss.
            context.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback?.onContinueSession()
                }
            })
        }
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
            R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // MATCH_PARENT together with STATE_EXPANDED makes the sheet fill the screen instead of
            // opening part-way.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupElapsedTime() {
        // Hide the added-time section by default
        binding.stopTrackingConfirmationTimeAddedText.visibility = View.GONE
        binding.containerAddedTime.visibility = View.GONE
        binding.addedTimeCheckBox.visibility = View.GONE
        // In MEDITATE mode the seconds format and the added-time section are used only once the
        // elapsed time is at least 30 seconds past the audio length. For example, with 600 s of
        // audio, 630 shows them and 629 does not.
        viewModel.elapsedTime.observe(viewLifecycleOwner) { sec ->
            val elapsedTimeHMNotRoundedShort = SessionLength.secondsToHoursMinutesNotRoundedShort(sec.toInt())
            val elapsedTimeHMSShort = SessionLength.secondsToHoursMinutesSecondsShort(sec.toInt())
            // These are the positions of the unit letters in each formatted string; the changeSize
            // helpers use them to shrink those letters.
            val sIndex = elapsedTimeHMSShort.indexOf("s")
            val minuteHMSIndex = elapsedTimeHMSShort.indexOf("m")
            val hHMSIndex = elapsedTimeHMSShort.indexOf("h")
            val minuteHMIndex = elapsedTimeHMNotRoundedShort.indexOf("m")
            val hHMIndex = elapsedTimeHMNotRoundedShort.indexOf("h")
            binding.stopTrackingConfirmationElapsedTime.text = if (viewModel.resultsMode == ResultsMode.MEDITATE) {
                if (sec >= viewModel.audioLengthSeconds + 30)  {
                    binding.stopTrackingConfirmationTimeAddedText.visibility = View.VISIBLE
                    binding.containerAddedTime.visibility = View.VISIBLE
                    binding.addedTimeCheckBox.visibility = View.VISIBLE
                    changeSizeHMSeconds(
                        elapsedTimeHMSShort,
                        sIndex,
                        minuteHMSIndex,
                        hHMSIndex
                    )
                } else {
                    changeSizeHM(
                        elapsedTimeHMNotRoundedShort,
                        minuteHMIndex,
                        hHMIndex
                    )
                }
            } else {
                changeSizeHM(
                    elapsedTimeHMNotRoundedShort,
                    minuteHMIndex,
                    hHMIndex
                )
            }
            // This is computed on every update, even while the added-time section is hidden.
            binding.stopTrackingConfirmationAddedTime.text =
                SessionLength.secondsToHoursMinutesSecondsShortAllZero((sec - viewModel.audioLengthSeconds).toInt())
            val timeElapsed = binding.stopTrackingConfirmationElapsedTime.text.toString()
            // The unit letters are turned into localized words so that screen readers speak whole
            // units instead of single letters.
            val timeElapsedReplaceSeconds = timeElapsed.replace("s", getString(R.string.seconds))
            val timeElapsedReplaceMinute = timeElapsedReplaceSeconds.replace("m", getString(R.string.minute))
            val timeElapsedReplaceHour = timeElapsedReplaceMinute.replace("h", getString(R.string.hour))
            binding.containerElapsedTime.contentDescription =
                if (viewModel.resultsMode == ResultsMode.SLEEP) {
                getString(
                    R.string.session_exercise_stop_tracking_confirm_time,
                    timeElapsedReplaceHour
                )
            } else {
                getString(R.string.meditate_exercise_stop_tracking_confirm_time, timeElapsedReplaceHour)
            }
        }

        // The labels depend only on the mode, so they are set once, outside the observer.
        if (viewModel.resultsMode == ResultsMode.SLEEP) {
            binding.stopTrackingConfirmationElapsedTimeLabel.text = getString(R.string.session_exercise_stop_tracking_confirm_time_in_bed)
            binding.confirmStopTrackingButton.text = getString(R.string.session_end_view_results)
            binding.resumeTrackingButton.text = getString(R.string.session_go_back)
        } else {
            binding.stopTrackingConfirmationElapsedTimeLabel.text = getString(R.string.meditate_exercise_stop_tracking_confirm_session_time)
            binding.confirmStopTrackingButton.text = getString(R.string.end_session)
            binding.resumeTrackingButton.text = getString(R.string.session_continue_meditating)
        }
    }

    private fun setupAddedTimeCheckBox(){
        // The view model holds the checkbox state: this observer pushes it into the view, and the
        // listener below writes user changes back.
        viewModel.checkedAddedTimeCheckbox.observe(viewLifecycleOwner) { checked ->
            binding.addedTimeCheckBox.setCheckedState(if (checked) MaterialCheckBox.STATE_CHECKED else MaterialCheckBox.STATE_UNCHECKED)
        }
        binding.addedTimeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAddExtraMeditationTime(isChecked)
        }
    }
    private fun setupButtons(){
        binding.confirmStopTrackingButton.setOnClickListener{
            // Disabling the button first means a second tap cannot report the end of the session
            // twice.
            binding.confirmStopTrackingButton.isEnabled = false
            // If addedExtraTime is null or has never been set, this passes false.
            callback?.onEndSessionFromConfirmation(viewModel.addedExtraTime.value == true)
        }
        binding.resumeTrackingButton.setOnClickListener{
            callback?.onContinueSession()
        }
        binding.closeButton.setOnClickListener{
            callback?.onContinueSession()
        }
    }
    private fun setupEffects() {
        // Start the recording icon animation
        binding.recordingIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.recording))
        requireActivity().applyBlur(binding.blurView)
    }

    /**
     * This shrinks only the single 'h' and 'm' characters to 70% size and leaves the digits at
     * full size.
     */
    private fun changeSizeHM(elapsedTime: String, minuteIndex: Int, hIndex: Int): SpannableString {
        val minuteSpannableStringSmall = FontUtils.changeSizeSubstring(
            elapsedTime,
            minuteIndex,
            minuteIndex + 1,
            0.7f
        )
        return FontUtils.changeSizeSubstring(minuteSpannableStringSmall, hIndex, hIndex + 1, 0.7f)
    }
    private fun changeSizeHMSeconds(
        elapsedTime: String,
        sIndex: Int,
        minuteIndex: Int,
        hIndex: Int
    ): SpannableString {
        // The range starts two characters before 's', so a string ending in "30s" has its digits
        // shrunk along with the letter.
        val sSpannableStringSmall = FontUtils.changeSizeSubstring(
            elapsedTime,
            sIndex - 2,
            sIndex + 1,
            0.7f
        )
        val minuteSpannableStringSmall = FontUtils.changeSizeSubstring(
            sSpannableStringSmall,
            minuteIndex,
            minuteIndex + 1,
            0.7f
        )
        return FontUtils.changeSizeSubstring(minuteSpannableStringSmall, hIndex, hIndex + 1, 0.7f)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view code may run between onDestroyView and
        // the next onCreateView.
        _binding = null
    }

    /**
     * This holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: LayoutStopTrackingConfirmationBinding? = null
    private val binding get() = _binding!!
}
