/*
 * Shows an onboarding screen with its toolbar hidden and two exits: play the tutorial video or
 * skip. Both exits finish the activity, and destroying the activity marks this onboarding as seen
 * through the view model, whichever exit was taken.
 */
package com.belletia.muse.meditate.popover.bt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.meditate.tutorial.TutorialVideo
import com.belletia.muse.meditate.tutorial.TutorialVideoActivity
import com.belletia.muse.meditate.tutorial.TutorialVideoFragment
import com.belletia.muse.utils.shared_views.setAllOnClickListener
import com.belletia.proximanova.ProximaNovaTextView

class MuseSOnboardingActivity : BaseActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MuseSOnboardingActivity::class.java)
        }
    }

    /**
     * Lazy so that injectSelf runs before vmFactory is read. Nothing reads the view model before
     * onDestroy, so it is first created there.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory).get(MuseSOnboardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_aster_onboarding)

        toolbar?.visibility = View.GONE

        // Play the Muse S tutorial video and leave onboarding
        findViewById<Group>(R.id.groupPlayVideo).setAllOnClickListener {
            TutorialVideoActivity.start(
                this,
                TutorialVideo.MUSE_S,
                TutorialVideoFragment.NavigationControl.EXIT
            )
            // Finishing right after starting the video activity takes onboarding off the back
            // stack, so leaving the video does not come back here.
            finish()
        }

        findViewById<ProximaNovaTextView>(R.id.btnSkip).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setSeenAsterOnboarding()
    }
}
