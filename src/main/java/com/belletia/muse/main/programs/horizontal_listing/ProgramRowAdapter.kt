/*
 * Shows a vertical list of rows, each holding a horizontally scrolling list of program tiles.
 * ProgramRow.toProgramRow turns a content group and its listings into a row model, or null when
 * nothing matches. The outer ListAdapter diffs rows by id and by full equality. Each view holder
 * owns an inner ProgramAdapter whose tile style comes from the view type, which is the ordinal of
 * the row's ViewHolderStyle. Binding fills the title, description, see-all and external audio
 * views and wires clicks and scroll-end events to the constructor callbacks.
 */
package com.belletia.muse.main.programs.horizontal_listing

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.databinding.LayoutFeaturedContentBinding
import com.belletia.muse.main.programs.horizontal_listing.ProgramAdapter.ViewHolderStyle
import com.belletia.muse.main.programs.vertical_listing.ProgramListingItem
import com.belletia.muse.user.content.programs.ContentGroup
import com.belletia.muse.user.content.programs.ProgramListing
import com.belletia.muse.user.muse_account.SubscriptionState

/**
 * upsellVisible gates the external audio upsell for every row. The lambdas are called from
 * listeners installed in onBindViewHolder, and the two external audio callbacks default to doing
 * nothing.
 */
class ProgramRowAdapter(
    private val upsellVisible: Boolean,
    private val onScrollRow : () -> Unit,
    private val onOpenProgram: (ProgramListingItem.Program) -> Unit,
    private val onSeeAllPrograms : () -> Unit,
    private val onExternalAudioClicked : () -> Unit = {},
    private val onViewMusePremiumClicked : () -> Unit = {}
) : ListAdapter<ProgramRowAdapter.ProgramRow, ProgramRowAdapter.ProgramRowViewHolder>(featuredDiff) {

    // In binding, VISIBLE_LOCKED shows the audio button with its lock image and is the only state
    // that can show the upsell. VISIBLE_UNLOCKED shows the button without the lock, and
    // NOT_VISIBLE hides the button.
    enum class ExternalAudio {
        VISIBLE_LOCKED,
        VISIBLE_UNLOCKED,
        NOT_VISIBLE
    }

    // Because this is a data class, its generated equals backs areContentsTheSame, so a change in
    // any field, including the programs list, causes the row to be rebound.
    data class ProgramRow(
        val id : String,
        val title: String?,
        val description: String?,
        val programs: List<ProgramListingItem.Program>,
        val viewHolderStyle: ViewHolderStyle,
        val seeAllVisible: Boolean,
        val externalAudio: ExternalAudio,
        /**
         * Set for the educational rows of the meditate and sleep tabs.
         */
        val portrait: Boolean = false
    ) {
        companion object {
            fun toProgramRow(
                contentGroup : ContentGroup,
                listings : List<ProgramListing>,
                subscriptionState: SubscriptionState,
            ) : ProgramRow? {
                // Keeps only listings whose contentGroups contains the group id wrapped in double
                // quotes, such as "\"meditate-soundscapes\"". A null contentGroups drops the
                // listing.
                val menuFiltered = listings.filter {
                    it.contentGroups?.contains("\"${contentGroup.id}\"") == true
                }
                val featuredPrograms =
                    ProgramListingItem.Program.toFeaturedPrograms(subscriptionState, menuFiltered)
                // Returning null lets callers skip groups that yield no featured programs.
                if (featuredPrograms.isEmpty()) {
                    return null
                }

                // Rows built from content groups always use large tiles.
                val viewHolderStyle: ViewHolderStyle = ViewHolderStyle.LARGE

                // Content-group rows never show the see-all button or chevron.
                val seeAllVisible = false

                // For example, meditate-soundscapes with a subscription that is not ACTIVE gives
                // VISIBLE_LOCKED. Any other group gives NOT_VISIBLE whatever the subscription.
                val externalAudio = if (contentGroup.id == "meditate-soundscapes") {
                    // Only the soundscapes group gets the external audio controls.
                    if (subscriptionState == SubscriptionState.ACTIVE) {
                        ExternalAudio.VISIBLE_UNLOCKED
                    } else {
                        ExternalAudio.VISIBLE_LOCKED
                    }
                } else {
                    ExternalAudio.NOT_VISIBLE
                }

                // portrait is not passed, so rows built here keep the default of false.
                return ProgramRow(
                    id = contentGroup.id,
                    title = contentGroup.name,
                    description = contentGroup.description,
                    programs = featuredPrograms,
                    viewHolderStyle = viewHolderStyle,
                    seeAllVisible = seeAllVisible,
                    externalAudio = externalAudio
                )
            }
        }
    }

    // The inner adapter is created once per holder and is reused whenever the holder is rebound to
    // another row of the same style.
    class ProgramRowViewHolder(
        val context: Context,
        val binding: LayoutFeaturedContentBinding,
        val adapter: ProgramAdapter
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramRowViewHolder {
        val binding = LayoutFeaturedContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * viewType is the ordinal from getItemViewType, so values()[viewType] recovers the row's
         * style. RecyclerView recycles holders per view type, so a holder's style never changes
         * after creation.
         */
        val programAdapter = ProgramAdapter(ViewHolderStyle.values()[viewType]) {
            onOpenProgram.invoke(it)
        }
        return ProgramRowViewHolder(parent.context, binding, programAdapter)
    }

    override fun onBindViewHolder(holder: ProgramRowViewHolder, position: Int) {
        val discoverItem = getItem(position)

        if (discoverItem.title.isNullOrEmpty()) {
            holder.binding.titleText.isVisible = false
        } else {
            holder.binding.titleText.apply {
                text = discoverItem.title
                isVisible = true
            }
        }

        if (discoverItem.description.isNullOrEmpty()) {
            holder.binding.descriptionText.isVisible = false
        } else {
            holder.binding.descriptionText.apply {
                text = discoverItem.description
                isVisible = true
            }
        }

        holder.binding.contentRecyclerView.adapter = holder.adapter
        // Clearing first stops a recycled holder from piling up listeners from earlier binds,
        // which would fire onScrollRow several times per scroll event.
        holder.binding.contentRecyclerView.clearOnScrollListeners()
        holder.binding.contentRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Report the scroll once the row reaches either end.
                val defaultFarEnoughRight = recyclerView.canScrollHorizontally(RIGHT_SCROLL)
                val defaultFarEnoughLeft = recyclerView.canScrollHorizontally(LEFT_SCROLL)
                // The method returns only when the row can scroll both ways, meaning it is in the
                // middle. At the start, canScrollHorizontally(-1) is false, so each scroll state
                // change there is reported.
                if (defaultFarEnoughLeft && defaultFarEnoughRight) {
                    return
                }
                onScrollRow()
            }
        })
        holder.adapter.submitList(discoverItem.programs)

        // Spacing between tiles depends on the tile style.
        val resources = holder.context.resources
        val spaceSize = resources.getDimensionPixelSize(when(holder.adapter.viewHolderStyle) {
                ViewHolderStyle.SMALL -> R.dimen.std_margin_2
                ViewHolderStyle.LARGE -> R.dimen.std_margin_3
            })
        // The decoration is added only once per inner RecyclerView. The spacing can stay fixed
        // because the holder's style, and therefore spaceSize, never changes.
        if (holder.binding.contentRecyclerView.itemDecorationCount == 0) {
            holder.binding.contentRecyclerView.addItemDecoration(SpacingItemDecoration(spaceSize))
        }

        if (discoverItem.seeAllVisible) {
            holder.binding.seeAllButton.isVisible = true
            holder.binding.seeAllChevron.isVisible = true
        } else {
            holder.binding.seeAllButton.isVisible = false
            holder.binding.seeAllChevron.isVisible = false
        }
        // The listener is attached even when the button is hidden.
        holder.binding.seeAllButton.setOnClickListener {
            onSeeAllPrograms.invoke()
        }

        // Update external audio upsell visibility.
        if (upsellVisible) {
            // The upsell appears only when upsellVisible is true and the row is VISIBLE_LOCKED.
            // Every branch sets visibility explicitly so that a recycled holder does not keep the
            // previous row's state.
            when (discoverItem.externalAudio) {
                ExternalAudio.VISIBLE_LOCKED -> {
                    holder.binding.externalAudioUpsell.root.isVisible = true
                }
                ExternalAudio.VISIBLE_UNLOCKED -> holder.binding.externalAudioUpsell.root.isVisible = false
                ExternalAudio.NOT_VISIBLE -> holder.binding.externalAudioUpsell.root.isVisible = false
            }
        } else {
            holder.binding.externalAudioUpsell.root.isVisible = false
        }

        holder.binding.externalAudioUpsell.viewMusePremiumButton.setOnClickListener {
            onViewMusePremiumClicked.invoke()
        }

        // Configure the external audio button.
        when (discoverItem.externalAudio) {
            // The button root is shown for both the locked and unlocked soundscape states.
            ExternalAudio.VISIBLE_LOCKED -> holder.binding.externalAudioButton.root.isVisible = true
            ExternalAudio.VISIBLE_UNLOCKED -> holder.binding.externalAudioButton.root.isVisible = true
            ExternalAudio.NOT_VISIBLE -> holder.binding.externalAudioButton.root.isVisible = false
        }
        holder.binding.externalAudioButton.apply {
            when (discoverItem.externalAudio) {
                ExternalAudio.VISIBLE_LOCKED -> lockImage.isVisible = true
                ExternalAudio.VISIBLE_UNLOCKED -> lockImage.isVisible = false
                ExternalAudio.NOT_VISIBLE -> lockImage.isVisible = true
            }
            // The click callback is the same for locked and unlocked rows, so telling them apart
            // is left to the caller.
            card.setOnClickListener { onExternalAudioClicked.invoke() }
        }
    }

    // The style ordinal is used as the view type, and onCreateViewHolder maps it back to the
    // style.
    override fun getItemViewType(position: Int) = getItem(position).viewHolderStyle.ordinal

    private class SpacingItemDecoration(
        private val space: Int,
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val adapterPosition = parent.getChildAdapterPosition(view)
            // Every tile except the first gets a left gap, so the first tile lines up with the row
            // edge. With space 16, three tiles get left offsets of 0, 16 and 16.
            if (adapterPosition != 0) {
                outRect.left = space
            }
        }
    }

    companion object {
        /**
         * canScrollHorizontally checks the right side for a positive direction and the left side
         * for a negative one.
         */
        private const val RIGHT_SCROLL = 1
        private const val LEFT_SCROLL = -1

        private val featuredDiff: DiffUtil.ItemCallback<ProgramRow> = object : DiffUtil.ItemCallback<ProgramRow>() {
            // Rows count as the same item when their ids match, so a changed title on the same id
            // is shown as an update rather than a move.
            override fun areItemsTheSame(oldItem: ProgramRow, newItem: ProgramRow)= oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ProgramRow, newItem: ProgramRow) = oldItem == newItem
        }
    }
}
