package com.belletia.muse.main.me.history_cell

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView that tells a listener when scrolling has stopped: each scroll step
 * restarts a short wait, and the listener runs once no step has come for that long, after a drag
 * and after a fling alike.
 */
class ObservableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var onEndScrollListener: (() -> Unit)? = null
    private val endScroll = Runnable { onEndScrollListener?.invoke() }

    fun setOnEndScrollListener(listener: () -> Unit) {
        onEndScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        removeCallbacks(endScroll)
        postDelayed(endScroll, END_SCROLL_DELAY_MS)
    }

    companion object {
        private const val END_SCROLL_DELAY_MS = 100L
    }
}
