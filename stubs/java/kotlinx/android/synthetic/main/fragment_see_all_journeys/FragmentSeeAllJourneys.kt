/*
 * Stand-in for kotlinx.android.synthetic.main.fragment_see_all_journeys: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_see_all_journeys

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.android.synthetic.syntheticView

val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() = syntheticView("swipeRefreshLayout")

val Fragment.rvJourneys: RecyclerView
    get() = syntheticView("rvJourneys")

val Fragment.layoutOffline: View
    get() = syntheticView("layoutOffline")
