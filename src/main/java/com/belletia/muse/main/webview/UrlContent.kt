/*
 * Remote page to load with extra request headers, parcelable so it can be passed between
 * components.
 */
package com.belletia.muse.main.webview

import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlContent(val url: String, val headers: Map<String, String>) : WebViewContent()
