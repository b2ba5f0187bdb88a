/*
 * Shows a static help screen whose close button behaves like Back. While visible, it recolors the
 * status bar with the PRESLEEP session color and restores the previous color in onStop.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.utils.ext.sessionConfigColor
import com.belletia.muse.utils.shared_views.NoToolbar

@NoToolbar
class SleepDetailedDataHelpActivity : BaseActivity() {

    /**
     * Holds the color captured in setupStatusBar, and stays 0 until the first onStart.
     */
    private var initialStatusBarColor: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_sleep_detailed_data_help)

        findViewById<ImageView>(R.id.closeButton).setOnClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()

        // Pairs with onStop so the custom color applies only while the screen is visible.
        setupStatusBar()
    }

    override fun onStop() {
        super.onStop()

        window?.statusBarColor = initialStatusBarColor
    }

    private fun setupStatusBar() {
        // Fixed session type, so the color never depends on the session being reviewed.
        val sessionType = SessionType.PRESLEEP

        window?.apply {
            // Without this flag the window ignores statusBarColor.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Captured before overwriting, and onStop restores it, so each onStart sees the
            // original color again.
            initialStatusBarColor = statusBarColor
            statusBarColor = sessionType.sessionConfigColor.let { color ->
                ContextCompat.getColor(this@SleepDetailedDataHelpActivity, color)
            }
        }
    }

    companion object {
        /**
         * Carries no extras, since the screen needs no input.
         */
        fun createIntent(context: Context): Intent = Intent(context, SleepDetailedDataHelpActivity::class.java)
    }
}
