/*
 * Stand-in for kotlinx.android.synthetic.main.layout_usqc_graph.view: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the view.
 */
package kotlinx.android.synthetic.main.layout_usqc_graph.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.syntheticView

val View.ivConveyorBeltFrame: ImageView
    get() = syntheticView("ivConveyorBeltFrame")

val View.ivAnimatedCheckmark: ImageView
    get() = syntheticView("ivAnimatedCheckmark")

val View.textViewSideLeft: TextView
    get() = syntheticView("textViewSideLeft")

val View.textViewSideRight: TextView
    get() = syntheticView("textViewSideRight")
