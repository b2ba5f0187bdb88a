/*
 * Hosts the referral flow in a navigation graph and serves as Callback for both its fragments,
 * turning their events into navigation, sharing or finishing. The referral screen can open the
 * explanation screen, which is popped to return. Sharing sends a plain-text message with the
 * user's referral link through the system chooser, and the chooser reports the pick to
 * ApplicationSelectorReceiver.
 */
package com.belletia.muse.main.me.settings.share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity

class MuseReferralActivity : BaseActivity(), MuseReferralFragment.Callback,
    HowReferralsWorkFragment.Callback {

    /**
     * Lazy so the lookup runs only after setContentView has put the nav host fragment in place; if
     * read earlier, the cast of a missing fragment throws.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    private val viewModel: MuseReferralViewModel by lazy {
        // Injection must run before vmFactory is read.
        injectSelf()

        ViewModelProvider(this, vmFactory).get(MuseReferralViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_muse_referral)

        navController.setGraph(R.navigation.muse_referral_nav_graph)
    }

    override fun onHowReferralsWorkClicked() {
        navController.navigate(MuseReferralFragmentDirections.actionMuseReferralFragmentToHowReferralsWorkFragment())
    }

    override fun onExitHowReferralsWork() {
        navController.popBackStack()
    }

    override fun onShareButtonClicked() {
        // The referral link is formatted from the user id and then embedded in the share message.
        val shareMessageWithUserReferral = getString(
            R.string.muse_credits_share_message,
            getString(R.string.web_link_shared_referral, viewModel.userId)
        )
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareMessageWithUserReferral)
            type = "text/plain"
        }

        // The receiver is told which app the user picked in the chooser
        startActivity(
            Intent.createChooser(
                intent, null,
                PendingIntent.getBroadcast(
                    this,
                    0,
                    Intent(this, ApplicationSelectorReceiver::class.java),
                    PendingIntent.FLAG_MUTABLE
                ).intentSender
            )
        )
    }

    /**
     * Logs the dismissal before closing the whole activity, so both fragments close with it.
     */
    override fun onExitReferralScreen() {
        Analytics.getInstance().logDismissGift30()
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MuseReferralActivity::class.java)
        }
    }
}
