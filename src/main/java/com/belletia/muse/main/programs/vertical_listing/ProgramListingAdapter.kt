/*
 * Shows a list of ProgramListingItem values in a RecyclerView as error, offline, section-heading
 * and program rows. getItemViewType maps each item subtype to an integer code, onCreateViewHolder
 * turns that code into an inflated binding wrapped in one of three holders, and onBindViewHolder
 * fills the holder from the item at its position. Lists given to the ListAdapter are compared with
 * the companion's diff callback, so rows are inserted, moved or rebound instead of redrawing
 * everything. Program rows load a background image, show or hide a lock, print a session count and
 * report taps to the ClickListener.
 */
package com.belletia.muse.main.programs.vertical_listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belletia.muse.R
import com.belletia.muse.databinding.RowProgramListingBinding
import com.belletia.muse.databinding.RowSectionTitleBinding
import com.belletia.muse.databinding.SleepJourneyOfflineBinding

/**
 * defaultBackgroundColor is treated as a color resource id, because it is resolved through
 * ContextCompat.getColor on every program bind.
 */
class ProgramListingAdapter(
    private val context: Context,
    private val defaultBackgroundColor: Int,
    private val listener: ClickListener,
) : ListAdapter<ProgramListingItem, ProgramListingAdapter.ProgramListingItemViewHolder>(diff) {
    /**
     * This shared base type lets onCreateViewHolder return any of the three holder kinds and lets
     * onBindViewHolder branch on which kind it got.
     */
    abstract class ProgramListingItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Being a fun interface, the listener can be passed as a lambda; sectionTitle is forwarded
     * unchanged from the program item and may be null.
     */
    fun interface ClickListener {
        fun onProgramClick(programId: String, sectionTitle: String?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProgramListingItemViewHolder =
        with(LayoutInflater.from(parent.context)) {
            // Codes come from getItemViewType; an unknown code falls back to the same error row
            // that ERROR_TYPE builds.
            when (viewType) {
                NO_INTERNET_TYPE -> ErrorViewHolder(SleepJourneyOfflineBinding.inflate(this, parent, false))
                // The error row reuses the offline layout but hides its image and swaps in error
                // texts, while NO_INTERNET_TYPE keeps the layout's own content.
                ERROR_TYPE ->
                    ErrorViewHolder(
                        SleepJourneyOfflineBinding.inflate(this, parent, false).apply {
                            ivBrokenString.visibility = View.GONE
                            tvErrorTitle.text = parent.context.getString(R.string.programs_module_error_title)
                            tvErrorText.text = parent.context.getString(R.string.programs_module_error_content)
                        },
                    )
                PROGRAM_TYPE -> ProgramViewHolder(RowProgramListingBinding.inflate(this, parent, false))
                SECTION_TITLE_TYPE -> SectionViewHolder(RowSectionTitleBinding.inflate(this, parent, false))
                // Both section codes share one layout and holder class; only onBindViewHolder
                // decides which text they show.
                MORE_CONTENT_SECTION_TYPE -> SectionViewHolder(RowSectionTitleBinding.inflate(this, parent, false))
                else -> ErrorViewHolder(
                    SleepJourneyOfflineBinding.inflate(this, parent, false).apply {
                        ivBrokenString.visibility = View.GONE
                        tvErrorTitle.text = parent.context.getString(R.string.programs_module_error_title)
                        tvErrorText.text = parent.context.getString(R.string.programs_module_error_content)
                    },
                )
            }
        }

    override fun onBindViewHolder(
        holder: ProgramListingItemViewHolder,
        position: Int,
    ) {
        // Error rows need no binding because all their content is set when they are created.
        when (holder) {
            is ErrorViewHolder -> Unit
            is SectionViewHolder ->
                when (val item = getItem(position)) {
                    is ProgramListingItem.SectionTitle ->
                        holder.binding.titleTextView.text = item.title

                    is ProgramListingItem.MoreContentSectionTitle ->
                        holder.binding.titleTextView.text =
                            context.getString(R.string.program_more_content_section_title)

                    else -> Unit
                }

            is ProgramViewHolder -> {
                // The cast holds because only a Program item maps to PROGRAM_TYPE, so a
                // ProgramViewHolder is only ever bound at a Program position.
                val item = getItem(position) as ProgramListingItem.Program
                holder.binding.titleText.text = item.title

                // The color is set on every bind, so the row has a known background while the
                // image loads and does not keep an earlier row's look.
                holder.binding.collectionBackground.setBackgroundColor(
                    ContextCompat.getColor(context, defaultBackgroundColor),
                )
                // Both branches set visibility, so a recycled row never keeps the previous
                // program's lock state.
                if (item.lockVisible) {
                    holder.binding.lockIcon.visibility = View.VISIBLE
                } else {
                    holder.binding.lockIcon.visibility = View.GONE
                }
                // Loading into the same view lets Glide replace any earlier request still pending
                // for this recycled row.
                Glide.with(holder.binding.collectionBackground)
                    .load(item.backgroundImageUrl)
                    .into(holder.binding.collectionBackground)
                // The count both selects the plural form and fills the format argument. With null,
                // the description is cleared, so a recycled row shows no earlier program's count.
                holder.binding.descriptionText.text = item.sessionCount?.let {
                    context.resources.getQuantityString(R.plurals.session, it, it)
                }
                // The listener is replaced on each bind and captures this bind's item, so a tap
                // reports the program now shown, not one seen before recycling.
                holder.binding.root.setOnClickListener {
                    listener.onProgramClick(item.id, item.sectionTitle)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else, so it covers every ProgramListingItem subtype; adding a subtype
        // makes it fail to compile until a code is assigned.
        return when (getItem(position)) {
            is ProgramListingItem.Error -> ERROR_TYPE
            is ProgramListingItem.NoInternet -> NO_INTERNET_TYPE
            is ProgramListingItem.Program -> PROGRAM_TYPE
            is ProgramListingItem.SectionTitle -> SECTION_TITLE_TYPE
            is ProgramListingItem.MoreContentSectionTitle -> MORE_CONTENT_SECTION_TYPE
        }
    }

    class ErrorViewHolder(val binding: SleepJourneyOfflineBinding) : ProgramListingItemViewHolder(binding.root)

    class SectionViewHolder(val binding: RowSectionTitleBinding) : ProgramListingItemViewHolder(binding.root)

    class ProgramViewHolder(val binding: RowProgramListingBinding) : ProgramListingItemViewHolder(binding.root)

    companion object {
        /**
         * Each code must be distinct, because the same value comes back as viewType in
         * onCreateViewHolder.
         */
        private const val NO_INTERNET_TYPE = 0
        private const val ERROR_TYPE = 1
        private const val SECTION_TITLE_TYPE = 2
        private const val PROGRAM_TYPE = 3
        private const val MORE_CONTENT_SECTION_TYPE = 4
        private val diff =
            object : DiffUtil.ItemCallback<ProgramListingItem>() {
                override fun areItemsTheSame(
                    oldItem: ProgramListingItem,
                    newItem: ProgramListingItem,
                ): Boolean =
                    when (oldItem) {
                        // Error, NoInternet and MoreContentSectionTitle carry no identity, so any
                        // old and new item of the same type counts as the same row.
                        ProgramListingItem.Error -> newItem is ProgramListingItem.Error
                        ProgramListingItem.NoInternet -> newItem is ProgramListingItem.NoInternet
                        ProgramListingItem.MoreContentSectionTitle ->
                            newItem is ProgramListingItem.MoreContentSectionTitle
                        is ProgramListingItem.Program -> {
                            // Programs match by id, so a changed title or count is shown as an
                            // update of the same row rather than as a removal and an insertion.
                            newItem is ProgramListingItem.Program &&
                                newItem.id == oldItem.id
                        }
                        is ProgramListingItem.SectionTitle -> {
                            // Section headings match by their text, so renaming a heading counts
                            // as removing one row and inserting another.
                            newItem is ProgramListingItem.SectionTitle &&
                                newItem.title == oldItem.title
                        }
                    }

                // A matched row is rebound only when equals reports a difference, so a field shown
                // in onBindViewHolder must take part in equals for a change to it to appear.
                override fun areContentsTheSame(
                    oldItem: ProgramListingItem,
                    newItem: ProgramListingItem,
                ): Boolean = oldItem == newItem
            }
    }
}
