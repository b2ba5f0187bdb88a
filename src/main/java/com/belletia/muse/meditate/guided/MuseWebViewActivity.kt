/*
 * Shows a web page in a full-screen WebView, keeping links to the two account hosts inside the
 * view and handing every other link to an external app. The URL arrives as an intent extra written
 * by newIntent and is loaded once in onCreate. Downloads started by the page go to the system
 * DownloadManager and are saved in the public Downloads folder. When storage permission is
 * missing, the request is parked in fileDownloadPendingRequest until onRequestPermissionsResult
 * reports a grant.
 */
package com.belletia.muse.meditate.guided

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.WebDestination
import com.belletia.muse.utils.getUrl
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class MuseWebViewActivity : BaseActivity() {

    companion object {
        const val DESTINATION_PAGE_TAG = "destinationPage"

        /**
         * The URL is stored under DESTINATION_PAGE_TAG, and setupWebView throws if that extra is
         * absent.
         */
        fun newIntent(context: Context?, urlToOpen: String): Intent {
            val intent = Intent(context, MuseWebViewActivity::class.java)
            intent.putExtra(DESTINATION_PAGE_TAG, urlToOpen)
            return intent
        }

        /**
         * Resolves the destination to a URL through getUrl, optionally with an access token, then
         * delegates to the string overload.
         */
        fun newIntent(context: Context, webDestination: WebDestination, accessToken: String? = null) =
            newIntent(context, getUrl(webDestination, context, accessToken))
    }

    private var fileDownloadPendingRequest: DownloadManager.Request? = null
    /**
     * Request code for the storage permission prompt, matched again in onRequestPermissionsResult.
     */
    private val writeExternalStoragePermission = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_muse_account)

        setupWebView()
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // This fixed user-agent string replaces the WebView default for every request from this
        // view.
        webView.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 7.0; SM-T820 Build/NRD90M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/67.0.3396.87 Safari/537.36"
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // With multiple windows off, links that ask for a new window load in this same view.
        webView.settings.setSupportMultipleWindows(false)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // Account pages stay in the web view, every other link opens externally
                return if (request?.url?.host ==
                    "account-staging.example"
                    || request?.url?.host == "account.example"
                ) {
                    // Returning false lets the WebView load the page itself.
                    false
                } else {
                    // Returning true after the hand-off tells the WebView not to load the link
                    // itself.
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link, so it is not opened.
                    }
                    true
                }
            }
        }
        // The two ignored parameters are the user agent and the content length.
        webView.setDownloadListener { url: String, _: String, contentDisposition: String, mimeType: String, _: Long ->
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The name comes from the content disposition, URL and MIME type; for example, a URL
            // ending in report.pdf with no disposition gives report.pdf.
            val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            // From Q on, no storage permission is needed. Before Q, when permission is missing,
            // only the latest request is kept, so a second download before the user answers
            // replaces the first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkStoragePermission()) {
                downloadRequest(request)
            } else {
                fileDownloadPendingRequest = request
            }
        }

        val destinationPage = intent.getStringExtra(DESTINATION_PAGE_TAG)!!
        webView.loadUrl(destinationPage)
    }

    private fun downloadRequest(request: DownloadManager.Request) {
        val downloadService = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadService.enqueue(request)
    }

    /**
     * Returns true when writing is allowed or the OS is below Marshmallow, where permissions are
     * granted at install; otherwise it also raises the permission prompt, so calling it has that
     * side effect.
     */
    private fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            this.requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                writeExternalStoragePermission
            )
            false
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // grantResults can be empty when the prompt is interrupted, so its size is checked before
        // index 0 is read.
        if (requestCode == writeExternalStoragePermission && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Does nothing when no download was waiting for the permission.
            fileDownloadPendingRequest?.let {
                downloadRequest(it)
            }
        }
    }
}
