/*
 * Stand-in for kotlinx.android.synthetic.main.row_sleep_guidance.view: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the view.
 */
package kotlinx.android.synthetic.main.row_sleep_guidance.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

val View.ivTeacherPhoto: ImageView
    get() = syntheticView("ivTeacherPhoto")

val View.tvChoiceTitle: TextView
    get() = syntheticView("tvChoiceTitle")

val View.tvDuration: TextView
    get() = syntheticView("tvDuration")

val View.tvTechnique: TextView
    get() = syntheticView("tvTechnique")
