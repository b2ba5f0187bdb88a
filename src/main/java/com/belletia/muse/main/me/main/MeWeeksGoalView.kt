/*
 * Shows a user's weekly goal as a progress label, a progress bar, an end-date label and an icon,
 * all inflated from one layout into this ConstraintLayout. setGoalViewState switches between the
 * data view and a status message, which goalStatusMsgResId picks for any state other than IDLE.
 * updateWith fills in the goal figures and turns the data view back on. Because updateWith sets
 * every visible piece itself, it can follow a setGoalViewState call that hid them.
 */
package com.belletia.muse.main.me.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.session.goals.UserGoal
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.setVisible

class MeWeeksGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as root with attachToRoot true adds the inflated views to this layout, so
        // the findViewById calls below can find them.
        LayoutInflater.from(context)
            .inflate(R.layout.view_new_me_weekly_goals, this, true)
    }

    fun setGoalViewState(state: RefreshingState) {
        val isDataAvailable = state == RefreshingState.IDLE

        isEnabled = isDataAvailable
        findViewById<TextView>(R.id.tvWeekGoalsProgress).setVisible(isDataAvailable)
        findViewById<TextView>(R.id.tvWeekGoalsEnd).setVisible(isDataAvailable)
        findViewById<TextView>(R.id.tvWeekGoalsOfflineMsg)
            .setText(state.goalStatusMsgResId)
        findViewById<TextView>(R.id.tvWeekGoalsOfflineMsg)
            .setVisible(!isDataAvailable)
        setIconStatus(isDataAvailable)

        // With no data the bar is reset to 0 of 100, so it shows empty instead of a stale
        // fraction.
        if (!isDataAvailable) {
            updateProgressBar(0, 100)
        }
    }

    fun updateWith(goal: UserGoal, goalEnd: String) {
        isEnabled = true
        findViewById<TextView>(R.id.tvWeekGoalsOfflineMsg).setVisible(false)
        setIconStatus(true)

        val totalSeconds = goal.goalSeconds
        val completedSeconds = goal.progressSeconds

        updateProgressLabel(completedSeconds, totalSeconds)
        updateProgressBar(completedSeconds, totalSeconds)
        updateDueDateLabelLabel(goalEnd)
    }

    private fun updateProgressLabel(completedSeconds: Int, totalSeconds: Int) {
        val completed = SessionLength.secondsToHoursMinutesSeconds(completedSeconds)
        val total = SessionLength.secondsToHoursMinutesSeconds(totalSeconds)

        with(findViewById<TextView>(R.id.tvWeekGoalsProgress)) {
            setVisible(true)
            text = resources.getString(
                R.string.me_goals_cell_goal_progress,
                completed,
                total
            )
        }
    }

    private fun updateDueDateLabelLabel(endDate: String) {
        with(findViewById<TextView>(R.id.tvWeekGoalsEnd)) {
            setVisible(true)
            text = endDate
        }
    }

    private fun updateProgressBar(completedSeconds: Int, totalSeconds: Int) {
        with(findViewById<ProgressBar>(R.id.pbWeekGoalsProgress)) {
            // Progress is measured in seconds against the goal. A 3600-second goal with 1800
            // seconds done fills half the bar, and secondaryProgress at max fills the whole
            // secondary track behind it.
            max = totalSeconds
            secondaryProgress = totalSeconds
            progress = completedSeconds
        }
    }

    private fun setIconStatus(isDataAvailable: Boolean) {
        with(findViewById<ImageView>(R.id.ivWeekGoalsProgress)) {
            // The icon is dimmed to half opacity while no data is shown.
            alpha = if (isDataAvailable) 1f else 0.5f
        }
    }
}
