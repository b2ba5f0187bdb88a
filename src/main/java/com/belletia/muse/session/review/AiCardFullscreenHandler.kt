/*
 * Consumes one-shot command callback events, and only a fullscreen AI callback triggers anything:
 * it logs a tap and asks the fragment callback to launch that endpoint with the headers given at
 * construction.
 */
package com.belletia.muse.session.review

import com.belletia.muse.app.Analytics
import com.belletia.muse.main.webview.CommandExecutor
import com.belletia.muse.utils.LiveEvent

class AiCardFullscreenHandler(
    private val fragment: SessionReviewFragment,
    private val headers: Map<String, String>
): (LiveEvent<CommandExecutor.CommandCallback>) -> Unit {
    override fun invoke(event: LiveEvent<CommandExecutor.CommandCallback>) {
        event.contentIfNotHandled?.let {
            // Every other callback type is ignored, without logging.
            if (it is CommandExecutor.CommandCallback.ShowFullscreenAi) {
                Analytics.getInstance().logButtonTapped(Analytics.Button.ENSO, Analytics.Location.SESSION_REVIEW)
                fragment.callback?.onFullscreenAiLaunch(it.endpoint, headers)
            }
        }
    }
}
