/*
 * Shows a challenge card in one of two states. Online, the title holds the challenge level, a
 * description is shown and the bar shows progress. Offline, the icon is dimmed, the bar is empty,
 * the title uses fallback text and an offline message replaces the description. Both public
 * methods set every shared view, so either may follow the other.
 */
package com.belletia.muse.me.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.djinni.Challenge
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.MuseoTextView
import com.belletia.proximanova.ProximaNovaTextView

class MeChallengeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_me_challenges, this, true)
    }

    fun setOfflineStatus() {
        // Disabling the view and passing a null level makes the title fall back to the offline
        // text.
        isEnabled = false
        setIconStatus(false)
        updateProgressBar(0)
        updateChallengeTitle(null)
        findViewById<ProximaNovaTextView>(R.id.tvChallengeDescription).setVisible(false)
        findViewById<ProximaNovaTextView>(R.id.tvChallengeOfflineMsg).setVisible(true)
    }

    fun updateWith(challenge: Challenge) {
        isEnabled = true
        setIconStatus(true)
        // Converted with toInt and read against a maximum of 100, so a progress of 75 fills three
        // quarters of the bar.
        updateProgressBar(challenge.progress.toInt())
        findViewById<ProximaNovaTextView>(R.id.tvChallengeOfflineMsg).setVisible(false)
        findViewById<ProximaNovaTextView>(R.id.tvChallengeDescription).setVisible(true)
        updateChallengeTitle(challenge.level.toString())
        updateChallengeDescription(challenge.title)
    }

    private fun updateChallengeTitle(challengeLevel: String?) {
        // A null level selects the offline title; any other value is formatted into the online
        // title string.
        val appText = if (challengeLevel == null) {
            resources.getString(R.string.me_challenge_cell_offline_title_text)
        } else {
            resources.getString(R.string.me_challenge_cell_online_title_text, challengeLevel)
        }
        findViewById<MuseoTextView>(R.id.tvChallengeTitle).text = appText
    }

    private fun updateChallengeDescription(challengeText: String) {
        findViewById<ProximaNovaTextView>(R.id.tvChallengeDescription).text = challengeText
    }

    private fun updateProgressBar(percent: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.pbChallengeProgress)
        progressBar.progress = percent
        // Secondary progress is always full, and the fixed maximum of 100 makes progress a
        // percentage.
        progressBar.secondaryProgress = 100
        progressBar.max = 100
    }

    private fun setIconStatus(online: Boolean) {
        // Offline draws the icon at half opacity.
        findViewById<ImageView>(R.id.ivChallengeProgress).alpha = if (online) 1f else 0.5f
    }
}
