/*
 * Opens the how-to-connect content from the popover's context when invoked, without dismissing the
 * popover.
 */
package com.belletia.muse.session.signal_quality_check

import com.belletia.muse.meditate.popover.SignalPopover
import com.belletia.muse.utils.openHowToConnect

internal class OpenHowToConnectAction(
    private val popover: SignalPopover
): () -> Unit {
    override fun invoke() {
        popover.context.openHowToConnect() }
}
