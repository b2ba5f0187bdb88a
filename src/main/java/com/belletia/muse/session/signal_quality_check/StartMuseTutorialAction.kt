/*
 * Launches the Muse tutorial video with back navigation, started from the popover's context; the
 * non-null assertion throws if the popover has no context when invoked.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.SignalPopover
import com.belletia.muse.meditate.tutorial.TutorialVideo
import com.belletia.muse.meditate.tutorial.TutorialVideoActivity
import com.belletia.muse.meditate.tutorial.TutorialVideoFragment

internal class StartMuseTutorialAction(
    private val popover: SignalPopover
): () -> Unit {
    override fun invoke() {
        TutorialVideoActivity.start(popover.context!!, TutorialVideo.MUSE, TutorialVideoFragment.NavigationControl.BACK)
    }
}
