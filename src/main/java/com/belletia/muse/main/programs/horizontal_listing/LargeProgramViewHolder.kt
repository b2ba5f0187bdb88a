/*
 * Fills one large program row from a Program item with the title, a session-count subtitle, the
 * background image and the lock icon, and sends taps on the whole row to the click listener it is
 * given. ProgramAdapter builds it from an inflated row binding and calls bind each time the row
 * shows a different item.
 */
package com.belletia.muse.main.programs.horizontal_listing

import android.view.View
import com.belletia.muse.R
import com.belletia.muse.databinding.RowLargeProgramBinding
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem.Program
import com.belletia.muse.utils.ext.loadImage

class LargeProgramViewHolder(
    private val binding: RowLargeProgramBinding,
    listener: ProgramViewHolder.ClickListener
) : ProgramViewHolder(binding.root, listener) {

    override fun bind(item: Program) {

        binding.apply {
            titleText.setText(item.title)

            // Reset to visible first, because a recycled row may still be INVISIBLE from an
            // earlier item that had no session count.
            subtitleText.visibility = View.VISIBLE
            when (item.sessionCount) {
                null -> {
                    // INVISIBLE, not GONE, so the subtitle keeps its space in the layout.
                    subtitleText.visibility = View.INVISIBLE
                }
                1 -> {
                    subtitleText.setText(
                        itemView.context.getString(
                            R.string.programs_module_cell_single_session,
                        )
                    )
                }
                else -> {
                    subtitleText.setText(
                        itemView.context.getString(
                            R.string.programs_module_cell_multiple_sessions,
                            item.sessionCount
                        )
                    )
                }

            }
            // A null url also goes to Glide, which cancels a pending load of the previous row's
            // image and clears the view.
            backgroundImage.loadImage(item.backgroundImageUrl)
            // A null flag counts as false, so the icon shows only for an explicit true.
            lockIcon.visibility = if (item.lockVisible == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemView.setOnClickListener {
                listener.onProgramClick(item)
            }
        }
    }
}
