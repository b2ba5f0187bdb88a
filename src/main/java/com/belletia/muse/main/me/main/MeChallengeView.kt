/*
 * Shows a challenge in a ConstraintLayout that inflates its own layout and switches between an
 * offline look and a filled-in look. Each public method sets the enabled state, icon opacity,
 * progress bar, title and which text is visible. Because of that, the two can be called in any
 * order and the last call wins.
 */
package com.belletia.muse.main.me.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.databinding.ViewNewMeChallengesBinding
import com.belletia.muse.user.session.challenges.Challenge
import com.belletia.muse.utils.ext.setVisible

class MeChallengeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNewMeChallengesBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOfflineStatus() {
        isEnabled = false
        setIconStatus(isOnline = false)
        updateProgressBar(0)
        // Passing null selects the offline title; the online path never passes null.
        updateChallengeTitle(challengeLevel = null)
        binding.tvChallengeDescription.setVisible(false)
        binding.tvChallengeOfflineMsg.setVisible(true)
    }

    fun updateWith(challenge: Challenge) {
        isEnabled = true
        setIconStatus(isOnline = true)
        // A missing percentage draws as an empty bar instead of failing.
        updateProgressBar(challenge.progressPercent ?: 0)

        binding.tvChallengeOfflineMsg.setVisible(false)
        binding.tvChallengeDescription.setVisible(true)

        // A null level becomes an empty string, which still uses the online title format, not the
        // offline one; a level of 3, for example, fills that format with "3".
        updateChallengeTitle(challenge.level?.toString() ?: "")
        updateChallengeDescription(challenge.title ?: "")
    }

    private fun updateChallengeTitle(challengeLevel: String?) {
        val title = if (challengeLevel == null) {
            resources.getString(R.string.me_challenge_cell_offline_title_text)
        } else {
            resources.getString(R.string.me_challenge_cell_online_title_text, challengeLevel)
        }
        binding.tvChallengeTitle.text = title
    }

    private fun updateChallengeDescription(challengeText: String) {
        binding.tvChallengeDescription.text = challengeText
    }

    private fun updateProgressBar(percent: Int) {
        binding.pbChallengeProgress.apply {
            progress = percent
            // Max is fixed at 100, so progress reads as a percent, and full secondary progress
            // fills the track behind the bar.
            secondaryProgress = 100
            max = 100
        }
    }

    private fun setIconStatus(isOnline: Boolean) {
        // Offline dims the icon to half opacity.
        binding.ivChallengeProgress.alpha = if (isOnline) 1f else 0.5f
    }
}
