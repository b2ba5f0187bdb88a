/*
 * While enabled, consumes back presses on session review and moves the whole task to the
 * background. The given context must be a FragmentActivity, or the cast throws.
 */
package com.belletia.muse.session.review

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

class SessionReviewBackPressCallback(
    private val context: Context,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        (context as FragmentActivity).moveTaskToBack(true)
    }
}
