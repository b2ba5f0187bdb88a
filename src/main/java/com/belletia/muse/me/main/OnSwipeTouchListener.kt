/*
 * Turns touch events on a view into four swipe callbacks by passing every event to a
 * GestureDetector whose listener classifies flings. Subclasses override onSwipeRight, onSwipeLeft,
 * onSwipeTop or onSwipeBottom, and the base versions do nothing.
 */
package com.belletia.muse.me.main

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(val context: Context) : View.OnTouchListener {
    private var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true for the down event makes onTouch report the gesture as handled, so the
         * view keeps receiving the later events the detector needs to report a fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                val deltaY = e2.y - e1.y
                val deltaX = e2.x - e1.x
                // The dominant axis decides between a horizontal and a vertical swipe
                if (abs(deltaX) > abs(deltaY)) {
                    // Both distance and speed must exceed 100. A fling that moves 150 pixels right
                    // and 40 down at 300 pixels per second calls onSwipeRight, while the same move
                    // at 80 pixels per second calls nothing.
                    if (abs(deltaX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (deltaX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(deltaY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (deltaY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }
            } catch (exception: Exception) {
                // Any exception is printed and the fling is reported as unhandled.
                exception.printStackTrace()
            }
            return result
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
