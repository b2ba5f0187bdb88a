/*
 * Opens the detailed session graphs screen and places a DetailedGraphsFragment into its content
 * frame. The caller's view model is passed through a companion field, not through the Intent, so
 * start must set it before the activity is created. onCreate reads that field and hands it to the
 * fragment.
 */
package com.belletia.muse.session.review.graph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.session.review.SessionReviewViewModel
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions

@NoToolbar
@UseSlidingActivityTransitions
class DetailedGraphsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Companion fields are reset when the process restarts, so a recreated activity can find
        // this null; with nothing to show, it closes.
        if (viewModel == null) {
            finish()
            return
        }

        setContentViewWithToolbar(R.layout.activity_detailed_graphs)

        // Using replace means only this one fragment sits in frameContent.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameContent, DetailedGraphsFragment.newInstance(viewModel!!))
                .commit()
    }

    companion object {
        private var viewModel: SessionReviewViewModel? = null

        fun start(context: Context, type: SessionReviewViewModel) {
            // The field keeps this reference after the activity closes, until the next start call
            // overwrites it.
            viewModel = type

            val starter = Intent(context, DetailedGraphsActivity::class.java)
            context.startActivity(starter)
        }
    }
}
