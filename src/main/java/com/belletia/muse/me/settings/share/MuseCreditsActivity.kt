/*
 * Offers the user a gift invite. Tapping send, or confirming on the how-invites-work screen, asks
 * the view model for a referral URL. The view model reports back through three streams observed
 * from onCreate: loading toggles a progress popover, a fetched URL opens the share screen, and a
 * failure shows an error dialog. When the share screen returns RESULT_OK, this screen closes too.
 */
package com.belletia.muse.me.settings.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.me.settings.share.model.FetchReferralUrlError
import com.belletia.muse.meditate.popover.ProgressWithMessagePopover
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.dialog.AlertDialogFragment
import com.belletia.muse.utils.shared_views.dialog.EditableAlertDialogFragment

@NoToolbar
class MuseCreditsActivity: BaseActivity() {

    /**
     * Lazy, so injectSelf runs once on first access and vmFactory is set before the provider reads
     * it; the first access happens in onCreate.
     */
    internal val museCreditsViewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MuseCreditsViewModel::class.java)
    }

    // Confirmed from the "how invites work" screen: go on with sending the invite
    private val startActivityForSendInviteResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            sendInvite()
        }
    }

    // The share screen finished successfully: close this screen as well
    private val startActivityForShareCodeResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_muse_credits_give_screen)
        // Observers are tied to this activity's lifecycle, so results delivered while it is
        // stopped reach it once it is started again.
        museCreditsViewModel.loadingState.observe(this) { isLoading ->
            updateLoadingState(isLoading)
        }
        museCreditsViewModel.userUrlFetched.observe(this) {
            // Each fetched URL is read through contentIfNotHandled, and only a non-null value
            // launches the share screen.
            it.contentIfNotHandled?.let { userUrl -> startShareActivity(userUrl) }
        }
        museCreditsViewModel.userUrlFetchingFailed.observe(this) { event ->
            event.contentIfNotHandled?.let { error -> showError(error) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are rebound on every resume; each set replaces the previous listener on the
        // same view.
        initUi()
    }

    private fun initUi() {
        findViewById<ImageView>(R.id.btnCloseDialog).setOnClickListener {
            finish()
            // finish only schedules the close, so the analytics call still runs.
            Analytics.getInstance().logDismissGift30()
        }

        findViewById<MuseoButton>(R.id.btnSendInvite).setOnClickListener {
            sendInvite()
        }

        findViewById<ProximaNovaTextView>(R.id.tvHowInvitesWork).setOnClickListener {
            // Sending happens only if that screen returns RESULT_OK; see the launcher above.
            startActivityForSendInviteResult.launch(HowInvitesWorkActivity.newIntent(this))
            Analytics.getInstance().logViewHowInvitesWork()
        }
    }

    private fun startShareActivity(userUrl: String) {
        // A null error logs the successful path; showError logs the same event with its error.
        Analytics.getInstance().logViewSend30(null)
        startActivityForShareCodeResult.launch(
            MuseCreditsShareActivity.newIntent(this, userUrl)
        )
    }

    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            showProgress(ProgressWithMessagePopover.ProgressPopoverOptions())
        } else {
            hideProgress()
        }
    }

    private fun showError(error: FetchReferralUrlError) {
        Analytics.getInstance().logViewSend30(error)
        // An invalid email gets an editable dialog whose positive button retries the fetch with
        // the text the user typed. Any other error gets a single-button alert, with an offline
        // message for NO_INTERNET and a generic share error otherwise.
        if (error == FetchReferralUrlError.INVALID_EMAIL) {
            val tag = "EditableAlertDialogFragment"
            val editableDialog = EditableAlertDialogFragment.newInstance()
            editableDialog.messageTextResId = R.string.session_flow_review_invalid_email_error_message
            editableDialog.posBtnClickListener = {
                museCreditsViewModel.fetchReferralUrl(editableDialog.userInput)
            }
            editableDialog.show(supportFragmentManager, tag)
        } else {
            val alertDialog = AlertDialogFragment.newInstance()
            alertDialog.isNegativeBtnNeeded = false
            alertDialog.messageTextResId =
                if (error == FetchReferralUrlError.NO_INTERNET) R.string.muse_credits_offline_message
                else R.string.muse_credits_share_error_message

            alertDialog.show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    private fun sendInvite() {
        // Called with no argument; the outcome comes back only through the observers registered in
        // onCreate.
        museCreditsViewModel.fetchReferralUrl()
    }

    companion object {
        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, MuseCreditsActivity::class.java)
        }
    }
}
