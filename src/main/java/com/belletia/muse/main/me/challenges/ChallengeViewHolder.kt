package com.belletia.muse.main.me.challenges

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.user.session.challenges.Challenge

/**
 * A row of the challenges list: the current challenge or a completed one.
 */
abstract class ChallengeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(challenge: Challenge)
}
