/*
 * Shows the user's weekly goal rows, with an offline message shown in place of the list when
 * loading fails. Callers open it through start, which stores an online flag in the intent. Every
 * onResume reads that flag back, colors and titles the toolbar, shows or hides the offline view,
 * and asks the view model to refresh. Results arrive through two LiveData streams: goals rebuild
 * the list, and loading states switch between the list and the offline view.
 */
package com.belletia.muse.me.weekly_goals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import kotlinx.android.synthetic.main.activity_weekly_goals.*

@NoToolbar
@UseSlidingActivityTransitions
class WeeklyGoalsActivity : BaseActivity() {

    companion object {
        private const val EXTRA_IS_ONLINE = "extra_is_online"

        /**
         * Online status is passed in, not checked here; onResume reads it with a default of true,
         * so an intent without the extra counts as online.
         */
        fun start(
            context: Context,
            isOnline: Boolean
        ) {
            val intent = Intent(context, WeeklyGoalsActivity::class.java)
            intent.putExtra(EXTRA_IS_ONLINE, isOnline)
            context.startActivity(intent)
        }
    }

    // Built on first access, which happens in onCreate; injectSelf() runs before vmFactory is
    // read.
    private val viewModel: MeGoalsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this@WeeklyGoalsActivity, vmFactory)
            .get(MeGoalsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_weekly_goals)
        // The spinner is switched on here and switched off only by the loading-state observer,
        // which clears it on every state it receives.
        weeklyGoals_swipeRefreshLayout.setOnRefreshListener {
            weeklyGoals_swipeRefreshLayout.isRefreshing = true
            viewModel.refreshGoals()
        }

        recyclerGoals.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerGoals.setHasFixedSize(true)

        viewModel.run {
            goalsLiveData.observe(this@WeeklyGoalsActivity) {
                buildWeeklyGoals(it)
            }
            loadingStateLiveData.observe(this@WeeklyGoalsActivity) {
                // ERROR and NO_INTERNET both show the offline message; REFRESHING and every other
                // state show the list, so the list stays visible during a refresh.
                when (it) {
                    RefreshingState.ERROR,
                    RefreshingState.NO_INTERNET -> updateOnlineState(true, R.string.session_history_status_offline)
                    RefreshingState.REFRESHING -> updateOnlineState(false)
                    else -> {
                        updateOnlineState(false)
                    }
                }
                weeklyGoals_swipeRefreshLayout.isRefreshing = false
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The flag never changes for this intent, so an activity started offline shows the offline
        // view again on each resume until a later loading state replaces it.
        val isOnline = intent.getBooleanExtra(EXTRA_IS_ONLINE, true)
        initToolbar(isOnline)
        updateOnlineState(!isOnline, R.string.session_history_status_offline)
        viewModel.refreshGoals()
    }

    // errorMessageRes is read only when isError is true; the default 0 is used only by calls that
    // pass false.
    private fun updateOnlineState(isError: Boolean, @StringRes errorMessageRes: Int = 0) {
        if (!isError) {
            recyclerGoals.visibility = VISIBLE
            viewOffline.visibility = GONE
        } else {
            viewOffline.visibility = VISIBLE
            recyclerGoals.visibility = GONE
            layout_offline_messageTV.setText(errorMessageRes)
        }
    }

    private fun initToolbar(isOnline: Boolean) {
        tvToolbarTitle.setText(
            if (isOnline)
                R.string.me_weekly_goals_online_title
            else
                R.string.me_weekly_goals_offline_title
        )
        setStatusBarColor(
            if (isOnline)
                R.color.primary
            else
                R.color.orange
        )

        viewToolbarBackground.setBackgroundColor(
            if (isOnline)
                ContextCompat.getColor(this, R.color.primary)
            else
                ContextCompat.getColor(this, R.color.orange)
        )
        toolbarActionRight.visibility = View.INVISIBLE
        toolbarActionLeft.setOnClickListener { finish() }
    }

    // Each emission gets a new adapter rather than updating the old one, and null becomes an empty
    // list.
    private fun buildWeeklyGoals(goals: List<WeekGoalItem>?) {
        recyclerGoals.adapter = WeeklyGoalsAdapter(this, goals ?: emptyList()) {
            NextWeekGoalActivity.start(this)
        }
    }
}
