/*
 * Shows sleep term definitions with a close button and an underlined learn more link. While the
 * screen is visible, the status bar takes the PRESLEEP session colour. The colour is applied in
 * onStart and the saved colour is restored in onStop, so each return to the screen saves and
 * recolours again. createIntent only builds the intent, without extras, and the caller starts it.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.belletia.muse.R
import com.belletia.muse.app.BaseActivity
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.utils.openSleepLearnMore
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView

@NoToolbar
class SleepTermsDefinitionsActivity : BaseActivity() {

    /**
     * This is overwritten on every onStart. Because onStop has restored the colour by then, it
     * still holds the colour from before this screen.
     */
    private var initialStatusBarColor: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar(R.layout.activity_sleep_terms_definitions)
        initUi()
    }

    override fun onStart() {
        super.onStart()
        setupStatusBar()
    }

    override fun onStop() {
        super.onStop()
        window?.statusBarColor = initialStatusBarColor
    }

    private fun setupStatusBar() {
        // with makes PRESLEEP the receiver, so this.getSessionConfigColor() reads its colour, and
        // the activity has to be named explicitly as the Context.
        with(SessionType.PRESLEEP) {
            window?.let { window ->
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                initialStatusBarColor = window.statusBarColor
                window.statusBarColor = ContextCompat.getColor(this@SleepTermsDefinitionsActivity, this.getSessionConfigColor())
            }
        }
    }

    private fun initUi() {
        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            onBackPressed()
        }

        findViewById<ProximaNovaTextView>(R.id.tvLearnMore).apply {
            val learnMoreText = SpannableString(getString(R.string.learn_more))
            // The underline span covers the whole string, from 0 to its length, with no span
            // flags.
            learnMoreText.setSpan(UnderlineSpan(), 0, learnMoreText.length, 0)
            text = learnMoreText
            setOnClickListener {
                this@SleepTermsDefinitionsActivity.openSleepLearnMore()
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, SleepTermsDefinitionsActivity::class.java)
    }
}
