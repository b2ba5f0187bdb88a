/*
 * Hosts the journey detail screen and runs sessions started from it. newIntent puts the journey id
 * into the intent extras, and onCreate passes those extras to a JourneyDetailFragment. When the
 * fragment calls onStartSession, the activity launches SessionActivity and waits for its result. A
 * successful session is reported to this activity's caller with RESULT_OK, and the journey screen
 * then closes.
 */
package com.belletia.muse.sleep.content.journeys

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.session.SessionActivity
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class JourneyDetailActivity :
    BaseActivity(R.layout.activity_journey_detail),
    JourneyDetailFragment.Callback {

    companion object {
        fun newIntent(context: Context, id: String): Intent {
            return Intent(context, JourneyDetailActivity::class.java).apply {
                val args = JourneyDetailFragmentArgs(id)
                putExtras(args.toBundle())
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts, as registerForActivityResult requires.
     */
    private val startActivityForSessionResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code, such as a cancelled session, leaves the journey screen open.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // The intent extras become the fragment's arguments, so the "journey_id" written
                // by newIntent reaches the fragment unchanged.
                add(R.id.fragment_container_view, JourneyDetailFragment::class.java, intent.extras)
            }
        }
    }

    override fun onStartSession(userSession: UserSession, config: SessionActivity.Config) {
        val intent = SessionActivity.newIntent(this, userSession, config)
        startActivityForSessionResult.launch(intent)
    }
}
