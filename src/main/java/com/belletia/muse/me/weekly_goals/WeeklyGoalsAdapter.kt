/*
 * Turns a flat list of WeekGoalItem into three kinds of rows: a title, a goal row with a progress
 * bar, and a tappable next-week goal row. Each item's itemType id is returned as the RecyclerView
 * view type. onCreateViewHolder maps that id back through WeekGoalItem.Type to pick the layout and
 * holder, so the two mappings must agree. Holders are inner classes so they can reach the
 * adapter's context and click callback. Binding only hands the item at a position to its holder's
 * bind.
 */
package com.belletia.muse.me.weekly_goals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.utils.SessionLength
import kotlinx.android.synthetic.main.row_week_goal_item.view.*
import kotlinx.android.synthetic.main.row_week_goal_next.view.*
import kotlinx.android.synthetic.main.row_week_goal_title.view.*

class WeeklyGoalsAdapter(
    private val context: Context,
    private val items: List<WeekGoalItem>,
    val nextGoalClickListener: () -> Unit
) :
    RecyclerView.Adapter<WeeklyGoalsAdapter.WeekGoalViewHolder>() {

    inner class TitleViewHolder(itemView: View) : WeeklyGoalsAdapter.WeekGoalViewHolder(itemView) {
        override fun bind(item: WeekGoalItem) {
            itemView.textViewTitle.text = item.title
        }
    }

    // Binds the week range, the completed time against the goal time, and a progress bar.
    inner class GoalViewHolder(itemView: View) : WeeklyGoalsAdapter.WeekGoalViewHolder(itemView) {
        override fun bind(item: WeekGoalItem) {
            val completedSeconds = item.completedSeconds
            val goalSeconds = item.goalSeconds
            itemView.textWeekRange.text = item.weekRange
            // A goal counts as met once completed seconds reach it, for example 3600 of 3600, so a
            // goal of 0 always shows as met; this one flag picks the icon, text color and progress
            // drawable together.
            applyGoalProgressColors(completedSeconds >= goalSeconds)
            updateProgress(completedSeconds, goalSeconds)
            updateProgressLabels(completedSeconds, goalSeconds)
        }

        private fun updateProgressLabels(
            completedSeconds: Int,
            goalSeconds: Int
        ) {
            itemView.textCompletedSeconds.text =
                SessionLength.secondsToHoursMinutesSeconds(completedSeconds)
            val goalTime = SessionLength.secondsToHoursMinutesSeconds(goalSeconds)
            // Completed and goal times sit in separate views; the leading slash makes them read as
            // completed / goal.
            itemView.textGoalSeconds.text = " / $goalTime"
        }

        private fun applyGoalProgressColors(goalCompleted: Boolean) {
            itemView.imageGoal.setImageResource(
                if (goalCompleted) R.drawable.ic_goal_met_me else R.drawable.ic_goal_me
            )

            itemView.textCompletedSeconds.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (goalCompleted) R.color.goal_completed else R.color.goal_in_progress
                )
            )

            itemView.progressGoal.progressDrawable = ContextCompat.getDrawable(
                itemView.context,
                if (goalCompleted) R.drawable.custom_progressbar_pink else R.drawable.custom_progressbar_green
            )
        }

        /**
         * The bar's max is the goal itself, so 1800 of 3600 seconds fills half; ProgressBar clamps
         * progress to max, so 4000 of 3600 shows as full.
         */
        private fun updateProgress(completedSeconds: Int, goalSeconds: Int) {
            itemView.progressGoal.max = goalSeconds
            itemView.progressGoal.progress = completedSeconds
        }

    }

    inner class NextWeekGoalHolder(itemView: View) : WeeklyGoalsAdapter.WeekGoalViewHolder(itemView) {
        override fun bind(item: WeekGoalItem) {
            // A goal of zero or less shows "0" instead of a formatted time; either text is
            // inserted into the me_weekly_goals_goal_value string.
            val hours = if (item.goalSeconds > 0)
                SessionLength.secondsToHoursMinutesSeconds(item.goalSeconds) else "0"
            itemView.textNextGoal.text =
                context.getString(R.string.me_weekly_goals_goal_value, hours)
        }

        /**
         * The listener is set once, when the holder is created, so recycled holders that are bound
         * again gain no extra listeners.
         */
        init {
            itemView.setOnClickListener {
                nextGoalClickListener.invoke()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyGoalsAdapter.WeekGoalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An id with no matching type throws, since no layout exists for it.
        return when (WeekGoalItem.Type.getTypeById(viewType)) {
            WeekGoalItem.Type.TITLE -> TitleViewHolder(
                inflater.inflate(R.layout.row_week_goal_title, parent, false)
            )
            WeekGoalItem.Type.CONTENT -> GoalViewHolder(
                inflater.inflate(R.layout.row_week_goal_item, parent, false)
            )
            WeekGoalItem.Type.NEXT_WEEK_GOAL -> NextWeekGoalHolder(
                inflater.inflate(R.layout.row_week_goal_next, parent, false)
            )
            else -> throw IllegalArgumentException("Unknown item type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: WeeklyGoalsAdapter.WeekGoalViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    // Reads items[position] directly, so the position must be within items; this id is the
    // viewType that onCreateViewHolder receives.
    override fun getItemViewType(position: Int)= items[position].itemType.id

    // Shared base that lets onBindViewHolder call bind without knowing which kind of row it holds.
    abstract class WeekGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: WeekGoalItem)

    }
}
