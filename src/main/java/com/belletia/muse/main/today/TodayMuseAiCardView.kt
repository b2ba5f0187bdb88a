/*
 * A card that shows Muse AI web content, or, when locked, an upgrade button and body text in place
 * of the web view. The web view's visibility is the only store of the locked state. The command
 * listener and load-state properties pass straight through to that web view. Content loads with
 * auth headers built from an access token.
 */
package com.belletia.muse.main.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.belletia.muse.R
import com.belletia.muse.databinding.TodayMuseAiCardViewBinding
import com.belletia.muse.main.webview.MuseWebView
import com.belletia.muse.main.webview.UrlContent
import com.belletia.muse.main.webview.ai.MuseAiUrl
import io.reactivex.Observable

class TodayMuseAiCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
): CardView(context, attrs) {
    private val binding = TodayMuseAiCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.color.transparent_black)
    }

    /**
     * There is no backing field; the value is read back from web view visibility, and the setter
     * keeps the button and text opposite to it.
     */
    var locked: Boolean
        get() = !binding.webView.isVisible
        set(value) {
            binding.upgradeButton.root.isVisible = value
            binding.bodyText.isVisible = value
            binding.webView.isVisible = !value
        }

    var webCommandListener: MuseWebView.WebCommandListener?
        get() = binding.webView.webCommandListener
        set(value) {
            binding.webView.webCommandListener = value
        }

    /**
     * The click listener captures the new value, so assigning null leaves a listener that does
     * nothing.
     */
    var onUpgradeClicked: (() -> Unit)? = null
        set(value) {
            field = value
            binding.upgradeButton.root.setOnClickListener {
                value?.invoke()
            }
        }

    val webContentLoadStateRx: Observable<MuseWebView.LoadState> get() = binding.webView.webContentLoadStateRx

    /**
     * True only while the web view's current load state is SUCCESS.
     */
    val isLoaded get() = binding.webView.webContentLoadStateRx.value == MuseWebView.LoadState.SUCCESS

    fun loadContent(url: String, accessToken: String) {
        val headers = MuseAiUrl.createHeaders(accessToken)
        binding.webView.loadContent(UrlContent(url, headers))
    }
}
