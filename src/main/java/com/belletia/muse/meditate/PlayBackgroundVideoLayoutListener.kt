/*
 * Waits for the first layout pass of a FullWidthTextureVideoView, then switches both of its
 * dimensions to WRAP_CONTENT so that later layout passes size it from its content.
 */
package com.belletia.muse.meditate

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.belletia.muse.utils.shared_views.FullWidthTextureVideoView

// Once laid out, lets the video view wrap its content and stops listening.
class PlayBackgroundVideoLayoutListener(
    private val view: View,
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The cast throws ClassCastException if any other kind of view is given.
        val layoutParams = (view as FullWidthTextureVideoView).layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
