/*
 * Part of the stand-in for kotlinx.android.synthetic (the kotlin-android-extensions compiler plugin,
 * removed in Kotlin 1.8): the lookup behind each generated property, a view found by its
 * com.belletia.muse R.id of the property's name, in an activity, a fragment's view or a view.
 */
package kotlinx.android.synthetic

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment

private fun appViewId(resources: Resources, name: String): Int =
    resources.getIdentifier(name, "id", "com.belletia.muse")

internal fun <T : View> View.syntheticView(name: String): T =
    requireViewById(appViewId(resources, name))

internal fun <T : View> Activity.syntheticView(name: String): T =
    requireViewById(appViewId(resources, name))

internal fun <T : View> Fragment.syntheticView(name: String): T =
    requireView().syntheticView(name)
