/*
 * Stand-in for kotlinx.android.synthetic.main.activity_product_intro: the properties that the removed
 * kotlin-android-extensions plugin generated for the views of that layout the app uses, each
 * found by its id in the activity.
 */
package kotlinx.android.synthetic.main.activity_product_intro

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlinx.android.synthetic.syntheticView

val Activity.paginationDivider: View
    get() = syntheticView("paginationDivider")

val Activity.productIntroViewPager: ViewPager
    get() = syntheticView("productIntroViewPager")
