/*
 * Base for program tile view holders: subclasses fill a tile in bind and report taps through the
 * ClickListener given to the constructor.
 */
package com.belletia.muse.main.programs.horizontal_listing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem

abstract class ProgramViewHolder(
    view: View,
    protected val listener: ClickListener
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ProgramListingItem.Program)
    fun interface ClickListener {
        fun onProgramClick(program: ProgramListingItem.Program)
    }
}
