/*
 * Shows the gift-credits screen and turns a send-invite tap into a referral URL fetch, then into
 * the share screen. A tap on send, or an OK result from HowInvitesWorkActivity, calls
 * fetchReferralUrl on the view model. The view model's LiveData then drives the progress popover,
 * launches MuseCreditsShareActivity with the fetched URL, or shows an error dialog. An
 * invalid-email error offers an editable dialog whose input goes back into fetchReferralUrl, so
 * the loop can repeat. The activity finishes once the share screen returns RESULT_OK.
 */
package com.belletia.muse.main.me.settings.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.ProgressWithMessagePopover
import com.belletia.muse.main.me.settings.share.model.FetchReferralUrlError
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.dialog.EditableAlertDialogFragment

@NoToolbar
class MuseCreditsActivity : BaseActivity() {

    /**
     * Created on first access, which happens when onCreate starts observing. injectSelf runs first
     * so that vmFactory is ready before the provider builds the view model.
     */
    private val museCreditsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MuseCreditsViewModel::class.java)
    }

    /**
     * Launchers are registered as field initializers because the result API requires registration
     * before the activity is started. An OK from HowInvitesWorkActivity starts the same fetch as
     * the send button.
     */
    private val startActivityForSendInviteResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result?.resultCode) {
            Activity.RESULT_OK -> {
                sendInvite()
            }
        }
    }

    private val startActivityForShareCodeResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result?.resultCode) {
            Activity.RESULT_OK -> finish() // Finish this activity once sharing is done
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_muse_credits_give_screen)

        museCreditsViewModel.loadingState.observe(this) {
            updateLoadingState(it)
        }

        // The share screen is launched only when getContentIfNotHandled yields the URL; a null
        // result is skipped.
        museCreditsViewModel.userUrlFetched.observe(this) { liveEvent ->
            liveEvent.getContentIfNotHandled()?.let {
                startShareActivity(it)
            }
        }

        museCreditsViewModel.userUrlFetchingFailed.observe(this) { liveEvent ->
            liveEvent.getContentIfNotHandled()?.let {
                showError(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initUi()
    }

    private fun initUi() {
        val closeDialog = findViewById<ImageView>(R.id.btnCloseDialog)
        closeDialog.setOnClickListener { finish(); Analytics.getInstance().logDismissGift30() }

        val sendInviteButton = findViewById<MuseoButton>(R.id.btnSendInvite)
        sendInviteButton.setOnClickListener { sendInvite() }

        val howInvitesWork = findViewById<ProximaNovaTextView>(R.id.tvHowInvitesWork)
        howInvitesWork.setOnClickListener {
            startActivityForSendInviteResult.launch(HowInvitesWorkActivity.newIntent(this))
            Analytics.getInstance().logViewHowInvitesWork()
        }
    }

    private fun startShareActivity(userUrl: String) {
        Analytics.getInstance().logViewSend30(null)
        startActivityForShareCodeResult.launch(MuseCreditsShareActivity.newIntent(this, userUrl))
    }

    /**
     * Each fetch start and end shows or hides one progress popover with default options.
     */
    private fun updateLoadingState(isFetching: Boolean) {
        if (isFetching) {
            showProgress(ProgressWithMessagePopover.ProgressPopoverOptions())
        } else {
            hideProgress()
        }
    }

    private fun showError(error: FetchReferralUrlError) {
        Analytics.getInstance().logViewSend30(error)
        // Example: a fetch that fails with INVALID_EMAIL opens an editable dialog, and its
        // positive button retries fetchReferralUrl with the typed address. Every other error shows
        // an alert with only one button.
        if (error == FetchReferralUrlError.INVALID_EMAIL) {
            val alertDialogFragment = EditableAlertDialogFragment.newInstance()
            alertDialogFragment.messageTextResId = R.string.session_flow_review_invalid_email_error_message
            alertDialogFragment.posBtnClickListener = { museCreditsViewModel.fetchReferralUrl(alertDialogFragment.userInput) }
            alertDialogFragment.show(supportFragmentManager, "EditableAlertDialogFragment")
        } else {
            val alertDialogFragment = AlertDialogFragment.newInstance()
            alertDialogFragment.negativeBtnNeeded = false
            // NO_INTERNET gets the offline message; all other errors share the generic share-error
            // text.
            val message = if (error == FetchReferralUrlError.NO_INTERNET) {
                R.string.muse_credits_offline_message
            } else {
                R.string.muse_credits_share_error_message
            }
            alertDialogFragment.messageTextResId = message
            alertDialogFragment.show(supportFragmentManager, "AlertDialogFragment")
        }

    }

    /**
     * Fetches with no argument, unlike the retry in showError, which passes the user's input.
     */
    private fun sendInvite() { museCreditsViewModel.fetchReferralUrl() }

    companion object {
        fun createIntent(context: Context) = Intent(context, MuseCreditsActivity::class.java)
    }
}
