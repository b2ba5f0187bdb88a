/*
 * Passes every command string the web view delivers, unchanged, to the review fragment's view
 * model through executeCommandFromJson.
 */
package com.belletia.muse.session.review

import com.belletia.muse.main.webview.MuseWebView

class AiCardCommandListener(private val fragment: SessionReviewFragment) : MuseWebView.WebCommandListener {
    override fun onCommandReceived(command: String) {
        fragment.viewModel.executeCommandFromJson(command)
    }
}
