/*
 * Loads one web page, named by an intent extra, in a WebView. Navigation to two account hosts
 * stays inside the WebView, and every other link is handed to an outside app. Files the page
 * offers for download go to the system DownloadManager and are saved under the public Downloads
 * folder. Before Android Q a download needs write-storage permission: checkStoragePermission asks
 * for it, and the request waits in fileDownloadPendingRequest until onRequestPermissionsResult
 * enqueues it after a grant. The companion builds the starting intent from a raw URL or from a
 * WebDestination.
 */
package com.belletia.muse.main.me.settings

import android.Manifest
import android.app.Activity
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
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.databinding.ActivityMuseAccountBinding
import com.belletia.muse.utils.ViewUtils
import com.belletia.muse.utils.WebDestination
import com.belletia.muse.utils.getUrl

class MuseWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityMuseAccountBinding
    /**
     * Holds the download while the permission prompt is open. Each new download that also has to
     * wait replaces it.
     */
    private var fileDownloadPendingRequest: DownloadManager.Request? = null
    /**
     * Request code that matches a permission result to the storage request.
     */
    private val writeExternalStoragePermission = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuseAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWebView()

        // Back always ends the screen with RESULT_OK, whatever page the WebView is showing.
        onBackPressedDispatcher.addCallback {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Keeps the page from being drawn under the status and navigation bars.
            ViewUtils.adjustMarginsForInsets(this, WindowInsetsCompat.Type.systemBars())
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Sends a fixed user agent string instead of the device's default one.
            settings.userAgentString =
                "Mozilla/5.0 (Linux; Android 7.0; SM-T820 Build/NRD90M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/67.0.3396.87 Safari/537.36"
            settings.javaScriptCanOpenWindowsAutomatically = true
            // With multiple windows off, links aimed at a new window load in this same WebView.
            settings.setSupportMultipleWindows(false)

            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning false lets the WebView load these two exact hosts itself. Any
                    // other host, subdomains included, is opened outside.
                    if (request?.url?.host == "account-staging.example" || request?.url?.host == "account.example") {
                        return false
                    }
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No installed app handles this link, so it is not opened.
                    }
                    // Returning true tells the WebView not to load the link, whether or not an app
                    // took it.
                    return true
                }
            }

            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                val uri = Uri.parse(url)
                val request = DownloadManager.Request(uri)
                // The call is deprecated from Q on, so it runs only on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    request.allowScanningByMediaScanner()
                }
                // The notification stays after the download finishes, so the user can open the
                // file from it.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // The file name is guessed from the URL, the Content-Disposition header and the
                // MIME type.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                )

                // From Q on, no storage permission is needed. Before Q, without storage permission,
                // the request is parked and permission is asked for.
                // onRequestPermissionsResult enqueues it after a grant. Only the most recent
                // parked request is kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || checkStoragePermission()) {
                    downloadRequest(request)
                } else {
                    fileDownloadPendingRequest = request
                }
            }

            // The page comes from the extra that newIntent sets. The !! throws if the activity is
            // started without it.
            val prompt = intent.extras?.getString(DESTINATION_PAGE_TAG)
            loadUrl(prompt!!)
        }
    }

    private fun downloadRequest(request: DownloadManager.Request) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Returns true only when the permission is already held. Otherwise it starts the system prompt
     * and returns false at once, and the caller parks the request.
     */
    private fun checkStoragePermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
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
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for this request code enqueues the parked download. A denial, or an empty
        // result as when the prompt is cancelled, leaves it unsent.
        if (requestCode == writeExternalStoragePermission && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fileDownloadPendingRequest?.let { downloadRequest(it) }
        }
    }

    companion object {
        const val DESTINATION_PAGE_TAG = "destinationPage"

        // passing the provided urlToOpen as an intent extra
        fun newIntent(context: Context?, urlToOpen: String) =
            Intent(context, MuseWebViewActivity::class.java).apply {
                putExtra(DESTINATION_PAGE_TAG, urlToOpen)
            }

        /**
         * Resolves the destination, with the optional access token, to a URL through getUrl and
         * hands it to the raw-URL overload.
         */
        fun newIntent(
            context: Context,
            webDestination: WebDestination,
            accessToken: String? = null
        ) =
            newIntent(context, getUrl(webDestination, context, accessToken))
    }
}
