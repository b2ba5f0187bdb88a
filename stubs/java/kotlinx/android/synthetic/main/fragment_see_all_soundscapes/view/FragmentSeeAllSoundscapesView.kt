/*
 * Stand-in for kotlinx.android.synthetic.main.fragment_see_all_soundscapes.view: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the view.
 */
package kotlinx.android.synthetic.main.fragment_see_all_soundscapes.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.syntheticView

val View.swipeRefreshLayout: SwipeRefreshLayout
    get() = syntheticView("swipeRefreshLayout")

val View.rvSoundscapes: RecyclerView
    get() = syntheticView("rvSoundscapes")

val View.layoutOffline: View
    get() = syntheticView("layoutOffline")
