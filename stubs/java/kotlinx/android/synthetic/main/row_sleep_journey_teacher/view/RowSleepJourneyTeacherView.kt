/*
 * Stand-in for kotlinx.android.synthetic.main.row_sleep_journey_teacher.view: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the view.
 */
package kotlinx.android.synthetic.main.row_sleep_journey_teacher.view

import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

val View.tvJourneyTeacherName: TextView
    get() = syntheticView("tvJourneyTeacherName")
