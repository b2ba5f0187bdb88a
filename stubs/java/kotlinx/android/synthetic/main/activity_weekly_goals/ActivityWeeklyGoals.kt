/*
 * Stand-in for the kotlinx.android.synthetic properties of layout activity_weekly_goals, which the
 * removed kotlin-android-extensions compiler plugin generated: each view of the layout that the
 * app's code uses, found by its id in the activity's content.
 */
package kotlinx.android.synthetic.main.activity_weekly_goals

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belletia.muse.R

val Activity.weeklyGoals_swipeRefreshLayout: SwipeRefreshLayout
    get() = requireViewById<SwipeRefreshLayout>(R.id.weeklyGoals_swipeRefreshLayout)

val Activity.recyclerGoals: RecyclerView
    get() = requireViewById<RecyclerView>(R.id.recyclerGoals)

val Activity.viewOffline: View
    get() = requireViewById<View>(R.id.viewOffline)

val Activity.layout_offline_messageTV: TextView
    get() = requireViewById<TextView>(R.id.layout_offline_messageTV)

val Activity.tvToolbarTitle: TextView
    get() = requireViewById<TextView>(R.id.tvToolbarTitle)

val Activity.viewToolbarBackground: View
    get() = requireViewById<View>(R.id.viewToolbarBackground)

val Activity.toolbarActionRight: View
    get() = requireViewById<View>(R.id.toolbarActionRight)

val Activity.toolbarActionLeft: View
    get() = requireViewById<View>(R.id.toolbarActionLeft)
