/*
 * Shows a slider on which the user rates how they feel after a session, and recolours the screen
 * as the thumb moves. The seekbar's 0..1200 progress is split into six mood bands around evenly
 * spaced control points. onProgressChanged maps progress to a mood, stores it in the ViewModel and
 * blends the background gradient between neighbouring moods. Releasing the thumb animates it onto
 * the mood's control point. The submit button saves the mood through the ViewModel, whose loading
 * state drives the progress dialog and finally Callback.onReflectionComplete.
 */
package com.belletia.muse.session.reflection

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.Interpolator
import android.widget.SeekBar

import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentReflectionBinding
import com.belletia.muse.session.meditation_player.SimpleSeekBarChangeListener
import com.belletia.muse.user.session.reports.ResultsMode
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.NoToolbar

import org.threeten.bp.OffsetDateTime

@NoToolbar
class ReflectionFragment : BaseFragment() {
    companion object {
        /**
         * Length of the one-time intro wiggle of the thumb, in milliseconds.
         */
        private const val INITIAL_ANIMATION_DURATION = 2500L

        /**
         * With six moods this gives a step of 1200 / 5 = 240 between control points.
         */
        private const val SEEKBAR_MAX_PROGRESS = 1200
    }

    /**
     * Set only when the host context implements Callback, so every call through it is null-safe.
     */
    private var callback: Callback? = null

    private var _binding: FragmentReflectionBinding? = null
    /**
     * Throws if read outside onCreateView..onDestroyView, which is why the animator listeners use
     * _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * While true, progress changes made by the intro animation do not change the selected mood or
     * its background.
     */
    private var animationInProgress = false

    /**
     * The order sets the slider layout: index i sits at control point 240 * i. NONE is last, at
     * the maximum where the thumb starts.
     */
    private val sleepQualities = arrayOf(
        Mood.VERY_TIRED,
        Mood.TIRED,
        Mood.NEUTRAL,
        Mood.REFRESHED,
        Mood.VERY_REFRESHED,
        Mood.NONE
    )
    /**
     * 240 / 2 = 120, so each mood owns progress within 120 of its control point.
     */
    private val sleepQualityHalfRange = ((SEEKBAR_MAX_PROGRESS / (sleepQualities.size - 1)) / 2)
    /**
     * Yields 0, 240, 480, 720, 960, 1200.
     */
    private val controlPoints: IntArray =
        IntArray(sleepQualities.size) { i -> ((SEEKBAR_MAX_PROGRESS / (sleepQualities.size - 1)) * i) }

    // Each mood owns the progress values within half a step of its control point
    private val qualityRanges = Array(sleepQualities.size) { i ->
        val cp = controlPoints[i]
        // The ranges come out as 0..120, 121..360, 361..600, 601..840, 841..1080 and 1081..1200.
        // The boundary value goes to the lower mood, and the ends are clipped to the seekbar's
        // 0..max.
        when (i) {
            0 -> {
                IntRange(cp, cp + sleepQualityHalfRange)
            }
            sleepQualities.size - 1 -> {
                IntRange(cp - sleepQualityHalfRange + 1, cp)
            }
            else -> {
                IntRange(cp - sleepQualityHalfRange + 1, cp + sleepQualityHalfRange)
            }
        }
    }

    /**
     * Produces [1200, 1140, 1200, 1200]: from the maximum, a dip of 60 and back. 1140 still lies
     * in NONE's range 1081..1200.
     */
    private val initialSeekbarAnimationValues: IntArray =
        IntArray(4) { i -> if (i == 1) SEEKBAR_MAX_PROGRESS - 60 else SEEKBAR_MAX_PROGRESS }

    private val args: ReflectionFragmentArgs by lazy {
        ReflectionFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: ReflectionViewModel by lazy {
        // injectSelf runs before vmFactory is read.
        injectSelf()
        ViewModelProvider(this, vmFactory)[ReflectionViewModel::class.java]
    }

    interface Callback {
        fun onReflectionComplete()
        fun onOpenJournalEntry(journalEntry: UserSessionJournalEntry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReflectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        initUi()

        // Switches the note button between "add" and "edit" wording as the entry appears or
        // disappears.
        viewModel.journalEntry.observe(viewLifecycleOwner) { journalEntry ->
            updateJournalNoteButtonText(journalEntry)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // LOADING disables submit and shows the dialog, and DONE ends the screen. Any other
            // state is ignored.
            when (it) {
                ReflectionViewModel.LoadingState.LOADING -> showLoading()
                ReflectionViewModel.LoadingState.DONE -> showResults()
                else -> {}
            }
        }

        // The flag lives in the ViewModel, so the intro plays once per ViewModel and not again
        // when the view is recreated.
        if (!viewModel.playedAnimation) {
            viewModel.playedAnimation = true
            playInitialAnimation()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }

        // Back is swallowed: the task goes to the background instead of popping this screen. The
        // fragment is passed as owner, so the callback goes away with the fragment's lifecycle.
        if (context is FragmentActivity) {
            val fragmentActivity = context
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    fragmentActivity.moveTaskToBack(true)
                }
            }

            fragmentActivity.onBackPressedDispatcher.addCallback(this, callback)
        }

    }


    override fun onResume() {
        // The stored date string is parsed as an OffsetDateTime each time. A malformed value
        // throws here.
        super.onResume()
        // Refresh the reflection journal entry for this session's datetime
        viewModel.updateReflectionJournalEntry(
            OffsetDateTime.parse(args.journalEntryDatetime)
        )
    }

    private fun playInitialAnimation() {
        animationInProgress = true
        // A copy is passed so the animator never shares the field's array. The onEnd block
        // re-enables mood tracking when the animation ends or is cancelled.
        animateSeekbarThumb(
            INITIAL_ANIMATION_DURATION,
            initialSeekbarAnimationValues.clone(),
            AnticipateInterpolator()
        ) {
            animationInProgress = false
        }
    }

    private fun initToolbar() {

        binding.layoutToolbar.apply {
            toolbarActionLeft.setVisible(false)
            toolbarActionRight.setVisible(false)
            tvToolbarTitle.text = getString(R.string.meditate_reflection_title)
            tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12ssp))
            // Pushes the toolbar below the status bar by adjusting its margins for that inset.
            ViewUtils.adjustMarginsForInsets(root, WindowInsetsCompat.Type.statusBars())
        }
    }

    private fun updateJournalNoteButtonText(journalEntry: UserSessionJournalEntry?) {
        val txtResId: Int =
            if (journalEntry == null) R.string.journal_add_note_button else R.string.journal_edit_note_button
        binding.addNoteLabel.apply {
            // The underline spans the whole label.
            val ss =
                SpannableString(getString(txtResId)).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            text = ss
        }
    }

    private fun initUi() {
        // The seekbar must be set up before the mood label and icon are drawn from the ViewModel's
        // saved mood.
        initSleepQualitySeekbar()
        updateWithGoToSleepMood(viewModel.selectedMood)
        binding.addNoteButton.setOnClickListener {
            Analytics.getInstance()
                .logJournalOpened(Analytics.JournalOpenedWhere.HOW_DO_YOU_FEEL)
            // With no entry yet, a new one keyed by this session's datetime is opened.
            callback?.onOpenJournalEntry(
                viewModel.journalEntry.value
                    ?: UserSessionJournalEntry(args.journalEntryDatetime)
            )
        }

        binding.btnSubmitResults.setOnClickListener {
            Analytics.getInstance()
                .logReflectionMood(
                    viewModel.selectedMood,
                    args.sessionTimestamp
                )
            // The mood is logged first and then saved. Completion arrives later through
            // loadingState.
            viewModel.saveSelectedSleepMood(args.sessionTimestamp)
        }
    }

    private fun showLoading() {
        binding.btnSubmitResults.isEnabled = false
        showProgressDialog(getString(R.string.sleep_loading))
    }

    private fun initSleepQualitySeekbar() {
        binding.sbGoToSleepMood.apply {
            // The thumb starts at 1200, which is NONE's control point, so nothing looks chosen
            // until the user drags.
            max = SEEKBAR_MAX_PROGRESS
            progress = SEEKBAR_MAX_PROGRESS
            setTransitionState(progress, viewModel.selectedMood)

            setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Mood changes are acted on only when the mood actually changes, so dragging
                    // within one band just re-blends colours. Each change also gives haptic
                    // feedback and refreshes the journal entry.
                    if (!animationInProgress) {
                        val sleepQuality = getCurrentMood(progress)
                        setTransitionState(progress, sleepQuality)
                        if (viewModel.selectedMood != sleepQuality) {
                            viewModel.selectedMood = sleepQuality
                            updateWithGoToSleepMood(sleepQuality)
                            viewModel.updateReflectionJournalEntry(
                                OffsetDateTime.parse(args.journalEntryDatetime)
                            )
                            seekBar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        }
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Snaps to the selected mood's control point over 300 ms. For example,
                    // releasing at 300 (TIRED, 121..360) animates 300 → 240. The snap stays inside
                    // the same band, so the listener keeps the mood and only updates the colours.
                    controlPoints[sleepQualities.indexOf(viewModel.selectedMood)]
                        .let {
                            if (this@apply.progress != it) {
                                animateSeekbarThumb(
                                    300,
                                    intArrayOf(this@apply.progress, it)
                                )
                            }
                        }
                }
            })
        }
    }

    /**
     * Returns the first band containing progress. Out-of-range values fall back to NONE.
     */
    private fun getCurrentMood(progress: Int): Mood {
        qualityRanges.forEach {
            if (progress in it) {
                return sleepQualities[qualityRanges.indexOf(it)]
            }
        }
        return Mood.NONE
    }

    /**
     * Blends the quality's gradient with its neighbour in the direction of the thumb. For progress
     * 300 with TIRED (cp 240, next cp 480), the fraction is 60 / 240 = 0.25 toward NEUTRAL. For
     * progress 200 (cp 240, prev cp 0), it is 200 / 240 ≈ 0.83 from VERY_TIRED toward TIRED.
     */
    private fun setTransitionState(progress: Int, quality: Mood) {
        val qualityIndex = sleepQualities.indexOf(quality)
        val cp = controlPoints[qualityIndex]

        // The ends need no neighbour: at index 0 progress cannot fall below 0, and at the last
        // index it cannot exceed the maximum of 1200.
        if (progress > cp) {
            val nextQuality = sleepQualities[qualityIndex + 1]

            val progressRange = (progress - cp).toFloat()
            val nextCp = controlPoints[qualityIndex + 1]
            val range = (nextCp - cp).toFloat()

            val fraction = progressRange / range

            val nextBackgroundGradientStart = nextQuality.getReflectionBackgroundColors(
                requireContext(),
                viewModel.resultsMode
            ).first
            val nextBackgroundGradientEnd = nextQuality.getReflectionBackgroundColors(
                requireContext(),
                viewModel.resultsMode
            ).second
            val backgroundGradientStart =
                quality.getReflectionBackgroundColors(
                    requireContext(),
                    viewModel.resultsMode
                ).first
            val backgroundGradientEnd =
                quality.getReflectionBackgroundColors(
                    requireContext(),
                    viewModel.resultsMode
                ).second
            val blendedBackgroundGradientStart =
                blendColor(backgroundGradientStart, nextBackgroundGradientStart, fraction)
            val blendedBackgroundGradientEnd =
                blendColor(backgroundGradientEnd, nextBackgroundGradientEnd, fraction)
            binding.clParent.background =
                getGradientBackground(
                    blendedBackgroundGradientStart,
                    blendedBackgroundGradientEnd
                )
        } else if (progress < cp) {
            val prevQuality = sleepQualities[qualityIndex - 1]

            val prevCp = controlPoints[qualityIndex - 1]
            val progressRange = (progress - prevCp).toFloat()
            val range = (cp - prevCp).toFloat()

            val fraction = progressRange / range

            val prevBackgroundGradientStart = prevQuality.getReflectionBackgroundColors(
                requireContext(),
                viewModel.resultsMode
            ).first
            val prevBackgroundGradientEnd = prevQuality.getReflectionBackgroundColors(
                requireContext(),
                viewModel.resultsMode
            ).second
            val backgroundGradientStart = quality.getReflectionBackgroundColors(
                requireContext(),
                viewModel.resultsMode
            ).first
            val backgroundGradientEnd = quality.getReflectionBackgroundColors(
                requireContext(),
                viewModel.resultsMode
            ).second
            val blendedBackgroundGradientStart =
                blendColor(prevBackgroundGradientStart, backgroundGradientStart, fraction)
            val blendedBackgroundGradientEnd =
                blendColor(prevBackgroundGradientEnd, backgroundGradientEnd, fraction)
            binding.clParent.background =
                getGradientBackground(
                    blendedBackgroundGradientStart,
                    blendedBackgroundGradientEnd
                )
        } else {
            binding.clParent.background = getGradientBackground(
                quality.getReflectionBackgroundColors(requireContext(), viewModel.resultsMode)
                    .first,
                quality.getReflectionBackgroundColors(requireContext(), viewModel.resultsMode)
                    .second
            )
        }
    }

    /**
     * Per-channel ARGB interpolation: 0 gives colorStart and 1 gives colorEnd.
     */
    private fun blendColor(colorStart: Int, colorEnd: Int, fraction: Float): Int =
        ColorUtils.blendARGB(colorStart, colorEnd, fraction)


    private fun getGradientBackground(colorStart: Int, colorEnd: Int): GradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(colorStart, colorEnd)
        )


    private fun showResults() {
        hideProgressDialog()
        Analytics.getInstance().logReflectionSeeResults()
        callback?.onReflectionComplete()
    }

    private fun updateWithGoToSleepMood(mood: Mood) {
        binding.apply {
            // NONE has no face of its own, so the VERY_REFRESHED face is shown faded to 20% as a
            // placeholder.
            if (mood != Mood.NONE) {
                ivMoodFaceIcon.setImageResource(mood.getGoodMorningFaceResId())
                ivMoodFaceIcon.alpha = 1f
            } else {
                ivMoodFaceIcon.setImageResource(Mood.VERY_REFRESHED.getGoodMorningFaceResId())
                ivMoodFaceIcon.alpha = 0.2f
            }
            tvGoToSleepMoodLabel.text =
                when (viewModel.resultsMode) {
                    ResultsMode.SLEEP -> {
                        getString(mood.getGoodMorningLabelResId())
                    }
                    else -> {
                        getString(mood.getMeditationLabelResId())
                    }
                }

            val submitButtonState = viewModel.submitButtonState
            // The submit label reads "see results" in SUBMIT state and "skip rating" otherwise.
            submitButtonState.observe(viewLifecycleOwner) { state ->
                btnSubmitResults.text =
                    if (state == ReflectionViewModel.SubmitButtonState.SUBMIT) {
                        getString(R.string.sleep_session_good_morning_see_results_button)
                    } else {
                        getString(R.string.sleep_skip_rating_button_title)
                    }
            }
        }
    }

    private fun animateSeekbarThumb(
        durationMillis: Long,
        values: IntArray,
        animInterpolator: Interpolator = AccelerateInterpolator(),
        onEnd: (() -> Unit)? = null
    ) {
        // The values act as keyframes spread evenly over the duration, and each frame writes the
        // seekbar's progress. Frames that arrive after the view is destroyed are dropped.
        ValueAnimator
            .ofInt(*values)
            .apply {
                duration = durationMillis
                interpolator = animInterpolator
                addUpdateListener { animation ->
                    _binding?.sbGoToSleepMood
                        ?.let {
                            it.progress = animation.animatedValue as Int
                        }
                }
                // Only animations that pass onEnd, which here is the intro, disable the seekbar
                // while running. The 300 ms snap leaves it usable.
                if (onEnd != null) {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            _binding?.sbGoToSleepMood
                                ?.let {
                                    it.isEnabled = false
                                }
                        }

                        // Cancellation is handled like completion, so the seekbar is re-enabled
                        // and the caller's tracking flag is cleared even if the animation stops
                        // early.
                        override fun onAnimationCancel(animation: Animator) {
                            _binding?.sbGoToSleepMood
                                ?.let {
                                    it.isEnabled = true
                                }
                            onEnd.invoke()
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            _binding?.sbGoToSleepMood
                                ?.let {
                                    it.isEnabled = true
                                }
                            onEnd.invoke()
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                start()
            }
    }
}
