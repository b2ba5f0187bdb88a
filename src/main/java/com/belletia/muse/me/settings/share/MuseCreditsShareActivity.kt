/*
 * Shows the referral link handed in by the caller and, when the share icon is tapped, opens the
 * system share chooser with a prefilled message containing that link. The link goes from
 * newIntent's extra into the code view in onCreate, and sendInvite reads it back from that view. A
 * broadcast receiver, registered only while started, logs the picked app to analytics.
 * Whatever the chooser returns, the activity reports RESULT_OK to its caller and closes.
 */
package com.belletia.muse.me.settings.share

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class MuseCreditsShareActivity : BaseActivity() {

    companion object {
        private const val USER_URL_KEY = "userUrl"

        private const val FACEBOOK_APP_NAME = "facebook"
        private const val TWITTER_APP_NAME = "twitter"
        private const val EMAIL_APP_NAME = "email"
        private const val ANDROID_GM_APP_NAME = "android.gm"
        private const val WHATSAPP_APP_NAME = "whatsapp"

        private const val ACTION_SHARE = "com.belletia.muse.ACTION_SHARE"

        /**
         * Callers should start the screen through this intent; without the extra the view shows
         * nothing and the message is built around empty text.
         */
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, MuseCreditsShareActivity::class.java)
            intent.putExtra(USER_URL_KEY, url)
            return intent
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. The result code is ignored, so cancelling the chooser still closes this screen
     * with RESULT_OK.
     */
    private val startActivityForShareDiscountResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithToolbar(R.layout.activity_muse_credits_share_screen)

        val tvDiscountCode = findViewById<TextView>(R.id.tvDiscountCode)
        tvDiscountCode.text = intent.getStringExtra(USER_URL_KEY)
    }

    /**
     * Listening only between onStart and onStop means a pick reported while stopped is not logged.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shareBroadcastReceiver, IntentFilter(ACTION_SHARE), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(shareBroadcastReceiver, IntentFilter(ACTION_SHARE))
        }
    }

    override fun onResume() {
        super.onResume()

        initUi()
    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(shareBroadcastReceiver)
    }

    /**
     * Checks run in order and the first hit wins. For example, a flattened component whose package
     * ends in android.gm is logged as "email". The SMS branch needs the picked component's package
     * to equal the default SMS package. Anything unmatched is logged under its full flattened name.
     */
    private val shareBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val clickedComponent: ComponentName =
                intent?.extras!!.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName
            val selectedAppName = clickedComponent.flattenToShortString()

            if (selectedAppName.contains(FACEBOOK_APP_NAME)) {
                Analytics.getInstance().logShare30(FACEBOOK_APP_NAME)
            } else if (selectedAppName.contains(TWITTER_APP_NAME)) {
                Analytics.getInstance().logShare30(TWITTER_APP_NAME)
            } else if (selectedAppName.contains(EMAIL_APP_NAME) or
                selectedAppName.contains(ANDROID_GM_APP_NAME)
            ) {
                Analytics.getInstance().logShare30(EMAIL_APP_NAME)
            } else if (clickedComponent.packageName == Telephony.Sms.getDefaultSmsPackage(context)) {
                Analytics.getInstance().logShare30("sms")
            } else if (selectedAppName.contains(WHATSAPP_APP_NAME)) {
                Analytics.getInstance().logShare30(WHATSAPP_APP_NAME)
            } else {
                Analytics.getInstance().logShare30(selectedAppName)
            }
        }
    }

    /**
     * Runs on every resume; each new listener replaces the old one, so a tap still fires once.
     */
    private fun initUi() {
        findViewById<ImageView>(R.id.btnCloseDialog).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.shareIcon).setOnClickListener {
            sendInvite()
        }
    }

    private fun sendInvite() {
        // The link is read from the view filled in onCreate, not from the extra, so the two must
        // stay in step.
        val tvDiscountCode = findViewById<TextView>(R.id.tvDiscountCode)
        val blurb =
            getString(R.string.muse_credits_address_book_prefilled_blurb, tvDiscountCode.text)

        // These flags apply to the wrapped send intent, so the chosen app starts in a fresh task
        // kept out of recents.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, blurb)
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }
        // createChooser with an IntentSender exists only from API 22. Older devices get a plain
        // chooser and report no pick.
        val shareIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The chooser reports the picked target back through an ACTION_SHARE broadcast
                val replyIntent = Intent(ACTION_SHARE).setPackage(packageName)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across taps.
                val replyPendingIntent =
                    PendingIntent.getBroadcast(this, 0, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                Intent.createChooser(
                    sendIntent,
                    getString(R.string.muse_credits_send_window_text),
                    replyPendingIntent.intentSender
                )
            } else {
                Intent.createChooser(sendIntent, getString(R.string.muse_credits_send_window_text))
            }
        startActivityForShareDiscountResult.launch(shareIntent)
    }
}
