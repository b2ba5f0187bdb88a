/*
 * Stand-in for the kotlinx.android.synthetic properties of layout activity_my_library, which the
 * removed kotlin-android-extensions compiler plugin generated: each view of the layout that the
 * app's code uses, found by its id in the activity's content.
 */
package kotlinx.android.synthetic.main.activity_my_library

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.belletia.muse.R
import com.google.android.material.tabs.TabLayout

val Activity.btnUpgrade: View
    get() = requireViewById<View>(R.id.btnUpgrade)

val Activity.arcLayout: View
    get() = requireViewById<View>(R.id.arcLayout)

val Activity.viewPagerMyLibrary: ViewPager2
    get() = requireViewById<ViewPager2>(R.id.viewPagerMyLibrary)

val Activity.tabsMyLibrary: TabLayout
    get() = requireViewById<TabLayout>(R.id.tabsMyLibrary)

val Activity.arcLayoutContainer: View
    get() = requireViewById<View>(R.id.arcLayoutContainer)

val Activity.tvToolbarTitle: TextView
    get() = requireViewById<TextView>(R.id.tvToolbarTitle)

val Activity.toolbarActionLeft: View
    get() = requireViewById<View>(R.id.toolbarActionLeft)

val Activity.toolbarActionRight: View
    get() = requireViewById<View>(R.id.toolbarActionRight)
