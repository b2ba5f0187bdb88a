/*
 * Lets the user pick next week's goal as hours and minutes, starting from the minute count passed
 * in by createIntent, and returns the saved value to the caller. The two pickers write their
 * combined total into the view model's selectedGoalMins, and the button asks the view model to
 * save it. The view model's LiveData then drive the progress popover, the error dialogs, the
 * button state and the activity result, which callers read with parseResult.
 */
package com.belletia.muse.main.me.weekly_goals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.ProgressWithMessagePopover
import com.belletia.muse.databinding.ActivityNextWeekGoalBinding
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.utils.ViewUtils

class NextWeekGoalActivity : BaseActivity() {

    /**
     * Lazy, so injectSelf() runs before vmFactory is read, on first access.
     */
    private val viewModel: NextWeekGoalViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[NextWeekGoalViewModel::class.java]
    }

    lateinit var binding: ActivityNextWeekGoalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.AppTheme)
        binding = ActivityNextWeekGoalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every goal value becomes an OK result, including the one posted just below, so backing
        // out without saving still returns the starting goal.
        viewModel.nextGoalMins.observe(this) {
            val resultIntent = Intent()
            resultIntent.putExtra(NEW_GOAL_EXTRA_KEY, it!!)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        // Seeds the view model's saved goal with the incoming one, or 0 if absent, so that
        // selections can be compared against it.
        viewModel.nextGoalMins.postValue(intent.getIntExtra(GOAL_EXTRA_KEY, 0))

        setupToolbar()
        setupLoadingIndicator()
        setupNumberPicker()
        setupSetGoalButton()
    }

    private fun setupToolbar() {
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.layoutToolbar.tvToolbarTitle.setText(R.string.me_weekly_goals_next_weeks_goal_title)
        binding.layoutToolbar.toolbarActionRight.visibility = View.INVISIBLE
        binding.layoutToolbar.toolbarActionLeft.setOnClickListener { finish() }
    }

    private fun setupLoadingIndicator() {
        viewModel.refreshingState.observe(this) { state ->
            when (state) {
                // Progress is shown only while REFRESHING, and every other state hides it, so a
                // failure both hides the popover and opens a dialog.
                RefreshingState.REFRESHING -> showProgress(ProgressWithMessagePopover.ProgressPopoverOptions())
                else -> hideProgress()
            }

            when (state) {
                RefreshingState.NO_INTERNET -> {
                    showErrorDialog(0)
                }
                RefreshingState.ERROR -> {
                    showErrorDialog(1)
                }
                else -> {}
            }
        }
    }

    private fun setupNumberPicker() {
        val goalMins = intent.getIntExtra(GOAL_EXTRA_KEY, 1)

        binding.minNumberPicker.wrapSelectorWheel = true
        binding.minNumberPicker.minValue = 0
        binding.minNumberPicker.maxValue = 59
        // Splits the minute count across both pickers: for example, 135 gives 2 hours and 15
        // minutes.
        binding.minNumberPicker.value = goalMins % 60
        // Each listener rebuilds the total from both pickers, so changing one picker keeps the
        // other's part.
        binding.minNumberPicker.setOnValueChangedListener { _, _, value ->
            viewModel.selectedGoalMins = value + binding.hourNumberPicker.value * 60
        }

        binding.hourNumberPicker.wrapSelectorWheel = true
        binding.hourNumberPicker.minValue = 0
        // The largest pick is 167 h 59 min, which is 10079 minutes, one minute under a full week
        // of 10080.
        binding.hourNumberPicker.maxValue = 167 // 7 days in hours - 1
        binding.hourNumberPicker.value = goalMins / 60
        binding.hourNumberPicker.setOnValueChangedListener { _, _, value ->
            viewModel.selectedGoalMins = binding.minNumberPicker.value + value * 60
        }
    }

    private fun setupSetGoalButton() {
        viewModel.buttonEnabled.observe(this) { enabled ->
            binding.setGoalButton.isEnabled = enabled!!
            // The explanation is visible only while the button is enabled, that is, while the
            // selection can be saved.
            binding.textExplanation.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        }
        binding.setGoalButton.setOnClickListener {
            viewModel.setGoalRemotely()
        }
    }

    companion object {
        private const val GOAL_EXTRA_KEY = "goal"
        private const val NEW_GOAL_EXTRA_KEY = "new_goal"

        fun createIntent(context: Context, goal: Int): Intent {
            return Intent(context, NextWeekGoalActivity::class.java).putExtra(GOAL_EXTRA_KEY, goal)
        }

        fun parseResult(result: ActivityResult): Int? {
            // Returns null when there is no data or no new_goal extra, since the -1 default fails
            // the non-negative check.
            result.data ?: return null
            val newGoal = result.data!!.getIntExtra(NEW_GOAL_EXTRA_KEY, -1)
            return if (newGoal < 0) {
                null
            } else {
                newGoal
            }
        }
    }
}
