/*
 * Shows the review of one recorded session, picked by a timestamp in the launch intent, and swaps
 * in journal and awards screens as the review fragment reports clicks. The review fragment goes
 * into the container only on first creation. The journal editor is added on top of it with slide
 * animations and a back-stack entry, and saving or deleting that entry pops it off again. The
 * awards screen replaces the review but is also put on the back stack, so Back returns to the
 * review.
 */
package com.belletia.muse.me.sessions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.session.review.Award
import com.belletia.muse.session.review.AwardsFragment
import com.belletia.muse.session.review.JournalEntryFragment
import com.belletia.muse.session.review.SessionReviewFragment
import com.belletia.muse.user.session.UserSessionJournalEntry

class MeSessionReviewActivity :
    BaseActivity(),
    SessionReviewFragment.Callback,
    JournalEntryFragment.Callback {

    companion object {
        private const val TIMESTAMP_EXTRA_KEY = "timestamp"

        /**
         * The timestamp travels as a long extra under TIMESTAMP_EXTRA_KEY. With
         * FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task receives the intent
         * instead of a new instance being created.
         */
        fun createIntent(context: Context, timestamp: Long): Intent {
            return Intent(context, MeSessionReviewActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }.apply {
                    putExtras(
                        Bundle().apply {
                            putLong(TIMESTAMP_EXTRA_KEY, timestamp)
                        }
                    )
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_me_session_report)
        hideToolbar()
        // After recreation the fragment manager restores the fragments that were already added, so
        // adding the review fragment again would stack a second copy in the container.
        if (savedInstanceState != null) {
            return
        }

        if (!intent.hasExtra(TIMESTAMP_EXTRA_KEY)) finish()
        val timestamp = intent.getLongExtra(TIMESTAMP_EXTRA_KEY, 0)

        val reviewFragment = SessionReviewFragment.newInstance(timestamp, true).also {
            it.setCallback(this)
        }
        supportFragmentManager.beginTransaction().apply {
            add(
                R.id.meSessionReport_frameLayout,
                reviewFragment
            )
        }.commit()
    }

    /**
     * The journal fragment is added, not replaced, so the review fragment stays underneath it. The
     * four animations are the enter, exit, pop-enter and pop-exit animations, in that order, so
     * the editor slides up on show and down on Back.
     */
    override fun onEditJournalEntryClicked(entry: UserSessionJournalEntry) {
        val timestamp = intent.getLongExtra(TIMESTAMP_EXTRA_KEY, 0)
        val fragment = JournalEntryFragment.newInstance(timestamp, entry)
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .setCustomAnimations(
                R.anim.slide_up,
                R.anim.slide_down,
                R.anim.slide_up,
                R.anim.slide_down
            )
            .add(R.id.meSessionReport_frameLayout, fragment, "JournalEntryFragment")
            .addToBackStack("JournalEntryFragment")
            .commit()
    }

    /**
     * Replacing removes the review fragment from the container while the awards are shown. The
     * back-stack entry makes Back undo the replace and bring the review back.
     */
    override fun onAwardsClicked(awards: ArrayList<Award>) {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.meSessionReport_frameLayout,
                AwardsFragment.newInstance(awards, null)
            )
            addToBackStack(null)
        }.commit()
    }

    /**
     * Popping removes the journal fragment added in onEditJournalEntryClicked and returns to the
     * review. The saved entry itself is not used here.
     */
    override fun onEntrySaved(entry: UserSessionJournalEntry) {
        supportFragmentManager.popBackStack()
    }

    override fun onEntryDeleted() {
        supportFragmentManager.popBackStack()
    }
}
