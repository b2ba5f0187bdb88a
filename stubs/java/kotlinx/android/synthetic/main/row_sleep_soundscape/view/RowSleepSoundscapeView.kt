/*
 * Stand-in for kotlinx.android.synthetic.main.row_sleep_soundscape.view: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the view.
 */
package kotlinx.android.synthetic.main.row_sleep_soundscape.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

val View.ivSoundscapeThumbnail: ImageView
    get() = syntheticView("ivSoundscapeThumbnail")

val View.tvChoiceTitle: TextView
    get() = syntheticView("tvChoiceTitle")
