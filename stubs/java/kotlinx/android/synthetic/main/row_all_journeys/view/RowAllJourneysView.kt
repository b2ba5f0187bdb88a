/*
 * Stand-in for kotlinx.android.synthetic.main.row_all_journeys.view: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the view.
 */
package kotlinx.android.synthetic.main.row_all_journeys.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

val View.ivDownloadStatus: ImageView
    get() = syntheticView("ivDownloadStatus")

val View.ivJourneyBackground: ImageView
    get() = syntheticView("ivJourneyBackground")

val View.ivTeacherAvatar: ImageView
    get() = syntheticView("ivTeacherAvatar")

val View.tvDuration: TextView
    get() = syntheticView("tvDuration")

val View.tvJourneyTitle: TextView
    get() = syntheticView("tvJourneyTitle")

val View.tvTechnique: TextView
    get() = syntheticView("tvTechnique")
