/*
 * Shows a session history list in which date header rows and session rows are mixed, and forwards
 * taps on session rows to the caller. getItemViewType picks a row kind from the item's class,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it through bind. The
 * DiffUtil callback matches rows across list updates. A separate callback fires near the end of
 * the list so the caller can load more rows.
 */
package com.belletia.muse.main.me.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.databinding.RowMeMeditateSessionsTitleFlatBinding
import com.belletia.muse.databinding.RowMeSessionContentFlatBinding

class MeSessionListAdapter(
    private val context: Context,
    private val clickListener: (SessionListContent) -> Unit
) : ListAdapter<SessionListItem, MeSessionListAdapter.BaseSessionViewHolder>(SessionItemDiffCallback()) {

    private val sessionsTitleType = 0
    private val sessionContentType = 1
    /**
     * Distance from the end of the list at which bottomReachedListener fires.
     */
    private val bottomThreshold = 10

    var bottomReachedListener: (() -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSessionViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            sessionsTitleType -> {
                SessionsTitleViewHolder(RowMeMeditateSessionsTitleFlatBinding.inflate(inflater))
            }
            sessionContentType -> {
                SessionContentViewHolder(context, RowMeSessionContentFlatBinding.inflate(inflater), clickListener)
            }
            else -> throw NotImplementedError("View type: $viewType not implemented")
        }
    }


    override fun onBindViewHolder(holder: BaseSessionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Notify when the bound item is bottomThreshold items away from the end of the list
        if (position == itemCount - bottomThreshold) {
            bottomReachedListener?.invoke()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a SessionListTitle is treated as content.
        // SessionContentViewHolder then casts it to SessionListContent, and that cast throws for
        // any other item type.
        return when (getItem(position)) {
            is SessionListTitle -> sessionsTitleType
            else -> sessionContentType
        }
    }

    abstract class BaseSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: SessionListItem)
    }

    class SessionsTitleViewHolder(val binding: RowMeMeditateSessionsTitleFlatBinding) :
        BaseSessionViewHolder(binding.root) {

        override fun bind(item: SessionListItem) {
            val title = item as SessionListTitle
            binding.rowMeSessionTitleTvDate.setText(title.date)
            binding.rowMeSessionTitleTvTotal.setText(title.totalTime)
        }
    }

    class SessionContentViewHolder(
        private val context: Context,
        private val binding: RowMeSessionContentFlatBinding,
        private val clickListener: (SessionListContent) -> Unit
    ) :
        BaseSessionViewHolder(binding.root) {

        override fun bind(item: SessionListItem) {
            val content = item as SessionListContent

            binding.rowMeSessionContentLayoutImages.visibility =
                if (content.sessionReviewType == SessionReviewType.STUDY) View.INVISIBLE else View.VISIBLE
            binding.rowMeSessionContentIvSessionTypeIcon.setImageResource(content.sessionReviewType.lightModeIcon)
            // Sessions that are not yet synchronized remotely show a half-transparent icon.
            binding.rowMeSessionContentIvSessionTypeIcon.alpha = if (content.synchronizedRemotely.not()) 0.5f else 1f
            binding.rowMeSessionContentTvTitle.text = content.title
            binding.rowMeSessionContentTvDescription.text = content.description

            // The journal line is hidden only when there is no note and no file. Otherwise an
            // upload status takes priority over the note text.
            if (content.journalNote.isEmpty() && content.sessionFileUploadStatus == SessionFileUploadStatus.NO_FILE) {
                binding.rowMeSessionContentTvJournal.visibility = View.GONE
            } else {
                binding.rowMeSessionContentTvJournal.visibility = View.VISIBLE
                binding.rowMeSessionContentTvJournal.text = when (content.sessionFileUploadStatus) {
                    SessionFileUploadStatus.PENDING -> context.getString(R.string.session_history_file_status_pending)
                    SessionFileUploadStatus.UPLOADING -> context.getString(R.string.session_history_file_status_uploading)
                    SessionFileUploadStatus.NO_FILE -> content.journalNote
                }
            }

            binding.rowMeSessionContentVDivider.visibility =
                if (content.isLastInGroup) View.GONE else View.VISIBLE


            // The listener is set again on every bind, so a recycled view always reports the item
            // it currently shows.
            itemView.setOnClickListener {
                // STUDY sessions are not clickable
                if (content.sessionReviewType != SessionReviewType.STUDY) {
                    clickListener(item)
                }
            }
        }
    }

    class SessionItemDiffCallback : DiffUtil.ItemCallback<SessionListItem>() {
        override fun areItemsTheSame(oldItem: SessionListItem, newItem: SessionListItem): Boolean {
            return when {
                // Session rows are matched by timestamp and header rows by date. A session row and
                // a header row never match.
                oldItem is SessionListContent && newItem is SessionListContent -> oldItem.utcTimestamp == newItem.utcTimestamp
                oldItem is SessionListTitle && newItem is SessionListTitle -> oldItem.date == newItem.date
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: SessionListItem, newItem: SessionListItem): Boolean {
            // Relies on the items' equals, so any field change makes DiffUtil rebind the row.
            return oldItem == newItem
        }
    }

}
