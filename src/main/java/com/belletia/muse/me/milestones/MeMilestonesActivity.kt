/*
 * Shows a vertical list of milestones and switches between that list and an offline notice. The
 * launching intent carries an online flag that is read on every resume. When the flag is true, the
 * activity asks the view model for milestones and shows a spinner; when it is false, it swaps in
 * the offline layout. Results come back through a delegate that is registered in onResume and torn
 * down in onPause. That delegate refills the list the adapter was built with and tells the adapter
 * to redraw. setLayout acts only on a real change, which it tracks through the offline view's
 * current visibility.
 */
package com.belletia.muse.me.milestones

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.app.MuseApplication
import com.belletia.muse.djinni.MeAllMilestonesViewModel
import com.belletia.muse.djinni.MeAllMilestonesViewModelDelegate
import com.belletia.muse.djinni.Milestone
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.muse.utils.shared_views.UseSlidingActivityTransitions

@NoToolbar
@UseSlidingActivityTransitions
class MeMilestonesActivity : BaseActivity() {

    /**
     * Passed to the adapter in onCreate and afterwards only mutated in place by the delegate,
     * never reassigned.
     */
    private var milestoneList = ArrayList<Milestone>()
    /**
     * Created once per activity instance; the delegate it reports to is set on each resume and
     * cleared by teardown on pause.
     */
    private var viewModel: MeAllMilestonesViewModel =
        MuseApplication.instance.vmFactory.createMeAllMilestonesVm()
    private var meMilestonesAdapter: MeMilestonesAdapter? = null
    /**
     * Defaults to true when the intent lacks the extra, so a launch that bypasses newIntent
     * fetches remotely.
     */
    private val online: Boolean
        get() = intent.getBooleanExtra(ONLINE_KEY, true)

    companion object {
        private const val ONLINE_KEY = "ONLINE"
        // The online flag put here decides whether onResume fetches milestones or shows the
        // offline view.
        fun newIntent(activity: Activity, online: Boolean): Intent {
            return Intent(activity, MeMilestonesActivity::class.java).apply {
                putExtra(ONLINE_KEY, online)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_me_milestones)
        initToolbar()
        // The adapter is built here, before onResume registers the delegate whose
        // milestonesUpdated notifies it.
        meMilestonesAdapter = MeMilestonesAdapter(this, milestoneList)
        findViewById<RecyclerView>(R.id.activityMeMilestones_recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.activityMeMilestones_recyclerView).adapter = meMilestonesAdapter
    }

    private class Delegate(private val activity: MeMilestonesActivity) :
        MeAllMilestonesViewModelDelegate() {

        override fun milestonesUpdated(arrayList: java.util.ArrayList<Milestone>) {
            // Skips results that arrive once the activity is finishing or destroyed, leaving its
            // views untouched.
            if (activity.isFinishing || activity.isDestroyed) return

            activity.findViewById<ProgressBar>(R.id.activityMeMilestones_progressbar_loading).visibility = View.GONE
            activity.milestoneList.clear()
            activity.milestoneList.addAll(arrayList)
            activity.meMilestonesAdapter?.notifyDataSetChanged()
            // Passing true reveals the list only if the offline view is currently visible;
            // otherwise setLayout changes nothing.
            activity.setLayout(true)
        }

        /**
         * On failure only the spinner is hidden; the list and the offline view keep their current
         * state.
         */
        override fun milestonesUpdateFailure() {
            activity.findViewById<ProgressBar>(R.id.activityMeMilestones_progressbar_loading).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // A new delegate is registered on every resume, paired with teardown in onPause, so
        // registration follows the foreground lifetime.
        viewModel.setup(Delegate(this))
        if (online) {
            viewModel.getMilestonesRemotely()
            findViewById<ProgressBar>(R.id.activityMeMilestones_progressbar_loading).visibility = View.VISIBLE
        } else {
            // Offline mode makes no view model request; setLayout(false) also hides the spinner
            // when it switches views.
            setLayout(false)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.teardown()
    }

    private fun initToolbar() {
        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).setText(R.string.me_milestones_online_title)
        findViewById<ImageButton>(R.id.toolbarActionRight).visibility = View.INVISIBLE
        findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener {
            finish()
        }
    }

    /**
     * The offline view's visibility serves as the current state. Calling with true while it is
     * GONE, or with false while it is VISIBLE, falls through both branches and leaves the views as
     * they are.
     */
    private fun setLayout(isConnected: Boolean) {
        val offlineView = findViewById<View>(R.id.activityMeMilestones_offlineView)
        if (isConnected && offlineView.visibility == View.VISIBLE) {
            // Restores the primary colors and the online title, then reveals the list.
            setStatusBarColor(R.color.primary)
            findViewById<RelativeLayout>(R.id.viewToolbarBackground)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.primary))
            findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).text =
                getString(R.string.me_milestones_online_title)
            offlineView.visibility = View.GONE
            findViewById<RecyclerView>(R.id.activityMeMilestones_recyclerView).visibility = View.VISIBLE
        } else if (!isConnected && offlineView.visibility == View.GONE) {
            // Turns the toolbar and status bar orange, sets the offline title and message, and
            // hides both the list and the spinner.
            findViewById<RelativeLayout>(R.id.viewToolbarBackground)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.orange))
            findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).text =
                getString(R.string.me_milestones_offline_title)
            setStatusBarColor(R.color.orange_dark)
            findViewById<com.belletia.proximanova.ProximaNovaTextView>(R.id.layout_offline_messageTV).text =
                getString(R.string.me_milestones_offline_message)
            offlineView.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.activityMeMilestones_recyclerView).visibility = View.GONE
            findViewById<ProgressBar>(R.id.activityMeMilestones_progressbar_loading).visibility = View.GONE
        }
    }
}
