package com.belletia.muse.main.me.challenges

import android.content.Context
import android.view.View
import com.belletia.muse.R
import com.belletia.muse.databinding.RowCompletedChallengesBinding
import com.belletia.muse.user.session.challenges.Challenge

/**
 * A completed challenge; only the first row of the completed ones carries the header. A tap opens
 * the challenge's own screen.
 */
class CompletedChallengeViewHolder(
    private val context: Context,
    private val binding: RowCompletedChallengesBinding,
    private val onClick: (Challenge) -> Unit
) : ChallengeViewHolder(binding.root) {

    var showHeader = false

    override fun bind(challenge: Challenge) {
        binding.apply {
            headerTextView.visibility = if (showHeader) View.VISIBLE else View.GONE
            titleTextView.text = challenge.title
            levelTextView.text = context.getString(R.string.me_challenges_level, challenge.level?.toString() ?: "")
            contentLayout.setOnClickListener { onClick(challenge) }
        }
    }
}
