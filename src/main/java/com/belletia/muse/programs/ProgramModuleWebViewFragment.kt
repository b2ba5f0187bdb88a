/*
 * Shows a local HTML program module in a WebView and connects it to the app. The page loads from a
 * file URL built from the navigation argument. It reports back through a JavaScript object whose
 * process method takes JSON commands; these update the screen counters, log analytics and notify
 * the host activity through Callback. The backToWebView flag is set on completion and kept across
 * state saves, and it makes the next finished page load send a command back into the page. Back
 * presses step through the WebView history before exiting.
 */
package com.belletia.muse.programs

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentProgramsWebviewBinding
import com.belletia.muse.utils.openCustomUrl

class ProgramModuleWebViewFragment : BaseFragment(R.layout.fragment_programs_webview) {
    lateinit var binding: FragmentProgramsWebviewBinding
    /**
     * Screen counters from the latest store command, read when module end is logged on a back
     * press.
     */
    var numScreensTotal: Int = 0
    var numScreensViewed: Int = 0
    /**
     * Set by the completed command and saved in instance state; while true, every finished page
     * load calls window.fromNative.
     */
    var backToWebView = false
    /**
     * Set in onAttach only when the context implements Callback; otherwise it stays null and all
     * notifications are dropped.
     */
    var callback: Callback? = null

    interface Callback {
        fun onCompleted()
        fun onLastPageViewed()
        fun onExit()
    }

    private val contentUrl: String? by lazy {
        arguments?.let { ProgramModuleWebViewFragmentArgs.fromBundle(it).contentUrl }
    }
    /**
     * Falls back to an empty string when the fragment has no arguments; it is the module id in
     * every analytics event.
     */
    private val moduleID by lazy { arguments?.let { ProgramModuleWebViewFragmentArgs.fromBundle(it).moduleId } ?: "" }



    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and WebView setup run only on the first call; later calls return the same
        // root, so the loaded page and its history survive a recreated view.
        if (rootView == null) {
            binding = FragmentProgramsWebviewBinding.inflate(inflater, container, false)
            rootView = binding.root

            initWebView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the flag so a recreated fragment still signals the page on its next load.
        savedInstanceState?.let {
            backToWebView = savedInstanceState.getBoolean(BACK_TO_WEBVIEW_KEY)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(BACK_TO_WEBVIEW_KEY, backToWebView)
        super.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context !is FragmentActivity) {
            return
        }
        // This local name shadows the callback field, which is why the else branch reaches the
        // field through this@.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first walks the page's own history; only at its start does the module end
                // and exit.
                if (binding.programsWebview.canGoBack()) {
                    binding.programsWebview.goBack()
                } else {
                    logEvent(
                        Analytics.ProgramsEvent.MODULE_END,
                        numScreensTotal = numScreensTotal,
                        numScreensViewed = numScreensViewed
                    )

                    this@ProgramModuleWebViewFragment.callback?.onExit()
                }
            }
        }
        // Bound to the fragment's lifecycle, so it handles back presses only while the fragment is
        // active.
        context.onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initWebView() {
        // contentUrl is null only when the fragment has no arguments; the WebView then stays
        // unconfigured and blank.
        if (contentUrl == null) {
            return
        }

        with(binding.programsWebview) {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = true
            webChromeClient = object : WebChromeClient() {
                // Console messages from the page are swallowed
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return true
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.programsWebview.visibility = View.VISIBLE

                    if (backToWebView) {
                        // The page receives the object {"command":"backToWebView"}.
                        val parametersMap = mapOf(COMMAND_KEY to BACK_TO_WEBVIEW_KEY)
                        val jsonString = Gson()
                            .toJson(parametersMap)
                            .replace('"', '"')
                        binding.programsWebview.evaluateJavascript("window.fromNative($jsonString)", null)
                    }
                }

                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation the page requests goes to openCustomUrl, and returning true
                    // keeps the WebView from loading it, so only the initial loadUrl shows in the
                    // WebView.
                    openCustomUrl(requireContext(), request?.url.toString(), false)
                    return true
                }
            }

            // Page scripts call into this as window.androidApp.process(json).
            addJavascriptInterface(ProgramJavascriptInterface(), JS_INTERFACE_NAME)

            val fullUrl = "$FILE_PREFIX$contentUrl"
            loadUrl(fullUrl)
        }
    }

    inner class ProgramJavascriptInterface {
        @JavascriptInterface
        fun process(jsonString: String) {
            // JavascriptInterface methods run on a WebView background thread, so all handling
            // moves to the UI thread; requireActivity throws if the fragment is detached.
            requireActivity().runOnUiThread {
                // Gson reads JSON numbers in an untyped map as Double, so counts are cast to
                // Double and then truncated to Int; missing or non-numeric values become 0.
                val parameterMap = Gson().fromJson(
                    jsonString,
                    MutableMap::class.java
                ) as MutableMap<String, Any?>

                when (parameterMap[COMMAND_KEY] as? String) {
                    STORE_COMMAND -> {
                        val newTotal = (parameterMap[NUM_SCREENS_TOTAL_KEY] as? Double)?.toInt() ?: 0
                        val newViewed = (parameterMap[NUM_SCREENS_VIEWED_KEY] as? Double)?.toInt() ?: 0
                        numScreensTotal = newTotal
                        numScreensViewed = newViewed
                        // For example, total 5 and viewed 5 fire the callback; it also fires when
                        // both values are missing, since 0 >= 0, and again on every later store at
                        // or past the total.
                        if (numScreensViewed >= numScreensTotal) {
                            callback?.onLastPageViewed()
                        }

                        // The content is only logged; if it is absent or not a string, the lambda
                        // ends here.
                        val contentJson = parameterMap[CONTENT_KEY] as? String ?: return@runOnUiThread
                        Log.d(TAG, "Program Module Web storing: $contentJson")
                    }
                    ON_VIDEO_PLAY_COMMAND -> logEvent(Analytics.ProgramsEvent.MODULE_VIDEO)
                    COMPLETED_COMMAND -> {
                        // Set before notifying the host, so the next page finish reports back into
                        // the page.
                        backToWebView = true
                        // The logged event uses the total from this message but the viewed count
                        // from the last store command.
                        val newTotal = (parameterMap[NUM_SCREENS_TOTAL_KEY] as? Double)?.toInt() ?: 0

                        logEvent(
                            Analytics.ProgramsEvent.MODULE_END,
                            numScreensTotal = newTotal,
                            numScreensViewed = numScreensViewed
                        )

                        this@ProgramModuleWebViewFragment.callback?.onCompleted()
                    }
                    EXIT_COMMAND -> {
                        val newTotal = (parameterMap[NUM_SCREENS_TOTAL_KEY] as? Double)?.toInt() ?: 0
                        val newViewed = (parameterMap[NUM_SCREENS_VIEWED_KEY] as? Double)?.toInt() ?: 0
                        logEvent(
                            Analytics.ProgramsEvent.MODULE_END,
                            numScreensTotal = newTotal,
                            numScreensViewed = newViewed
                        )

                        this@ProgramModuleWebViewFragment.callback?.onExit()
                    }
                }
            }
        }
    }

    /**
     * Both counts default to null for events without screen data, such as video play.
     */
    private fun logEvent(
        name: Analytics.ProgramsEvent,
        numScreensTotal: Int? = null,
        numScreensViewed: Int? = null
    ) {
        val metaData = getProgramsEventMetaData(numScreensTotal, numScreensViewed)
        Analytics.getInstance().logProgramsEvent(name, metaData)
    }

    private fun getProgramsEventMetaData(numScreensTotal: Int?, numScreensViewed: Int?) = Analytics.getInstance().getProgramsEventMetaData(
        moduleID,
        numScreensTotal,
        numScreensViewed
    )

    companion object {
        const val TAG = "ProgramModuleWebView"

        private const val BACK_TO_WEBVIEW_KEY = "backToWebView"
        private const val FILE_PREFIX = "file://"

        private const val JS_INTERFACE_NAME = "androidApp"
        private const val COMMAND_KEY = "command"

        private const val STORE_COMMAND = "store"
        private const val COMPLETED_COMMAND = "completed"
        private const val EXIT_COMMAND = "exit"
        private const val ON_VIDEO_PLAY_COMMAND = "onVideoPlay"

        private const val NUM_SCREENS_TOTAL_KEY = "numScreensTotal"
        private const val NUM_SCREENS_VIEWED_KEY = "numScreensViewed"

        private const val CONTENT_KEY = "content"

        @JvmStatic
        fun newInstance(contentUrl: String): ProgramModuleWebViewFragment {
            return ProgramModuleWebViewFragment().apply {
                arguments = ProgramModuleWebViewFragmentArgs(contentUrl).toBundle()
            }
        }
    }
}
