/*
 * Feeds a RecyclerView of session history in which date headers and session rows share one list of
 * SessionListItem. Each item's subtype picks a view type, and the view type together with the
 * style picks the row layout. The matching holder then casts the item back to its subtype to fill
 * the row. ListAdapter compares each submitted list using the diff callback below, so only changed
 * rows rebind. While binding, the adapter fires bottomReachedListener near the end of the list so
 * the owner can react.
 */
package com.belletia.muse.me.sessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.meditate.getNoShadowIcon
import com.belletia.muse.utils.EmotionMap

class MeSessionListAdapter(
    private val clickListener: (SessionListContent) -> Unit,
    private val style: MeSessionsActivity.Style
) : ListAdapter<SessionListItem, MeSessionListAdapter.BaseSessionViewHolder>(SessionItemDiffCallback()) {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * code throws.
     */
    private val sessionsTitleType = 0
    private val sessionContentType = 1
    /**
     * Distance from the end at which the listener fires: with 50 items, binding position 40
     * triggers it.
     */
    private val bottomThreshold = 10
    /**
     * Set by the owner after construction; while it is null, reaching the threshold does nothing.
     */
    var bottomReachedListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSessionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            sessionsTitleType -> {
                val layout: Int
                when (style) {
                    MeSessionsActivity.Style.MEDITATE -> {
                        layout = R.layout.row_me_meditate_sessions_title_flat
                    }
                    MeSessionsActivity.Style.SLEEP -> {
                        layout = R.layout.row_me_sleep_sessions_title_flat
                    }
                }
                // Inflated with a null parent, so attributes on the row's root layout params are
                // not applied and RecyclerView supplies default params.
                SessionsTitleViewHolder(inflater.inflate(layout, null))
            }
            sessionContentType -> {
                val layout = when (style) {
                    MeSessionsActivity.Style.MEDITATE -> R.layout.row_me_meditate_session_content_flat
                    MeSessionsActivity.Style.SLEEP -> R.layout.row_me_sleep_session_content_flat
                }
                SessionContentViewHolder(inflater.inflate(layout, null), clickListener)
            }
            else -> {
                // Not reached through getItemViewType, which returns only the two codes above.
                throw NotImplementedError("View type: $viewType not implemented")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseSessionViewHolder, position: Int) {
        holder.bind(getItem(position))
        // Notify the listener once binding reaches bottomThreshold items from the end
        if (position == itemCount - bottomThreshold) {
            bottomReachedListener?.invoke()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a SessionListTitle is treated as content, and
        // SessionContentViewHolder casts it to SessionListContent.
        return if (getItem(position) is SessionListTitle) {
            sessionsTitleType
        } else {
            sessionContentType
        }
    }

    abstract class BaseSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SessionListItem)
    }

    class SessionsTitleViewHolder(itemView: View) : BaseSessionViewHolder(itemView) {
        private val tvDate: TextView = itemView.findViewById(R.id.rowMeSessionTitle_tvDate)
        /**
         * Nullable so a title layout without this view still binds, with the total simply skipped.
         */
        private val tvDescription: TextView? = itemView.findViewById(R.id.rowMeSessionTitle_tvTotal)

        override fun bind(item: SessionListItem) {
            // The cast holds because getItemViewType routes only SessionListTitle items to this
            // holder.
            with(item as SessionListTitle) {
                tvDate.text = this.date
                tvDescription?.text = this.totalTime
            }
        }
    }

    class SessionContentViewHolder(itemView: View, private val clickListener: (SessionListContent) -> Unit) :
        BaseSessionViewHolder(itemView) {

        private val ivIcon: ImageView = itemView.findViewById(R.id.rowMeSessionContent_ivSessionTypeIcon)
        private val tvTitle: TextView = itemView.findViewById(R.id.rowMeSessionContent_tvTitle)
        private val tvDescription: TextView = itemView.findViewById(R.id.rowMeSessionContent_tvDescription)
        private val tvJournalNote: TextView = itemView.findViewById(R.id.rowMeSessionContent_tvJournal)
        /**
         * Nullable so a content layout without an emoji view still binds; every use goes through a
         * safe call.
         */
        private val ivEmoji: ImageView? = itemView.findViewById(R.id.rowMeSessionContent_ivEmoji)
        private val viewDivider: View = itemView.findViewById(R.id.rowMeSessionContent_vDivider)

        override fun bind(item: SessionListItem) {
            with(item as SessionListContent) {
                ivIcon.setImageResource(this.sessionType.getNoShadowIcon())
                // Sessions not yet synchronized remotely show a half-transparent icon.
                ivIcon.alpha = if (this.synchronizedRemotely) 1.0f else 0.5f
                tvTitle.text = this.title
                tvDescription.text = this.description
                // Visibility is set in both branches because holders are reused, so a row without
                // a note must hide a note left by an earlier item.
                if (this.journalNote.isEmpty()) {
                    tvJournalNote.visibility = View.GONE
                } else {
                    tvJournalNote.visibility = View.VISIBLE
                    tvJournalNote.text = this.journalNote
                }
                if (this.emotion != JournalEmotion.NONE) {
                    ivEmoji?.visibility = View.VISIBLE
                    ivEmoji?.let {
                        it.setImageDrawable(
                            EmotionMap.getDrawableByEmotion(
                                this.emotion,
                                it.context
                            )
                        )
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the emoji's space reserved in the row.
                    ivEmoji?.visibility = View.INVISIBLE
                }
                // The divider is hidden under the last session of a group.
                viewDivider.visibility = if (this.isLastInGroup) View.GONE else View.VISIBLE
                // The listener is replaced on every bind, so a reused row reports its current
                // item.
                itemView.setOnClickListener {
                    clickListener(this)
                }
            }
        }
    }

    class SessionItemDiffCallback : DiffUtil.ItemCallback<SessionListItem>() {
        /**
         * Identity compares content rows by UTC timestamp and headers by date string; a header
         * never matches a content row.
         */
        override fun areItemsTheSame(oldItem: SessionListItem, newItem: SessionListItem): Boolean {
            return when {
                oldItem is SessionListContent && newItem is SessionListContent -> {
                    oldItem.utcTimestamp == newItem.utcTimestamp
                }
                oldItem is SessionListTitle && newItem is SessionListTitle -> {
                    oldItem.date == newItem.date
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: SessionListItem, newItem: SessionListItem): Boolean {
            // Relies on the items' equals. If that falls back to reference identity, every item in
            // a resubmitted list counts as changed and rebinds.
            return oldItem == newItem
        }
    }
}
