/*
 * Shows a full-screen explainer about featured challenges, without a toolbar and with sliding
 * transitions. The close button backs out, while the learn-more button opens the meditation
 * challenge page and then closes this screen so it is not left behind that page.
 */
package com.belletia.muse.meditate.guided.collections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.openMeditationChallengePage
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions
import com.belletia.proximanova.ProximaNovaButton

@NoToolbar
@UseSlidingActivityTransitions
class WhatIsFeaturedChallengeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_what_is_featured_challenge)

        findViewById<ImageButton>(R.id.ibCloseScreen)
            .setOnClickListener { onBackPressed() }
        findViewById<ProximaNovaButton>(R.id.btnLearnMore)
            .setOnClickListener {
                openMeditationChallengePage(this)
                onBackPressed()  // remove from the stack
            }
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes start do nothing rather than throw; a non-null one launches
            // this screen from that context.
            context?.run {
                startActivity(Intent(this, WhatIsFeaturedChallengeActivity::class.java))
            }
        }
    }
}
