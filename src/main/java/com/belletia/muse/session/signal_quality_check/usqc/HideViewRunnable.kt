/*
 * A Runnable that hides the given view when it runs, so hiding can be scheduled.
 */
package com.belletia.muse.session.signal_quality_check.usqc

import android.view.View
import com.belletia.muse.utils.ext.setVisible

/**
 * The hide view runnable.
 */
internal class HideViewRunnable(
    private val view: View
) : Runnable {

    override fun run() {
        view.setVisible(false)
    }
}
