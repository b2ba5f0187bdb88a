/*
 * Provides the RecyclerView holder base for module rows and a shared helper that turns any
 * ContentItem into a readable description string. For module items the text starts with a phrase
 * picked from the download and progress state, followed by the module name and description. Other
 * item kinds map to a fixed title or message.
 */
package com.belletia.muse.main.programs.program

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belletia.muse.R
import com.belletia.muse.user.content.ContentLoaderStatus

sealed class ModuleItemViewHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * DOWNLOADED and any state other than AVAILABLE or DOWNLOADING fall to the inner checks,
         * where completion is tested before the subscription lock, so a completed locked module
         * reads as replay.
         */
        fun setContentDescription(context: Context, item: ContentItem): String {
            val loadingState = if (item is ProgramModuleContentItem) {
                when (item.contentLoaderStatus) {
                    ContentLoaderStatus.AVAILABLE -> context.getString(R.string.program_module_selector_tap_to_download)
                    ContentLoaderStatus.DOWNLOADING -> context.getString(R.string.program_module_selector_downloading)
                    else -> {
                        when {
                            item.isCompleted -> context.getString(R.string.program_module_selector_tap_to_replay)
                            item.isSubscriptionLocked -> context.getString(R.string.program_module_selector_locked_content)
                            else -> context.getString(R.string.program_module_selector_tap_to_start)
                        }
                    }
                }
            } else {
                ""
            }
            // The when has no else, so any new ContentItem subtype needs a branch here. For a
            // module, null name or description become empty, which leaves extra spaces, for
            // example "<state> Name ".
            return when (item) {
                is ProgramModuleContentItem -> "${loadingState} ${item.module.name.orEmpty()} ${item.module.description.orEmpty()}"
                is SectionContentItem -> {
                    item.title
                }
                ErrorContentItem -> {
                    context.getString(R.string.unknown_error_occurred)
                }
                MoreContentSectionContentItem -> {
                    context.getString(R.string.program_more_content_section_title)
                }
                OfflineContentItem -> {
                    context.getString(R.string.error_no_internet_connection)
                }
            }
        }
    }
}
