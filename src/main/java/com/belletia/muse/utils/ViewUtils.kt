/*
 * Helpers that keep views clear of the system bars when the app draws edge to edge.
 */
package com.belletia.muse.utils

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ViewUtils private constructor() {

    companion object {
        /**
         * Each time insets arrive, the view's margins become its margins at this call plus the
         * insets of the given WindowInsetsCompat.Type mask. A view without margin layout params
         * is left alone.
         */
        fun adjustMarginsForInsets(view: View, insetsType: Int) {
            val params = view.layoutParams as? MarginLayoutParams ?: return
            val left = params.leftMargin
            val top = params.topMargin
            val right = params.rightMargin
            val bottom = params.bottomMargin
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val insets = windowInsets.getInsets(insetsType)
                (v.layoutParams as? MarginLayoutParams)?.let {
                    it.setMargins(left + insets.left, top + insets.top, right + insets.right, bottom + insets.bottom)
                    v.layoutParams = it
                }
                windowInsets
            }
            ViewCompat.requestApplyInsets(view)
        }

        @JvmName("adjustViewMarginsForInsets")
        fun View.adjustMarginsForInsets(insetsType: Int) = adjustMarginsForInsets(this, insetsType)

        /**
         * Makes the view as tall as the status bar, so its background shows behind it.
         */
        fun setStatusBarBackground(view: View) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val params = v.layoutParams
                params.height = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.layoutParams = params
                windowInsets
            }
            ViewCompat.requestApplyInsets(view)
        }

        /**
         * Moves the refresh indicator's start and end positions down by the status bar height.
         */
        fun adjustSwipeRefreshMarginsForStatusBarInsets(swipeRefreshLayout: SwipeRefreshLayout) {
            val start = swipeRefreshLayout.progressViewStartOffset
            val end = swipeRefreshLayout.progressViewEndOffset
            ViewCompat.setOnApplyWindowInsetsListener(swipeRefreshLayout) { v, windowInsets ->
                val statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                (v as SwipeRefreshLayout).setProgressViewOffset(false, start + statusBarHeight, end + statusBarHeight)
                windowInsets
            }
            ViewCompat.requestApplyInsets(swipeRefreshLayout)
        }
    }
}
