/*
 * Shows a milestone card that either shows a milestone's title and description or, when offline,
 * hides both and shows an offline message. Each public method sets the visibility of all three
 * text views, so the last call decides what is shown.
 */
package com.belletia.muse.me.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.djinni.Milestone
import com.belletia.muse.utils.ext.setVisible
import com.belletia.proximanova.ProximaNovaTextView

class MeMilestonesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_new_me_milestones, this, true)
    }

    fun setOfflineStatus() {
        // Only visibility changes here; the previous milestone text stays in the hidden views.
        isEnabled = false
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesValue).setVisible(false)
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesValueDescription).setVisible(false)
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesOfflineMsg).setVisible(true)
    }

    fun updateWith(milestone: Milestone) {
        isEnabled = true
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesOfflineMsg).setVisible(false)
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesValue).setVisible(true)
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesValueDescription).setVisible(true)
        // The title goes into the value view, with the milestone description in the view beneath
        // it.
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesValue).text = milestone.title
        findViewById<ProximaNovaTextView>(R.id.tvMilestonesValueDescription).text =
            milestone.milestoneDescription
    }
}
