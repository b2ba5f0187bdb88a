/*
 * Explains how invites work and reports the user's choice back to the caller through the activity
 * result: RESULT_OK for sending an invite, RESULT_CANCELED for closing the screen.
 */
package com.belletia.muse.main.me.settings.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.openLegalData
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class HowInvitesWorkActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_how_invites_work)
    }

    override fun onResume() {
        super.onResume()
        // Listeners are bound on every resume rather than once in onCreate. Each call to
        // setOnClickListener replaces the view's previous listener, so repeated resumes do not
        // stack handlers.
        initUi()
    }

    private fun initUi() {
        val termsOfService = findViewById<ProximaNovaTextView>(R.id.tvTermsOfService)
        termsOfService.setOnClickListener {
            openLegalData(this)
        }

        val sendInviteButton = findViewById<MuseoButton>(R.id.btnSendInvite)
        sendInviteButton.setOnClickListener {
            // The caller's launcher treats RESULT_OK as a request to fetch the referral URL and
            // start sharing.
            setResult(RESULT_OK, intent)
            finish()
        }

        val closeDialog = findViewById<ImageView>(R.id.btnBack)
        closeDialog.setOnClickListener {
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, HowInvitesWorkActivity::class.java)
    }
}
