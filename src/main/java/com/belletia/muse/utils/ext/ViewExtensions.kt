package com.belletia.muse.utils.ext

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.belletia.muse.app.services.Device

fun View.calculateRectInWindow(): RectF {
    val location = IntArray(2)
    getLocationInWindow(location)
    // Views with this tag report parent-relative bounds; all other views report window
    // coordinates.
    return when (tag) {
        "legacy_history_chart_bar" -> {
            RectF(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat()
            )
        }
        else -> RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            (location[0] + measuredWidth).toFloat(),
            (location[1] + measuredHeight).toFloat()
        )
    }
}

fun View.removeOnGlobalLayoutListener(listener: OnGlobalLayoutListener) {
    viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * This sets a margin relative to the current left. For example, left 40 and x 100 give leftMargin
 * 60, applied on the next layout.
 */
fun View.setXCoord(x: Int) {
    val margin = orCreateMarginLayoutParams
    margin.leftMargin = x - left
    layoutParams = margin
}

fun View.setYCoord(y: Int) {
    val margin = orCreateMarginLayoutParams
    margin.topMargin = y - top
    layoutParams = margin
}

val View.orCreateMarginLayoutParams: MarginLayoutParams get() {
    // Before the first layout, width and height are 0.
    val lp = layoutParams ?: return MarginLayoutParams(width, height)
    // Params that are not margin params are copied, so the setters replace the view's original
    // object.
    return if (lp is MarginLayoutParams) lp else MarginLayoutParams(lp)
}

fun View.setVisible(visible: Boolean) {
    // GONE, so a hidden view takes no space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.showInDebugMode() {
    visibility = if (Device.isDebugModeOn()) View.VISIBLE else View.GONE
}

/**
 * A CoordinatorLayout or the content FrameLayout wins. Otherwise the outermost other FrameLayout
 * is returned. A null receiver returns null.
 */
fun View?.findSnackbarParent(): ViewGroup? {
    var fallback: FrameLayout? = null
    var parent = this as? View
    while (parent != null) {
        if (parent is CoordinatorLayout) {
            return parent
        }
        if (parent is FrameLayout) {
            if (parent.id == android.R.id.content) {
                return parent
            } else {
                fallback = parent
            }
        }
        parent = (parent?.parent as? View)
    }
    return fallback
}

/**
 * The listener removes itself after its first call, so f runs once.
 */
inline fun <T : View> T.waitForLayout(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            f()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Screen readers no longer announce the view as clickable ("double tap to activate").
 */
fun View.disableAccessibilityDoubleTapToActivate() {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            info.isClickable = false
        }
    })
}
