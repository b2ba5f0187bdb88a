/*
 * Binds one Challenge into a current-challenge row: the checkmark is hidden, and the level, start
 * date, title, description and a 0–100 progress bar are filled in.
 */
package com.belletia.muse.main.me.challenges

import android.content.Context
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.databinding.RowCurrentChallengeBinding
import com.belletia.muse.user.session.challenges.Challenge
import com.belletia.muse.utils.appLocale
import org.threeten.bp.format.DateTimeFormatter

class CurrentChallengeViewHolder(
    private val context: Context,
    private val binding: RowCurrentChallengeBinding
) : ChallengeViewHolder(binding.root) {

    override fun bind(challenge: Challenge) {
        binding.apply {
            checkmarkImageView.visibility = View.GONE
            levelTextView.text = challenge.level?.toString()
            // If createdAt is null, the date text is set to null. Otherwise the date is formatted
            // with the app locale as full month name, two-digit day and four-digit year, then
            // inserted into the started-text resource.
            dateTextView.text = challenge.createdAt?.let {
                String.format(
                    context.getString(R.string.me_challenges_challenge_started),
                    it.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", appLocale()))
                )
            }
            titleTextView.text = challenge.title
            progressBar.max = 100
            // The max is fixed at 100 so the value reads as a percentage, and a missing percentage
            // shows as an empty bar.
            progressBar.progress = challenge.progressPercent ?: 0
            descriptionTextView.text = challenge.description
        }
    }
}
