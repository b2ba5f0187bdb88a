/*
 * Shows the latest milestone in a ConstraintLayout that inflates its own layout. It has two modes:
 * offline hides the value texts and shows an offline message, and online reverses that and fills
 * in the title and description. Each method sets all three visibilities, so calls may come in any
 * order.
 */
package com.belletia.muse.main.me.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.databinding.ViewNewMeMilestonesBinding
import com.belletia.muse.user.session.milestones.Milestone
import com.belletia.muse.utils.ext.setVisible

class MeMilestonesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewNewMeMilestonesBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOfflineStatus() {
        // Offline keeps the last title and description in place but hidden; updateWith overwrites
        // them.
        isEnabled = false

        binding.tvMilestonesValue.setVisible(false)
        binding.tvMilestonesValueDescription.setVisible(false)
        binding.tvMilestonesOfflineMsg.setVisible(true)
    }

    fun updateWith(milestone: Milestone) {
        isEnabled = true

        binding.tvMilestonesOfflineMsg.setVisible(false)
        binding.tvMilestonesValue.setVisible(true)
        binding.tvMilestonesValueDescription.setVisible(true)

        // A null title or description shows as empty text.
        binding.tvMilestonesValue.text = milestone.title.orEmpty()
        binding.tvMilestonesValueDescription.text = milestone.description.orEmpty()
    }
}
