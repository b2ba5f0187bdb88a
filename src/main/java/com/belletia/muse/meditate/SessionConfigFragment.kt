/*
 * Shows the configuration screen for one session type and switches it between four views: empty,
 * downloading, download complete and content. The session type is passed in the arguments as an
 * enum ordinal and is read in onViewCreated, so meditationMode can only be used after the view
 * exists. Saved values are read from and written to the host-supplied Callback. If callback is
 * null, the content view shows no values and the length picker does not open. Click listeners are
 * set up only when switchToContentState runs.
 */
package com.belletia.muse.meditate

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentSessionConfigBinding
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.instructions_packages.SessionInstructionsCollectionActivity
import com.belletia.muse.meditate.soundscapes.SoundscapesSelectActivity
import com.belletia.muse.utils.ext.setVisible

import java.util.concurrent.TimeUnit

class SessionConfigFragment : BaseFragment() {

    companion object {
        private const val SELECTED_SESSION_TYPE_KEY = "SELECTED_SESSION_TYPE_KEY"

        /**
         * Stores the ordinal rather than the enum, so the lookup in onViewCreated depends on
         * SessionType keeping its declaration order.
         */
        fun newInstance(mode: SessionType): SessionConfigFragment {
            val fragment = SessionConfigFragment()
                .apply { arguments = bundleOf(SELECTED_SESSION_TYPE_KEY to mode.ordinal) }

            return fragment
        }
    }

    private lateinit var binding: FragmentSessionConfigBinding
    private lateinit var meditationMode: SessionType
    /**
     * Holds the last length returned by the picker. The screen itself shows the callback's saved
     * value, not this field.
     */
    private var sessionLengthMinutes: Long = 1
    var callback: Callback? = null

    /**
     * Registered when the fragment is constructed, which the Activity Result API requires before
     * the fragment starts. Only a RESULT_OK reply that carries extras is used. Its minutes are
     * converted to seconds before saving, for example 10 min becomes 600 s.
     */
    private val startActivityForSessionLength = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            data.extras?.let {
                // Bundle.getLong returns 0 when the key is absent, so a reply without this extra
                // saves a length of zero.
                sessionLengthMinutes = it.getLong("EXTRA_SELECTED_LENGTH_MINUTES")
                callback?.saveSessionLengthPreferences(sessionLengthMinutes * 60, meditationMode)
            }
        }
    }

    interface Callback {
        fun getSelectedSessionLengthSeconds(sessionType: SessionType): Long
        fun getSelectedSoundscapeTitle(sessionType: SessionType): String
        fun getSelectedGuidanceTitle(sessionType: SessionType): String
        fun sessionLengthDialpadValues(): ArrayList<Int>
        fun saveSessionLengthPreferences(seconds: Long, sessionType: SessionType)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSessionConfigBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through newInstance.
        meditationMode = SessionType.values()[requireArguments().getInt(SELECTED_SESSION_TYPE_KEY)]
        initHeader(meditationMode)
        initDownloadProgressBar()
        binding.tvSessionSoundscapeSubhead.setText(getSoundscapeLabel(meditationMode))
    }

    private fun initDownloadProgressBar() {
        // Progress is a percentage. showContentDownloadProgress scales a 0..1 fraction into this
        // range, for example 0.42 becomes 42. Full secondary progress fills the track behind the
        // bar.
        binding.pbDownloadProgress.max = 100
        binding.pbDownloadProgress.secondaryProgress = 100
    }

    fun switchToContentState() {
        // Every switch hides all groups first, so only the group chosen next stays visible.
        hideAllStates()

        binding.groupConfigUiState.setVisible(true)
        // Timed sessions never show the exercise group.
        binding.groupExercise.setVisible(meditationMode != SessionType.TIMED)
        showConfigValues(meditationMode)
        // Listeners are set again each time the content view is shown. setOnClickListener replaces
        // the earlier listener rather than adding another.
        setupCLickListeners()
    }

    fun switchToEmptyState() {
        hideAllStates()

        binding.groupEmptyUiState.setVisible(true)
    }

    fun switchToDownloadingState() {
        hideAllStates()

        binding.groupDownloadingState.setVisible(true)
    }

    fun switchToDownloadCompleteState() {
        hideAllStates()

        binding.groupDownloadComplete.setVisible(true)
    }

    fun showContentDownloadProgress(progress: Float) {
        // toInt truncates, so 0.999 shows as 99 rather than 100.
        binding.pbDownloadProgress.progress = (progress * 100).toInt()
    }

    private fun hideAllStates() {
        binding.groupDownloadComplete.setVisible(false)
        binding.groupDownloadingState.setVisible(false)
        binding.groupConfigUiState.setVisible(false)
        binding.groupEmptyUiState.setVisible(false)
        binding.groupExercise.setVisible(false)
    }

    private fun initHeader(meditationMode: SessionType) {
        with(binding.tvMeditationModeHeader) {
            text = getHeader(meditationMode)
            setTextColor(ContextCompat.getColor(requireContext(), getSessionConfigColor(meditationMode)))
        }
    }

    private fun showConfigValues(sessionType: SessionType) = callback?.run {
        // Seconds are floored to whole minutes, so a saved 90 s shows as 1 min.
        setSessionLength(TimeUnit.SECONDS.toMinutes(getSelectedSessionLengthSeconds(sessionType)).toInt())
        setSoundscapeTitle(getSelectedSoundscapeTitle(sessionType))
        setInstructionsTitle(getSelectedGuidanceTitle(sessionType))
    }

    private fun setupCLickListeners() {
        setLengthClickListener()
        setSoundscapeClickListener()
        setInstructionsClickListener()
    }

    private fun setLengthClickListener() {
        binding.layoutSessionLength.setOnClickListener {
            callback?.run {
                // The picker opens with the saved length in whole minutes and the callback's
                // dialpad values as an int array.
                val selectedSessionLengthMinutes = TimeUnit.SECONDS.toMinutes(getSelectedSessionLengthSeconds(meditationMode))
                startActivityForSessionLength.launch(
                    PickerSessionLengthActivity.newIntent(
                        activity,
                        selectedSessionLengthMinutes,
                        sessionLengthDialpadValues().toIntArray()
                    )
                )
            }
        }
    }

    private fun setSoundscapeClickListener() {
        binding.layoutSoundscape.setOnClickListener {
            startActivity(SoundscapesSelectActivity.newIntent(activity, meditationMode))
        }
    }

    private fun setInstructionsClickListener() {
        binding.layoutSessionInstructions.setOnClickListener {
            selectInstructions()
        }
    }

    private fun setSessionLength(length: Int) {
        // The count both selects the plural form and fills the format argument.
        binding.tvSessionLength.text = resources.getQuantityString(R.plurals.min, length, length)
    }

    private fun setSoundscapeTitle(title: String) {
        binding.tvSessionSoundscape.text = title
    }

    // Shows the title from its first letter on, dropping any leading non-letter characters
    private fun setInstructionsTitle(title: String) {
        // This holds the first letter character itself, not its index. indexOf then finds that
        // character's first occurrence, which is the same position. For example, "3. Breath"
        // becomes "Breath". A title with no letters is shown unchanged.
        val firstAlphabeticalCharIndex = title.find { it.isLetter() }
        if (title.isNotEmpty()) {
            binding.tvSessionExerciseType.text = firstAlphabeticalCharIndex?.let { title.subSequence(title.indexOf(it), title.length) } ?: title
        } else {
            binding.tvSessionExerciseType.text = ""
        }
    }

    private fun selectInstructions() {
        // startActivities launches the whole returned intent array at once, as a back stack.
        requireActivity().startActivities(SessionInstructionsCollectionActivity.goToInstructionsPackageDirectly(context, meditationMode))
    }
}
