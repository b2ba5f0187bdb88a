/*
 * Stand-in for kotlinx.android.synthetic.main.me_sleep_sub_fragment: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the fragment's view.
 */
package kotlinx.android.synthetic.main.me_sleep_sub_fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.syntheticView

val Fragment.textViewAvgWakeUpMood: TextView
    get() = syntheticView("textViewAvgWakeUpMood")

val Fragment.textViewWentToBed: TextView
    get() = syntheticView("textViewWentToBed")

val Fragment.sleep_quality_icon: ImageView
    get() = syntheticView("sleep_quality_icon")
