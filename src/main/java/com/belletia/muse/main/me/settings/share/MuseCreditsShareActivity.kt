/*
 * Shows a referral URL passed in by the caller and lets the user share it through the system share
 * chooser. Tapping the share icon builds a plain-text send intent and wraps it in a chooser. The
 * chooser gets an IntentSender that fires a broadcast back into this app once a target is picked,
 * and the receiver logs that target to analytics. The receiver is registered only between onStart
 * and onStop. When the chooser returns, the screen finishes with RESULT_OK.
 */
package com.belletia.muse.main.me.settings.share

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Telephony
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class MuseCreditsShareActivity : BaseActivity() {

    /**
     * The callback ignores the returned result code, so any return from the chooser, including a
     * cancel, finishes this screen with RESULT_OK.
     */
    private val startActivityForShareDiscountResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    /**
     * Runs when the chooser's IntentSender broadcast arrives after a target is picked;
     * EXTRA_CHOSEN_COMPONENT carries the picked ComponentName.
     */
    private val shareBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val clickedComponent = intent?.extras!![Intent.EXTRA_CHOSEN_COMPONENT]
            (clickedComponent as ComponentName).flattenToShortString().let {
                // Branches are tried in order on the "package/class" short string and the first
                // match wins. For example, a package containing "android.gm" is logged as "email"
                // before the SMS check runs. Any target that matches no branch is logged by its
                // full short string.
                when {
                    it.contains(FACEBOOK_APP_NAME) -> {
                        Analytics.getInstance().logShare30(FACEBOOK_APP_NAME)
                    }
                    it.contains(TWITTER_APP_NAME) -> {
                        Analytics.getInstance().logShare30(TWITTER_APP_NAME)
                    }
                    (it.contains(EMAIL_APP_NAME)) or (it.contains(ANDROID_GM_APP_NAME)) -> {
                        Analytics.getInstance().logShare30(EMAIL_APP_NAME)
                    }
                    // Compares the exact package with the device's default SMS app, not a
                    // substring.
                    clickedComponent.packageName == Telephony.Sms.getDefaultSmsPackage(context) -> {
                        Analytics.getInstance().logShare30("sms")
                    }
                    it.contains(WHATSAPP_APP_NAME) -> {
                        Analytics.getInstance().logShare30(WHATSAPP_APP_NAME)
                    }
                    else -> Analytics.getInstance().logShare30(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_muse_credits_share_screen)
        // The shared text is later read back from this view, so the view is where sendInvite gets
        // the URL; with no extra, the text is null.
        findViewById<TextView>(R.id.tvDiscountCode).text = intent.getStringExtra(USER_URL_KEY)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop so each start holds exactly one registration.
        // RECEIVER_NOT_EXPORTED keeps delivery to broadcasts from this app.
        ContextCompat.registerReceiver(
            this,
            shareBroadcastReceiver,
            IntentFilter(ACTION_SHARE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; setting a click listener again replaces the earlier one, so taps
        // never stack.
        initUi()
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(shareBroadcastReceiver)
    }

    private fun initUi() {
        findViewById<ImageView>(R.id.btnCloseDialog).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.shareIcon).setOnClickListener { sendInvite() }
    }

    private fun sendInvite() {
        // The displayed URL is formatted into the prefilled blurb string as its argument.
        val prefilledForSend = getString(
            R.string.muse_credits_address_book_prefilled_blurb,
            findViewById<TextView>(R.id.tvDiscountCode).text
        )

        val sendIntent = Intent()
        sendIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, prefilledForSend)
            type = "text/plain"

            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // setPackage makes the broadcast explicit to this app, so the non-exported receiver can
        // still get it.
        val broadcastIntent = Intent(ACTION_SHARE).setPackage(packageName)
        // Mutable so the chooser can fill in EXTRA_CHOSEN_COMPONENT.
        val chooserIntent = Intent.createChooser(
            sendIntent,
            getString(R.string.muse_credits_send_window_text),
            PendingIntent.getBroadcast(
                this, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            ).intentSender
        )
        // The result of this launch is handled by startActivityForShareDiscountResult, which
        // closes the screen.
        startActivityForShareDiscountResult.launch(chooserIntent)
    }

    companion object {

        /**
         * creates an intent that starts MuseCreditsShareActivity
         * @param context current context
         * @param url referral url to show and share
         */
        fun newIntent(context: Context, url: String): Intent {
            return Intent(context, MuseCreditsShareActivity::class.java).apply {
                putExtra(USER_URL_KEY, url)
            }
        }
        /**
         * Must match both the IntentFilter in onStart and the broadcast intent in sendInvite, or
         * no share is logged.
         */
        private const val ACTION_SHARE = "com.belletia.muse.ACTION_SHARE"
        /**
         * These are substrings matched against the picked component, not full package names.
         */
        private const val FACEBOOK_APP_NAME: String = "facebook"
        private const val TWITTER_APP_NAME: String = "twitter"
        private const val EMAIL_APP_NAME: String = "email"
        private const val WHATSAPP_APP_NAME: String = "whatsapp"
        private const val ANDROID_GM_APP_NAME: String = "android.gm"
        private const val USER_URL_KEY: String = "userUrl"
    }
}
