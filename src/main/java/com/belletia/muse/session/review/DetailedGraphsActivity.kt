/*
 * Opens a page of detailed session graphs for a view model handed over through a static companion
 * field. start() must be called first: it stores the view model, then launches the activity.
 * onCreate then hosts a DetailedGraphsFragment built from that model, or finishes at once if
 * nothing was stored.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions

@NoToolbar
@UseSlidingActivityTransitions
class DetailedGraphsActivity : BaseActivity() {

    companion object {
        // Handed over by start(); the activity finishes right away when it is missing.
        private var viewModel: SessionReviewViewModel? = null

        /**
         * The stored model is never cleared in this code, so it outlives the launch, and each call
         * overwrites the previous one.
         */
        fun start(context: Context, type: SessionReviewViewModel) {
            viewModel = type
            context.startActivity(Intent(context, DetailedGraphsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel == null) {
            finish()
            return
        }
        setContentViewWithToolbar(R.layout.activity_detailed_graphs)
        // replace rather than add, so a recreated activity swaps in a fresh fragment instead of
        // stacking another on the one restored in its container.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameContent, DetailedGraphsFragment.newInstance(viewModel!!))
                .commit()
    }
}
