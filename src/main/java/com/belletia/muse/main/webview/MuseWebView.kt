/*
 * Hosts a WebView inside a layout and loads either files from internal storage or a remote URL
 * with headers, reporting progress through a load-state stream. loadContent stores the content,
 * which the request interceptor reads on every request, then starts the load. The WebViewClient
 * callbacks switch visibility between the page and an error view and emit LOADING, SUCCESS or an
 * error state. Messages go both ways: the page calls a JavaScript interface whose strings reach
 * webCommandListener, and sendCommandToWebview calls window.fromNative with a JSON command.
 * destroy must be the last call.
 */
package com.belletia.muse.main.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.webkit.WebViewAssetLoader

import com.belletia.muse.databinding.MuseWebViewBinding
import com.belletia.muse.main.programs.ContentError
import com.belletia.muse.utils.openCustomUrl

import io.reactivex.subjects.BehaviorSubject

import java.io.File

class MuseWebView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : ConstraintLayout(ctx, attrs) {

    companion object {
        private const val TAG = "MuseWebView"
        private const val JS_INTERFACE_NAME = "androidApp"
    }

    private val binding = MuseWebViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as LOADING, so subscribers get a state before any page loads; every later value comes
     * from the WebViewClient callbacks.
     */
    val webContentLoadStateRx: BehaviorSubject<LoadState> = BehaviorSubject.createDefault(LoadState.LOADING)
    /**
     * Set by loadContent and read on each intercepted request to decide whether files are served
     * from internal storage.
     */
    private var content: WebViewContent? = null

    /**
     * Read on each console message, so changing it takes effect at once.
     */
    var consoleLoggingEnabled = false
    var webCommandListener: WebCommandListener? = null

    /**
     * Delegates to the inner WebView, which setupWebView turns on at start.
     */
    var webViewKeepScreenOn: Boolean
        get() = binding.webView.keepScreenOn
        set(value) { binding.webView.keepScreenOn = value }

    init {
        setupWebView()
    }

    /**
     * INVISIBLE keeps the WebView in the layout while the error view shows the given error type.
     */
    private fun showError(error: ContentError) {
        binding.webView.visibility = View.INVISIBLE
        binding.error.error = error
        binding.error.visibility = View.VISIBLE
    }

    /**
     * Called once from init: it enables JavaScript, file access and autoplay, installs both
     * clients and registers the bridge under androidApp.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        binding.webView.apply {
            keepScreenOn = true
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
            settings.mediaPlaybackRequiresUserGesture = false

            webChromeClient = object : WebChromeClient() {
                private val TAG = "WebView"
                // Returning true marks the message as handled; when logging is off, false leaves
                // it to the default handling.
                override fun onConsoleMessage(message: ConsoleMessage): Boolean {
                    if (consoleLoggingEnabled) {
                        when (message.messageLevel()) {
                            ConsoleMessage.MessageLevel.TIP -> Log.i(TAG, message.message())
                            ConsoleMessage.MessageLevel.LOG -> Log.v(TAG, message.message())
                            ConsoleMessage.MessageLevel.WARNING -> Log.w(TAG, message.message())
                            ConsoleMessage.MessageLevel.ERROR -> Log.e(TAG, message.message())
                            ConsoleMessage.MessageLevel.DEBUG -> Log.d(TAG, message.message())
                            else -> {}
                        }
                        return true
                    }
                    return false
                }
            }

            webViewClient = object : WebViewClient() {

                // Set by a main-frame error and cleared when a page starts, so onPageCommitVisible
                // does not report SUCCESS for a failed load.
                private var hadError = false

                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    // For module content an asset loader is built for each request; otherwise
                    // requests fall through to normal network loading.
                    return when (val content = content) {
                        is ModuleWebContent -> {
                            val contentPath = content.contentUrl.removeSuffix("index.html")
                            val dir = File(contentPath)
                            val assetLoader = WebViewAssetLoader.Builder()
                                .addPathHandler(
                                    contentPath,
                                    WebViewAssetLoader.InternalStoragePathHandler(
                                        this@apply.context,
                                        dir
                                    )
                                )
                                .build()
                            // The loader returns null for URLs outside its domain and prefix, so
                            // the WebView loads those itself.
                            assetLoader.shouldInterceptRequest(request.url)
                        }
                        is UrlContent, null -> {
                            super.shouldInterceptRequest(view, request)
                        }
                    }
                }

                // Resets the error flag and hides both views until the page either commits or
                // fails.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    hadError = false
                    binding.webView.visibility = View.INVISIBLE
                    binding.error.visibility = View.GONE
                    webContentLoadStateRx.onNext(LoadState.LOADING)
                }

                @RequiresApi(Build.VERSION_CODES.M)
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    if (!hadError) {
                        binding.webView.visibility = View.VISIBLE
                        binding.error.visibility = View.GONE
                        webContentLoadStateRx.onNext(LoadState.SUCCESS)
                    }
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Subresource failures are ignored. A host-lookup failure counts as offline,
                    // any other non-null error as a server error, and a null error changes
                    // nothing.
                    if (request?.isForMainFrame == true) {
                        if (error?.errorCode == ERROR_HOST_LOOKUP) {
                            hadError = true
                            showError(ContentError.OFFLINE_ERROR)
                            webContentLoadStateRx.onNext(LoadState.OFFLINE_ERROR)
                        } else if (error != null) {
                            hadError = true
                            showError(ContentError.SERVER_ERROR)
                            webContentLoadStateRx.onNext(LoadState.HTTP_ERROR)
                        }
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only main-frame responses with status 400 or higher count: a 404 image does
                    // nothing, while a 503 page shows the server error.
                    if (request.isForMainFrame && errorResponse.statusCode >= 400) {
                        hadError = true
                        showError(ContentError.SERVER_ERROR)
                        webContentLoadStateRx.onNext(LoadState.HTTP_ERROR)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation the page starts is handed to openCustomUrl and is never
                    // loaded in this WebView.
                    openCustomUrl(this@apply.context, request?.url.toString(), false)
                    // Return true to avoid loading the url
                    return true
                }
            }
            // Exposes process to page scripts as window.androidApp.process.
            addJavascriptInterface(ProgramJavascriptInterface(), JS_INTERFACE_NAME)
        }
    }

    /**
     * Content is stored before loadUrl because the interceptor reads it on each request. Module
     * content is addressed on the asset loader's domain so that the interceptor's path prefix
     * matches. Content of neither type is stored but not loaded.
     */
    fun loadContent(content: WebViewContent) {
        this.content = content
        if (content is ModuleWebContent) {
            val path = "https://${WebViewAssetLoader.DEFAULT_DOMAIN}" + content.contentUrl
            binding.webView.loadUrl(path)
        } else if (content is UrlContent) {
            binding.webView.loadUrl(content.url, content.headers)
        }
    }

    /**
     * Removes the bridge and child views before destroying; the WebView must not be used
     * afterwards.
     */
    fun destroy() {
        binding.webView.removeJavascriptInterface(JS_INTERFACE_NAME)
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    /**
     * WebView history is used first; when none is left, a GoBack command asks the page to handle
     * back itself.
     */
    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            sendCommandToWebview(AppToWebCommand.GoBack())
        }
    }

    fun sendCommandToWebview(command: AppToWebCommand) {
        Log.d(TAG, "to web: ${command.toJson()}")
        // The JSON is inserted directly as the call argument, so it must be a valid JavaScript
        // expression; the result is discarded.
        binding.webView.evaluateJavascript("window.fromNative(${command.toJson()})", null)
    }

    enum class LoadState {
        LOADING, SUCCESS, OFFLINE_ERROR, HTTP_ERROR;
    }

    /**
     * WebView calls process on its own background thread, so listeners receive commands off the
     * main thread.
     */
    inner class ProgramJavascriptInterface {
        @JavascriptInterface
        fun process(jsonString: String) {
            Log.d(TAG, "from web: $jsonString")
            webCommandListener?.onCommandReceived(jsonString)
        }
    }

    /**
     * Receives the page's raw JSON string, unparsed.
     */
    fun interface WebCommandListener {
        fun onCommandReceived(command: String)
    }
}
