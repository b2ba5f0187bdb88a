/*
 * Keeps at most one swipe layout open by closing, with animation, the previously opened one when a
 * different layout opens.
 */
package com.belletia.muse.meditate.guided.my_library

import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * Listener to automatically close the last swiped Swipe Layout. If the current swiped layout is the
 * same, it will keep the current layout opened.
 */
internal class AutoCloseSwipeListener : SwipeRevealLayout.SwipeListener {

    private var lastSwipedLayout : SwipeRevealLayout? = null

    override fun onOpened(view: SwipeRevealLayout?) {

        if (view == lastSwipedLayout) {
            return
        }

        lastSwipedLayout?.close(true)

        // Never cleared on close, so reopening the same layout later returns early above and
        // closes nothing.
        lastSwipedLayout = view
    }

    override fun onClosed(view: SwipeRevealLayout?) {
    }

    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
    }
}
