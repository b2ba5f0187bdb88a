/*
 * Shows a list of programs in one of two row layouts, fixed per adapter by its style. ListAdapter
 * diffs each new list against the old one through the item callback and rebinds only the rows that
 * changed. Every holder gets the same click listener.
 */
package com.belletia.muse.main.programs.horizontal_listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belletia.muse.databinding.RowLargeProgramBinding
import com.belletia.muse.databinding.RowSmallProgramBinding
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem.Program

class ProgramAdapter(
    val viewHolderStyle: ViewHolderStyle,
    private val listener: ProgramViewHolder.ClickListener
) : ListAdapter<Program, ProgramViewHolder>(featuredDiff) {


    companion object {
        /**
         * Rows match by id, and contents compare only the four fields the holders draw. A change
         * to any other Program field does not rebind the row. For example, the same id with a new
         * title rebinds the row, while the same id with all four fields equal is skipped.
         */
        private val featuredDiff = object : DiffUtil.ItemCallback<Program>() {
            override fun areItemsTheSame(
                oldItem: Program,
                newItem: Program
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Program,
                newItem: Program
            ): Boolean {
                return oldItem.title == newItem.title
                        && oldItem.backgroundImageUrl == newItem.backgroundImageUrl
                        && oldItem.sessionCount == newItem.sessionCount
                        && oldItem.lockVisible == newItem.lockVisible
            }

        }

    }

    enum class ViewHolderStyle {
        SMALL,
        LARGE
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ProgramViewHolder {

        // The style, not viewType, picks the holder, so every row in one adapter uses the same
        // layout. The when covers both enum values, so adding a style forces a new branch here.
        return when (viewHolderStyle) {
            // Passing the parent with attach set to false applies its layout params, while leaving
            // RecyclerView to add the view itself.
            ViewHolderStyle.SMALL -> SmallProgramViewHolder(
                RowSmallProgramBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ), listener
            )
            ViewHolderStyle.LARGE -> LargeProgramViewHolder(
                RowLargeProgramBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ), listener
            )
        }

    }

    override fun onBindViewHolder(
        holder: ProgramViewHolder,
        position: Int
    ) {
        // Bind sets every view and the click handler again, because a recycled holder still shows
        // the previous item.
        holder.bind(getItem(position))
    }

}
