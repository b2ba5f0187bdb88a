/*
 * Callback that opens the tutorial video screen from the breath signal popover. It plays the MUSE
 * video with back-navigation controls.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.breath.BreathSignalPopover
import com.belletia.muse.meditate.tutorial.TutorialVideo
import com.belletia.muse.meditate.tutorial.TutorialVideoActivity
import com.belletia.muse.meditate.tutorial.TutorialVideoFragment

private class BreathSignalTutorialAction(private val popover: BreathSignalPopover) :
    () -> Unit {

    override fun invoke() {
        // The !! throws if the popover has no context, for example when it is not attached.
        TutorialVideoActivity.start(
            popover.context!!,
            TutorialVideo.MUSE,
            TutorialVideoFragment.NavigationControl.BACK
        )
    }
}
