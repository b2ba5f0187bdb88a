/*
 * Provides the shared screen for guided list pages: it sets up a list layout under a styled
 * toolbar and leaves the title, data loading and the right toolbar button to subclasses. Data is
 * fetched on every resume while online and on each pull-to-refresh. Subclasses then report
 * progress through switchOnlineState, which switches between the list and the error panel and
 * drives the refresh spinner. switchOffline turns pull-to-refresh off, and subscription changes
 * only redraw the current adapter.
 */
package com.belletia.muse.meditate.guided

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.florent37.shapeofview.shapes.ArcView
import com.belletia.muse.R
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getToolbarGradient
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.MuseoButton
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

abstract class GuidedListBaseActivity : GuidedSubscriptionBaseActivity() {
    protected abstract fun getToolbarTitle(): String
    protected abstract fun fetchData()

    /**
     * This is read on every tap of the right toolbar button, not once at setup, so a subclass may
     * return a different callback as its state changes.
     */
    protected abstract fun getRightActionCallback(): () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupToolbar looks up toolbar views by id, so it has to run after this layout is set.
        setContentViewWithToolbar(R.layout.activity_guided_list)
        setupToolbar()

        findViewById<MuseoButton>(R.id.btnUpgrade).setOnClickListener {
            onUpgradeAccountClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        initUi()
        // When offline, resuming skips the fetch and leaves the screen as it was.
        if (isOnline())
            fetchData()
    }

    /**
     * This runs on every resume, so the refresh listener is reattached each time, and overrides
     * should call super to keep pull-to-refresh working.
     */
    protected open fun initUi() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            fetchData()
        }
    }

    /**
     * Assigning the layout params back, rather than only mutating them, is what makes the arc view
     * lay itself out again at the new height.
     */
    override fun setToolbarHeight(height: Int) {
        val params = findViewById<ArcView>(R.id.arcLayout).layoutParams
        params.height = height
        findViewById<ArcView>(R.id.arcLayout).layoutParams = params
    }

    /**
     * With refreshData true, the state argument is ignored and nothing is redrawn; a new fetch
     * starts, and it is left to report its own state later. Otherwise the state is stored and the
     * views follow it. IDLE and LOADING show the list and differ only in the spinner. Both error
     * states hide the list behind the error panel, keep pull-to-refresh enabled for retrying, and
     * differ only in their body text.
     */
    final override fun switchOnlineState(state: ScreenState, refreshData: Boolean) {
        if (refreshData) {
            fetchData()
            return
        }

        curScreenState = state
        when (state) {
            ScreenState.IDLE -> {
                findViewById<RecyclerView>(R.id.recyclerView).setVisible(true)
                findViewById<View>(R.id.layoutOops).setVisible(false)
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
            ScreenState.LOADING -> {
                findViewById<RecyclerView>(R.id.recyclerView).setVisible(true)
                findViewById<View>(R.id.layoutOops).setVisible(false)
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            }
            ScreenState.NETWORK_ERROR -> {
                findViewById<RecyclerView>(R.id.recyclerView).setVisible(false)
                findViewById<View>(R.id.layoutOops).setVisible(true)
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                findViewById<MuseoTextView>(R.id.tvErrorTitle).setText(R.string.guided_courses_error_title)
                findViewById<ProximaNovaTextView>(R.id.tvErrorText).setText(R.string.guided_courses_error_text)

            }
            ScreenState.CONTENT_UNAVAILABLE_ERROR -> {
                findViewById<RecyclerView>(R.id.recyclerView).setVisible(false)
                findViewById<View>(R.id.layoutOops).setVisible(true)
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = true
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                findViewById<MuseoTextView>(R.id.tvErrorTitle).setText(R.string.guided_courses_error_title)
                findViewById<ProximaNovaTextView>(R.id.tvErrorText).setText(R.string.guided_collections_not_available_text)
            }
        }
    }

    /**
     * Unlike every online state, this disables pull-to-refresh so no fetch can start, and
     * curScreenState is left unchanged.
     */
    final override fun switchOffline() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        findViewById<RecyclerView>(R.id.recyclerView).setVisible(false)
        findViewById<View>(R.id.layoutOops).setVisible(true)
        findViewById<MuseoTextView>(R.id.tvErrorTitle).setText(R.string.guided_collections_offline_title)
        findViewById<ProximaNovaTextView>(R.id.tvErrorText).setText(R.string.guided_collections_offline_text)
    }

    override fun updateUiWithNewState(subscriptionState: SubscriptionState) {
        // This only rebinds the existing rows so they can reflect the new subscription; nothing is
        // refetched, and nothing happens when no adapter is set.
        findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
    }

    private fun setupToolbar() {
        window?.statusBarColor = ContextCompat.getColor(
            this,
            R.color.session_config_color_guided
        )
        findViewById<RelativeLayout>(R.id.arcLayoutContainer).setBackgroundResource(getToolbarGradient(SessionType.GUIDED))
        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).text = getToolbarTitle()
        findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener { onBackPressed() }
        findViewById<ImageButton>(R.id.toolbarActionRight).setOnClickListener { getRightActionCallback().invoke() }
    }

    /**
     * The title is always the download-error title, whatever the message, and OK only dismisses
     * the dialog.
     */
    protected fun showAlert(message: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.guided_meditation_download_error_title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
