/*
 * Stand-in for the kotlinx.android.synthetic properties of layout row_week_goal_title (.view: on a View), which the
 * removed kotlin-android-extensions compiler plugin generated: each view of the layout that the
 * app's code uses, found by its id in the view.
 */
package kotlinx.android.synthetic.main.row_week_goal_title.view

import android.view.View
import android.widget.TextView
import com.belletia.muse.R

val View.textViewTitle: TextView
    get() = requireViewById<TextView>(R.id.textViewTitle)
