/*
 * Explains how invites work and reports the user's choice back to the screen that launched it.
 * Sending an invite finishes with RESULT_OK and the back button finishes with RESULT_CANCELED, and
 * both pass back the launching intent. The terms link opens legal data without closing the screen.
 */
package com.belletia.muse.me.settings.share

import android.app.Activity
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
class HowInvitesWorkActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithToolbar(R.layout.activity_how_invites_work)
    }

    override fun onResume() {
        super.onResume()
        // Click listeners are set again on every resume; each set replaces the earlier listener,
        // so they do not pile up.
        initUi()
    }

    private fun initUi() {
        findViewById<ProximaNovaTextView>(R.id.tvTermsOfService).setOnClickListener {
            openLegalData(this)
        }

        findViewById<MuseoButton>(R.id.btnSendInvite).setOnClickListener {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }


    companion object {
        fun newIntent(
            context: Context
        ): Intent {
            return Intent(context, HowInvitesWorkActivity::class.java)
        }
    }
}
