package com.belletia.muse.main.programs.horizontal_listing

import com.belletia.muse.databinding.RowSmallProgramBinding
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem
import com.belletia.muse.utils.ext.loadImage

class SmallProgramViewHolder(
    private val binding: RowSmallProgramBinding,
    listener: ClickListener
) : ProgramViewHolder(binding.root, listener) {

    override fun bind(item: ProgramListingItem.Program) {
        binding.titleText.setText(item.title)
        // A null url also goes to Glide, which clears the previous row's image.
        binding.iconImage.loadImage(item.backgroundImageUrl)
        // Reset on every bind, so a recycled holder reports the item it currently shows.
        itemView.setOnClickListener { listener.onProgramClick(item) }
    }
}
