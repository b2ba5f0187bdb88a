/*
 * Stand-in for the kotlinx.android.synthetic properties of layout row_week_goal_item (.view: on a View), which the
 * removed kotlin-android-extensions compiler plugin generated: each view of the layout that the
 * app's code uses, found by its id in the view.
 */
package kotlinx.android.synthetic.main.row_week_goal_item.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.belletia.muse.R

val View.imageGoal: ImageView
    get() = requireViewById<ImageView>(R.id.imageGoal)

val View.progressGoal: ProgressBar
    get() = requireViewById<ProgressBar>(R.id.progressGoal)

val View.textCompletedSeconds: TextView
    get() = requireViewById<TextView>(R.id.textCompletedSeconds)

val View.textGoalSeconds: TextView
    get() = requireViewById<TextView>(R.id.textGoalSeconds)

val View.textWeekRange: TextView
    get() = requireViewById<TextView>(R.id.textWeekRange)
