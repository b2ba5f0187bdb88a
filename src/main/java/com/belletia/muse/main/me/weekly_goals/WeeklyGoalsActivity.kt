/*
 * Shows the user's weekly goals in a vertical list backed by WeeklyGoalsViewModel, with
 * pull-to-refresh and a separate screen for changing next week's goal. onCreate inflates the
 * layout, attaches observers for the refresh state and the goal list, and then asks the view model
 * to refresh. Each new goal list replaces the adapter. Tapping the next-week row opens
 * NextWeekGoalActivity, and any goal it returns is passed back to the view model.
 */
package com.belletia.muse.main.me.weekly_goals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityWeeklyGoalsBinding
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.utils.ViewUtils

class WeeklyGoalsActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, WeeklyGoalsActivity::class.java)
        }
    }

    private lateinit var binding: ActivityWeeklyGoalsBinding

    /**
     * injectSelf() runs before vmFactory is read. This happens on the first access of viewModel,
     * which is in setupLoadingIndicator during onCreate.
     */
    private val viewModel: WeeklyGoalsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(WeeklyGoalsViewModel::class.java)
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. If parseResult returns null, the goal is left unchanged.
     */
    private val startActivityForNextWeeksGoal = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultChangedGoal = NextWeekGoalActivity.parseResult(result)
        if(resultChangedGoal != null) {
            viewModel.setNextWeeksGoalMins(resultChangedGoal)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied after super.onCreate but before inflation, so the inflated views pick up
        // AppTheme.
        setTheme(R.style.AppTheme)
        binding = ActivityWeeklyGoalsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupLoadingIndicator()
        setupGoals()

        // The first load passes false, while the swipe gesture passes true.
        viewModel.refresh(false)
    }

    private fun setupToolbar() {
        ViewUtils.adjustMarginsForInsets(binding.layoutToolbar.root, WindowInsetsCompat.Type.statusBars())
        binding.apply {
            layoutToolbar.tvToolbarTitle.setText(R.string.me_weekly_goals_online_title)
            layoutToolbar.toolbarActionRight.visibility = View.INVISIBLE
            layoutToolbar.toolbarActionLeft.setOnClickListener {
                finish()
            }
        }
    }

    private fun setupLoadingIndicator() {
        viewModel.refreshingState.observe(this) { refreshingState ->
            binding.apply {
                // The spinner shows only while REFRESHING and is hidden in every other state.
                // NO_INTERNET and ERROR also open an error dialog, each with its own code.
                swipeRefreshLayout.setRefreshing(refreshingState == RefreshingState.REFRESHING)
                when (refreshingState) {
                    RefreshingState.NO_INTERNET -> showErrorDialog(0)
                    RefreshingState.ERROR -> showErrorDialog(1)
                    else -> {}
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh(true)
        }
    }

    private fun setupGoals() {
        binding.apply {
            recyclerGoals.layoutManager = LinearLayoutManager(this@WeeklyGoalsActivity, RecyclerView.VERTICAL, false)
            recyclerGoals.setHasFixedSize(true)
            viewModel.weeklyGoals.observe(this@WeeklyGoalsActivity) {
                // A null list is shown as empty. The click lambda reads getNextWeeksGoalMins when
                // the row is tapped, not when the adapter is built.
                recyclerGoals.adapter = WeeklyGoalsAdapter(this@WeeklyGoalsActivity, it ?: emptyList()) {
                    startActivityForNextWeeksGoal.launch(NextWeekGoalActivity.createIntent(this@WeeklyGoalsActivity, viewModel.getNextWeeksGoalMins()))
                }
            }
        }
    }
}
