/*
 * Shows any caller-supplied view as a Material transient bottom bar. make looks up a parent with
 * findSnackbarParent, wraps the content view in CustomSnackbar and sets the duration, which
 * defaults to indefinite.
 */
package com.belletia.muse.utils.shared_views

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.belletia.muse.utils.ext.findSnackbarParent

class CustomSnackbar(
    parent: ViewGroup, content: View,
    callback: ContentViewCallback = DefaultContentViewCallback()
): BaseTransientBottomBar<CustomSnackbar>(parent, content, callback) {

    companion object {
        fun make(parentView: View, contentView: View, duration: Int = LENGTH_INDEFINITE)
            : CustomSnackbar {
            // When no parent is found, make throws IllegalArgumentException instead of returning
            // null.
            val parent = parentView.findSnackbarParent()?: throw IllegalArgumentException(
                "No suitable parent found from the given view. " +
                        "Please provide a valid view.")

            val snackbar = CustomSnackbar(parent, contentView)
            snackbar.setDuration(duration)

            return snackbar
        }
    }

    /**
     * Empty animation hooks, so the content view itself gets no extra in or out animation.
     */
    private class DefaultContentViewCallback: ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}

        override fun animateContentOut(delay: Int, duration: Int) {}

    }
}
