/*
 * Renders a list of WeekGoalItem as three row kinds: a title, a weekly progress row, and a
 * tappable next-week goal row. getItemViewType returns each item's itemType id. onCreateViewHolder
 * maps that id back through Type.getTypeById to pick a binding and holder. onBindViewHolder then
 * hands the item to that holder's bind. The list is fixed for the adapter's lifetime, and the
 * inner holders share the adapter's context and click callback.
 */
package com.belletia.muse.main.me.weekly_goals

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.databinding.RowWeekGoalItemBinding
import com.belletia.muse.databinding.RowWeekGoalNextBinding
import com.belletia.muse.databinding.RowWeekGoalTitleBinding
import com.belletia.muse.utils.SessionLength

class WeeklyGoalsAdapter(private val context: Context, private val items: List<WeekGoalItem>, private val nextGoalClickListener: () -> Unit) : RecyclerView.Adapter<WeeklyGoalsAdapter.WeekGoalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekGoalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any result other than the three handled types throws, so every id returned by
        // getItemViewType must map to one of them.
        return when(WeekGoalItem.Type.getTypeById(viewType)) {
            WeekGoalItem.Type.TITLE -> {
                val binding = RowWeekGoalTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            WeekGoalItem.Type.CONTENT -> {
                val binding = RowWeekGoalItemBinding.inflate(inflater, parent, false)
                GoalViewHolder(binding)
            }
            WeekGoalItem.Type.NEXT_WEEK_GOAL -> {
                val binding = RowWeekGoalNextBinding.inflate(inflater, parent, false)
                NextWeekGoalHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown item type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: WeekGoalViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType.id
    }

    /**
     * bind takes the shared item type, so onBindViewHolder never needs to know which row kind it
     * is filling. Each subclass reads only the fields it uses.
     */
    abstract class WeekGoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: WeekGoalItem)
    }

    inner class TitleViewHolder(val binding: RowWeekGoalTitleBinding) : WeekGoalViewHolder(binding.root) {
        override fun bind(item: WeekGoalItem) {
            binding.textViewTitle.text = item.title
        }
    }

    inner class NextWeekGoalHolder(val binding: RowWeekGoalNextBinding) : WeekGoalViewHolder(binding.root) {
        /**
         * The listener does not depend on the bound item, so it is set once per holder instead of
         * on every bind.
         */
        init {
            itemView.setOnClickListener {
                nextGoalClickListener()
            }
        }

        override fun bind(item: WeekGoalItem) {
            // A goal of zero or less is shown as "0" rather than being passed to the formatter.
            binding.textNextGoal.text = context.getString(R.string.me_weekly_goals_goal_value, if (item.goalSeconds > 0) SessionLength.secondsToHoursMinutesSeconds(item.goalSeconds) else "0")
        }
    }

    inner class GoalViewHolder(val binding: RowWeekGoalItemBinding) : WeekGoalViewHolder(binding.root) {
        override fun bind(item: WeekGoalItem) {
            binding.apply {
                textWeekRange.text = item.weekRange

                val completedSeconds = item.completedSeconds
                val goalSeconds = item.goalSeconds
                // The goal counts as met when completed >= goal. For example, 3600 of 3600 is met,
                // and a goal of 0 is always met.
                val goalCompleted = completedSeconds >= goalSeconds
                applyGoalProgressColors(goalCompleted)
                updateProgress(completedSeconds, goalSeconds)
                updateProgressLabels(completedSeconds, goalSeconds)
            }
        }

        private fun updateProgress(completedSeconds: Int, goalSeconds: Int) {
            binding.run {
                // The goal becomes the bar's max, so a week with completed above goal (e.g. 5000
                // of 3600) shows a full bar, because ProgressBar clamps progress to max.
                progressGoal.max = goalSeconds
                progressGoal.progress = completedSeconds
            }
        }

        private fun applyGoalProgressColors(goalCompleted: Boolean) {
            // Inside itemView.run, `context` resolves to the view's own context rather than the
            // adapter's field. A met goal switches the icon, text colour and bar drawable
            // together.
            itemView.run {
                binding.imageGoal.setImageResource(if(goalCompleted) R.drawable.ic_goal_met_me else R.drawable.ic_goal_me)
                binding.textCompletedSeconds.setTextColor(ContextCompat.getColor(context, if(goalCompleted) R.color.goal_completed else R.color.goal_in_progress))
                binding.progressGoal.progressDrawable = ContextCompat.getDrawable(context, if(goalCompleted) R.drawable.custom_progressbar_pink else R.drawable.custom_progressbar_green)
            }
        }

        private fun updateProgressLabels(completedSeconds: Int, goalSeconds: Int) {
            binding.run {
                textCompletedSeconds.text = SessionLength.secondsToHoursMinutesSeconds(completedSeconds)
                // The leading " / " makes the two labels read as "completed / goal" side by side.
                textGoalSeconds.text = " / ${SessionLength.secondsToHoursMinutesSeconds(goalSeconds)}"
            }
        }
    }
}
