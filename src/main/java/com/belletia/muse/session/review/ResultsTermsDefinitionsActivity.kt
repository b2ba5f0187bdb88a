/*
 * Shows definitions of three result terms (Muse points, recoveries and birds). Their colours and
 * description strings depend on the SessionType passed in the launch intent. The companion start
 * puts the SessionType into the intent under SESSION_TYPE_ARG, and onCreate reads it back.
 * onCreate then runs three setup steps with it in order: status bar colour, toolbar, then
 * description texts. The status bar colour is replaced in onCreate and the saved colour is put
 * back in onDestroy, so those two calls form a pair.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.meditate.getTermsBirdsText
import com.belletia.muse.meditate.getTermsMusePointsText
import com.belletia.muse.meditate.getTermsRecoveriesText
import com.belletia.muse.meditate.getToolbarGradient
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class ResultsTermsDefinitionsActivity : BaseActivity() {
    /**
     * Holds the status bar colour read just before this screen recolours it; it stays 0 until
     * setupStatusBar runs.
     */
    private var initialStatusBarColor: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup steps below, because each of them looks up views
        // by id in it.
        setContentViewWithToolbar(R.layout.activity_terms_definitions)

        when (val sessionType = intent?.getSerializableExtra(SESSION_TYPE_ARG) as SessionType) {
            null -> finish()
            else -> {
                setupStatusBar(sessionType)
                setupToolbar(sessionType)
                initUi(sessionType)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        window?.statusBarColor = initialStatusBarColor
    }

    private fun setupStatusBar(sessionType: SessionType) {
        // The system-bar-backgrounds flag lets the window draw the status bar in the colour set
        // here. The old colour is saved first so onDestroy can restore it.
        window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            initialStatusBarColor = window.statusBarColor
            window.statusBarColor = ContextCompat.getColor(this, sessionType.getSessionConfigColor())
        }
    }

    private fun setupToolbar(sessionType: SessionType) {
        findViewById<RelativeLayout>(R.id.viewToolbarBackground).setBackgroundResource(sessionType.getToolbarGradient())

        findViewById<ProximaNovaTextView>(R.id.tvToolbarTitle).apply {
            text = getString(R.string.session_flow_review_stats_title)
        }

        findViewById<ImageButton>(R.id.toolbarActionLeft).setOnClickListener {
            onBackPressed()
        }

        // The right button is made INVISIBLE rather than GONE, so it keeps its space in the
        // toolbar layout.
        findViewById<ImageButton>(R.id.toolbarActionRight).apply {
            visibility = View.INVISIBLE
        }
    }

    /**
     * Each string resource id comes from an extension on SessionType, so the three texts change
     * with the session type alone.
     */
    private fun initUi(sessionType: SessionType) {
        findViewById<com.belletia.proximanova.ProximaNovaTextView>(R.id.tvMusePointsDesc).text = resources.getString(sessionType.getTermsMusePointsText())
        findViewById<com.belletia.proximanova.ProximaNovaTextView>(R.id.tvRecoveriesDesc).text = resources.getString(sessionType.getTermsRecoveriesText())
        findViewById<com.belletia.proximanova.ProximaNovaTextView>(R.id.tvBirdsDesc).text = resources.getString(sessionType.getTermsBirdsText())
    }

    companion object {
        const val SESSION_TYPE_ARG = "sessionType"

        /**
         * Stores the SessionType as a Serializable extra under the same key onCreate reads, then
         * starts the activity from the given context.
         */
        fun start(context: Context, sessionType: SessionType) {
            Intent(context, ResultsTermsDefinitionsActivity::class.java)
                .putExtra(SESSION_TYPE_ARG, sessionType)
                .also(context::startActivity)
        }
    }
}
