/*
 * Parcelable base for the kinds of content MuseWebView can load.
 */
package com.belletia.muse.main.webview

import android.os.Parcelable

sealed class WebViewContent: Parcelable
