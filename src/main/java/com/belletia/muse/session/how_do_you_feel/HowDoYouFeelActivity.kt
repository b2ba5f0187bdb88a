/*
 * Asks the user to rate how they feel after a sleep session on a slider, optionally attach a
 * journal note, and hands the session timestamp back to the caller once the rating is saved. The
 * seekbar runs from 0 to 1200 and is split into six contiguous ranges, one per SleepMood, each
 * centred on an evenly spaced control point. Dragging picks the mood whose range holds the
 * progress, blends the background gradient between neighbouring moods, and on release snaps the
 * thumb to the chosen control point. Submitting passes the mood to the view model, whose loading
 * state shows a progress popover and then finishes with RESULT_OK. The note is edited in a
 * fragment that reports back through JournalEntryFragment.Callback, and the entry survives
 * recreation as JSON in the saved state.
 */
package com.belletia.muse.session.how_do_you_feel

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.Interpolator
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityHowDoYouFeelBinding
import com.belletia.muse.meditate.popover.ProgressWithMessagePopover
import com.belletia.muse.session.review.JournalEntryFragment
import com.belletia.muse.session.volume.SimpleSeekBarChangeListener
import com.belletia.muse.user.session.UserSessionJournalEntry
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.NoToolbar

import com.google.gson.Gson

@NoToolbar
class HowDoYouFeelActivity : BaseActivity(), JournalEntryFragment.Callback {
    /**
     * injectSelf is called before vmFactory is read, and only on first access, since the delegate
     * is lazy.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(HowDoYouFeelViewModel::class.java)
    }

    private lateinit var binding: ActivityHowDoYouFeelBinding

    // moods mapped onto seekbar values 0..1200
    private val sleepQualities = arrayOf(
        SleepMood.VERY_TIRED,
        SleepMood.TIRED,
        SleepMood.NEUTRAL,
        SleepMood.REFRESHED,
        SleepMood.VERY_REFRESHED,
        SleepMood.NONE
    )
    /**
     * Half the gap between control points: 1200 / 5 / 2 = 120, so each mood claims up to 120 steps
     * on either side of its point.
     */
    private val sleepQualityHalfRange = SEEKBAR_MAX_PROGRESS / (sleepQualities.size - 1) / 2
    /**
     * Evenly spaced points 0, 240, 480, 720, 960 and 1200, where index i is the resting value for
     * sleepQualities[i], so NONE rests at the right end.
     */
    private val controlPoints = IntArray(sleepQualities.size) { i ->
        SEEKBAR_MAX_PROGRESS / (sleepQualities.size - 1) * i
    }
    /**
     * The ranges tile 0..1200 with no gap or overlap: 0..120, 121..360, 361..600, 601..840,
     * 841..1080 and 1081..1200. The two ends get only a half range, and the +1 on each lower bound
     * gives a boundary value such as 120 to the lower mood.
     */
    private val qualityRanges = Array(sleepQualities.size) { i ->
        when (i) {
            0 -> IntRange(controlPoints[i], controlPoints[i] + sleepQualityHalfRange)
            sleepQualities.size - 1 -> IntRange(controlPoints[i] - sleepQualityHalfRange + 1, controlPoints[i])
            else -> IntRange(controlPoints[i] - sleepQualityHalfRange + 1, controlPoints[i] + sleepQualityHalfRange)
        }
    }

    /**
     * Read from the launching intent on every access; it is 0 if the extra is absent.
     */
    private val sessionTimestamp
        get() = intent.getLongExtra(EXTRA_SESSION_TIMESTAMP, 0)

    // prevent clicking while we animate the seekbar thumb item
    private var animationInProgress = false
    /**
     * Keyframes for the first-run nudge: from the right end the thumb dips 60 steps left and comes
     * back, and the repeated 1200 holds it there for the last stretch. Every keyframe lies inside
     * NONE's range of 1081..1200.
     */
    private val initialSeekbarAnimationValues = intArrayOf(
        SEEKBAR_MAX_PROGRESS, SEEKBAR_MAX_PROGRESS - 60, SEEKBAR_MAX_PROGRESS, SEEKBAR_MAX_PROGRESS
    )

    /**
     * Starts as NONE, which matches the seekbar's initial progress of 1200.
     */
    private var selectedMood = SleepMood.NONE
    private var journalEntry: UserSessionJournalEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry is restored before initUi, so the note label and the submit button text
        // already reflect it on the first render.
        if (savedInstanceState != null) {
            val entryString = savedInstanceState.getString(JOURNAL_ENTRY_KEY, null)
            journalEntry = if (entryString != null) {
                Gson().fromJson(entryString, UserSessionJournalEntry::class.java)
            } else null
        }
        binding = ActivityHowDoYouFeelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        initUi()
        // IDLE leaves the screen alone, LOADING shows the popover, and DONE finishes with a
        // result.
        viewModel.loadingState.observe(this) { state ->
            when(state) {
                HowDoYouFeelViewModel.LoadingState.IDLE -> {}
                HowDoYouFeelViewModel.LoadingState.DONE -> showResults()
                HowDoYouFeelViewModel.LoadingState.LOADING -> showLoading()
            }
        }
        // The flag is kept in the view model, which outlives configuration changes, so rotating
        // the screen does not replay the nudge.
        if (!viewModel.playedAnimation) {
            viewModel.playedAnimation = true
            playInitialAnimation()
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back never finishes this screen or sets a result; it sends the whole task to the
        // background instead.
        moveTaskToBack(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a JSON string, which onCreate parses back with Gson.
        outState.putString(JOURNAL_ENTRY_KEY, Gson().toJson(journalEntry))
    }

    private fun playInitialAnimation() {
        // Set before the animation starts so onProgressChanged ignores the animated values and the
        // mood, label and background stay at NONE; the end listener clears it on end or cancel.
        animationInProgress = true
        animateSeekbarThumb(INITIAL_ANIMATION_DURATION, initialSeekbarAnimationValues, AnticipateInterpolator()) {
            animationInProgress = false
        }
    }

    private fun initToolbar() {
        binding.layoutToolbar.apply {
            toolbarActionLeft.setVisible(false)
            toolbarActionRight.setVisible(false)
            tvToolbarTitle.text = resources.getString(R.string.journal_mood_title)
            tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12ssp))
        }
    }

    /**
     * The underline span covers the whole label, which reads "add" or "edit" depending on whether
     * an entry exists.
     */
    private fun updateJournalNoteButtonText() = binding.addNoteLabel.apply {
        val textResId = if (journalEntry == null) R.string.journal_add_note_button else R.string.journal_edit_note_button
        val content = SpannableString(getString(textResId))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        text = content
    }

    private fun initUi() {
        setStatusBarColor(R.color.sleep_screen_background_dark)
        updateJournalNoteButtonText()
        initSleepQualitySeekbar()
        updateWithGoToSleepMood(selectedMood)

        binding.addNoteButton.setOnClickListener {
            Analytics.getInstance().logSleepJournalOpened(Analytics.SleepJournalOpenedWhere.HOW_DO_YOU_FEEL)
            // The current entry is passed in, so editing starts from what was saved before.
            val fragment = JournalEntryFragment.newInstance(sessionTimestamp, journalEntry)
            supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .setCustomAnimations(
                    R.anim.slide_up, R.anim.slide_down,
                    R.anim.slide_up, R.anim.slide_down,
                )
                .add(R.id.journalEntryContainer, fragment, "JournalEntryFragment")
                .addToBackStack("JournalEntryFragment")
                .commit()
        }

        // Saving is asynchronous; the outcome arrives through loadingState rather than in this
        // click handler.
        binding.btnSubmitResults.setOnClickListener {
            Analytics.getInstance().logPresleepRatedSleepQuality(selectedMood, sessionTimestamp)
            viewModel.saveSleepMood(sessionTimestamp, selectedMood)
        }
    }

    private fun showLoading() {
        // Disabled so a second tap cannot start another save while the popover is shown;
        // showResults then finishes the activity.
        binding.btnSubmitResults.isEnabled = false
        showProgress(ProgressWithMessagePopover.ProgressPopoverOptions().apply {
            setMsg(getString(R.string.sleep_loading))
            setDarkMode(true)
        })
    }

    private fun initSleepQualitySeekbar() {
        binding.sbGoToSleepMood.max = SEEKBAR_MAX_PROGRESS
        // Starting at the right end selects NONE, and setTransitionState at 1200 takes its
        // exact-match branch.
        binding.sbGoToSleepMood.progress = SEEKBAR_MAX_PROGRESS
        setTransitionState(binding.sbGoToSleepMood.progress, selectedMood)
        binding.sbGoToSleepMood.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Drops the values produced by the first-run nudge so they do not change the mood.
                if (animationInProgress) return
                val mood = getCurrentMood(progress)
                setTransitionState(progress, mood)
                // Haptic feedback and the label update fire only when the progress crosses into
                // another mood's range.
                if (selectedMood != mood) {
                    selectedMood = mood
                    updateWithGoToSleepMood(mood)
                    seekBar.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release the thumb glides to the selected mood's control point, for example
                // from 300 back to 240 for TIRED. Every value in between lies in the same range,
                // so onProgressChanged only refreshes the background and the mood does not change.
                // No end listener is given, so the seekbar stays enabled during the glide.
                val snapTo = controlPoints[sleepQualities.indexOf(selectedMood)]
                if (binding.sbGoToSleepMood.progress != snapTo) {
                    animateSeekbarThumb(300, intArrayOf(binding.sbGoToSleepMood.progress, snapTo))
                }
            }
        })
    }

    /**
     * Linear scan over the ranges; NONE comes back from the fallback only for progress outside
     * 0..1200, which the seekbar max rules out.
     */
    private fun getCurrentMood(progress: Int): SleepMood {
        qualityRanges.forEach { range ->
            if (range.contains(progress)) {
                return sleepQualities[qualityRanges.indexOf(range)]
            }
        }
        return SleepMood.NONE
    }

    /**
     * Blends between the mood's own colours and those of the neighbour on the side the thumb sits.
     * For example, progress 300 is TIRED at point 240, and the next point is 480, so the fraction
     * is 60 / 240 = 0.25 toward NEUTRAL.
     */
    private fun setTransitionState(progress: Int, quality: SleepMood) {
        val pos = sleepQualities.indexOf(quality)
        val controlPoint = controlPoints[pos]
        when {
            // pos + 1 stays in bounds, because only the last point (1200) has no successor and
            // progress never exceeds it.
            progress > controlPoint -> {
                val moodIndex = pos + 1
                val nextMood = sleepQualities[moodIndex]
                val percentage = (progress - controlPoint).toFloat() / (controlPoints[moodIndex] - controlPoint)
                val color1 = blendColor(quality.goodMorningBackgroundColors.first, nextMood.goodMorningBackgroundColors.first, percentage)
                val color2 = blendColor(quality.goodMorningBackgroundColors.second, nextMood.goodMorningBackgroundColors.second, percentage)
                binding.clParent.background = getGradientBackground(color1, color2)
            }
            // pos - 1 stays in bounds for the same reason, since progress never drops below point
            // 0.
            progress < controlPoint -> {
                val moodIndex = pos - 1
                val previousMood = sleepQualities[moodIndex]
                val percentage = (progress - controlPoints[moodIndex]).toFloat() / (controlPoint - controlPoints[moodIndex])
                val color1 = blendColor(previousMood.goodMorningBackgroundColors.first, quality.goodMorningBackgroundColors.first, percentage)
                val color2 = blendColor(previousMood.goodMorningBackgroundColors.second, quality.goodMorningBackgroundColors.second, percentage)
                binding.clParent.background = getGradientBackground(color1, color2)
            }
            else -> {
                val color1 = ContextCompat.getColor(this, quality.goodMorningBackgroundColors.first)
                val color2 = ContextCompat.getColor(this, quality.goodMorningBackgroundColors.second)
                binding.clParent.background = getGradientBackground(color1, color2)
            }
        }
    }

    /**
     * Takes colour resource ids, resolves them and mixes them; a fraction of 0 gives the start
     * colour and 1 gives the end colour.
     */
    private fun blendColor(colorStart: Int, colorEnd: Int, fraction: Float): Int {
        return ColorUtils.blendARGB(
            ContextCompat.getColor(this, colorStart),
            ContextCompat.getColor(this, colorEnd),
            fraction
        )
    }

    private fun getGradientBackground(color1: Int, color2: Int): GradientDrawable {
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color1, color2))
    }

    /**
     * The caller receives the same session timestamp it passed to createIntent.
     */
    private fun showResults() {
        Analytics.getInstance().logPresleepSeeResults()
        val data = Intent()
        data.putExtra(EXTRA_SESSION_TIMESTAMP, sessionTimestamp)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun updateWithGoToSleepMood(mood: SleepMood) {
        // With no rating, the VERY_REFRESHED face is shown faded to 0.2 as a placeholder.
        if (mood != SleepMood.NONE) {
            binding.ivMoodFaceIcon.setImageResource(mood.goodMorningFaceResId)
            binding.ivMoodFaceIcon.alpha = 1f
        } else {
            binding.ivMoodFaceIcon.setImageResource(SleepMood.VERY_REFRESHED.goodMorningFaceResId)
            binding.ivMoodFaceIcon.alpha = 0.2f
        }
        binding.tvGoToSleepMoodLabel.text = getString(mood.goodMorningLabelResId)
        // The button text depends on journalEntry as well as the mood, so the callbacks rerun this
        // method after the entry changes.
        binding.btnSubmitResults.text =
            // without a rating, emotion or note the button offers to skip
            listOf(
                if (mood != SleepMood.NONE) getString(R.string.sleep_session_good_morning_see_results_button)
                else if (journalEntry?.rawEmotion != null) getString(R.string.sleep_session_good_morning_see_results_button)
                else journalEntry?.note?.isNotEmpty().let { hasNotes ->
                    if (hasNotes == true) {
                        // hasNotes is null when there is no entry or no note, and only true counts
                        // as having one.
                        getString(R.string.sleep_session_good_morning_see_results_button)
                    } else {
                        getString(R.string.sleep_skip_rating_button_title)
                    }
                }
            )[0]
    }

    /**
     * Animates the seekbar progress through the given values. It disables the bar and reports
     * completion only when an end listener is supplied.
     */
    private fun animateSeekbarThumb(
        durationMillis: Long,
        values: IntArray,
        @Suppress("SameParameterValue") animInterpolator: Interpolator = AccelerateInterpolator(),
        animEndListener: (() -> Unit)? = null,
    ) {
        // With more than two values, the keyframes are spaced evenly across the duration.
        val anim = ValueAnimator.ofInt(*values)
        anim.duration = durationMillis
        anim.interpolator = animInterpolator
        anim.addUpdateListener {
            // Setting progress in code still calls onProgressChanged, with fromUser set to false.
            binding.sbGoToSleepMood.progress = it.animatedValue as Int
        }
        if (animEndListener != null) {
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.sbGoToSleepMood.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.sbGoToSleepMood.isEnabled = true
                    animEndListener.invoke()
                }

                // Cancel is handled the same way as end, so the bar is re-enabled and
                // animationInProgress is always cleared.
                override fun onAnimationCancel(animation: Animator) {
                    binding.sbGoToSleepMood.isEnabled = true
                    animEndListener.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        anim.start()
    }

    /**
     * The entry is stored before the refresh so the label says "edit" and the submit button can
     * offer results; popping the back stack then closes the fragment.
     */
    override fun onEntrySaved(entry: UserSessionJournalEntry) {
        journalEntry = entry
        updateJournalNoteButtonText()
        updateWithGoToSleepMood(selectedMood)
        supportFragmentManager.popBackStack()
    }

    /**
     * Clearing the entry can turn the submit button back into "skip" when no mood is selected.
     */
    override fun onEntryDeleted() {
        journalEntry = null
        updateJournalNoteButtonText()
        updateWithGoToSleepMood(selectedMood)
        supportFragmentManager.popBackStack()
    }

    companion object {
        fun createIntent(context: Context, sessionTimestamp: Long): Intent {
            // A view event is logged each time an intent is built, whether or not it is started.
            Analytics.getInstance().logPresleepViewGoodMorning()
            val intent = Intent(context, HowDoYouFeelActivity::class.java)
            intent.putExtra(EXTRA_SESSION_TIMESTAMP, sessionTimestamp)
            return intent
        }

        const val REQUEST_CODE_GO_TO_SLEEP_MOOD = 222
        private const val INITIAL_ANIMATION_DURATION = 2500L
        private const val JOURNAL_ENTRY_KEY = "journal_entry"
        /**
         * Together with the six moods, this sets the control-point spacing of 240 and the half
         * range of 120.
         */
        private const val SEEKBAR_MAX_PROGRESS = 1200
        const val EXTRA_SESSION_TIMESTAMP = "sessionTimestamp"
    }
}
