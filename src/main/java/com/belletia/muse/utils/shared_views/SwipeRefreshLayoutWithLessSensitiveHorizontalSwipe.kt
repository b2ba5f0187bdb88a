/*
 * Records where each gesture starts on ACTION_DOWN. On each later ACTION_MOVE it measures the
 * distance travelled on both axes from that point to decide whether SwipeRefreshLayout may
 * intercept the event.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * SwipeRefreshLayout that does not intercept moves which are mostly horizontal and exceed the touch slop,
 * so horizontally scrolling children keep receiving them.
 */
class SwipeRefreshLayoutWithLessSensitiveHorizontalSwipe : SwipeRefreshLayout {
    private val touchSlop: Int

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The one-argument constructor delegates here, so both construction paths set touchSlop
        // once per instance.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var startX: Float = 0.0f
    private var startY: Float = 0.0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontalDistance = abs(ev.x - startX)
                val verticalDistance = abs(ev.y - startY)
                // For example, with a slop of 16 px, a move 20 px right and 10 px down returns
                // false. A move 20 px right and 25 px down is left to the base class.
                if (horizontalDistance > touchSlop && horizontalDistance > verticalDistance) {
                    return false // Don't block horizontal scrolling
                }
            }
        }

        // ACTION_DOWN and every non-horizontal move still reach the base implementation, so its
        // own gesture tracking sees the whole sequence.
        return super.onInterceptTouchEvent(ev)
    }
}
