/*
 * Renders one row of a program's module list in a RecyclerView, filling the title, techniques,
 * teacher image, duration footer, status icons and swipe-to-delete from a ContentItem. bind is the
 * single entry point: it dispatches on the item type, and only ProgramModuleContentItem rows get
 * content, the delete swipe, load status and a click handler. Each helper sets its views in both
 * branches, because holders are reused for different items and a stale visibility or color would
 * otherwise carry over. Row taps and delete taps go to the ContentCallback, deeplinkModuleId picks
 * the row to highlight, and deleteEnabled gates the swipe.
 */
package com.belletia.muse.main.programs.program

import android.content.Context
import android.text.format.Formatter
import android.view.View
import androidx.core.content.ContextCompat
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.belletia.muse.R
import com.belletia.muse.databinding.RowCourseProgramModuleBinding
import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.utils.SessionLength
import com.belletia.muse.utils.ext.getColorFromAttr
import com.belletia.muse.utils.ext.loadImage

/**
 * deeplinkModuleId is compared with each module id to pick the highlight color, and deleteEnabled,
 * together with the download state, decides whether the row can be swiped open.
 */
class CourseModuleItemViewHolder(
    val binding: RowCourseProgramModuleBinding,
    val context: Context,
    val callback: ContentCallback,
    private val deeplinkModuleId: String?,
    private val deleteEnabled: Boolean
) : ModuleItemViewHolder(binding.root) {

    fun bind(item: ContentItem) = binding.run {
        // Only module items carry content to show, so error, more-content, offline and section
        // items leave the row's views as they are.
        when (item) {
            is ProgramModuleContentItem -> bindProgramModuleContentItem(item)
            is ErrorContentItem,
            is MoreContentSectionContentItem,
            is OfflineContentItem -> { /* no action */ }
            is SectionContentItem -> { /* no action */ }
        }

        // The delete swipe, status icons and click callback are set up for module items only.
        if (item is ProgramModuleContentItem) {
            setupDeleteButton(item)
            setupLoadStatus(item)

            moduleRow.setOnClickListener {
                callback.onContentClicked(item)
            }
        }

        setContentDescription(context, item)

        // forceLayout flags the row to be measured and laid out again on the next layout pass,
        // after the text and visibility changes above.
        moduleRow.forceLayout()
    }

    private fun bindProgramModuleContentItem(item: ProgramModuleContentItem) = binding.run {
        val meditation = item.module.meditation
        val journey = item.module.journey
        // Meditation takes precedence if both are set. With neither, techniques and image are
        // hidden and the footer can show only the file size.
        when {
            meditation != null -> {
                bindTechniques(meditation.techniques)
                bindPreviewImage(meditation.teacher?.teacherImageURL)
                bindDurationFooter(
                    duration = meditation.duration,
                    fileSizeBytes = item.fileSizeBytes
                )
            }
            journey != null -> {
                bindTechniques(journey.techniques)
                bindPreviewImage(journey.teacher?.teacherImageURL)
                bindDurationFooter(
                    duration = journey.duration,
                    fileSizeBytes = item.fileSizeBytes
                )
            }
            else -> {
                bindTechniques(emptyList())
                bindPreviewImage(null)
                bindDurationFooter(duration = null, fileSizeBytes = item.fileSizeBytes)
            }
        }
        setupDescriptionFooter(item.module.description)
        titleText.text = item.module.name

        // Both branches set a color so that a recycled holder does not keep the highlight of an
        // earlier deeplinked row.
        if (item.module.id == deeplinkModuleId) {
            moduleRow.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.program_module_selected_color
                )
            )
        } else {
            moduleRow.setBackgroundColor(context.getColorFromAttr(R.attr.frontSurface))
        }
    }

    private fun bindTechniques(techniques: List<String>) = binding.run {
        if (techniques.isNotEmpty()) {
            // For example, techniques ["Breath", "Focus"] give the header "Breath • Focus".
            titleHeaderText.text = techniques.joinToString(separator = " • ")
            titleHeaderText.visibility = View.VISIBLE
        } else {
            titleHeaderText.visibility = View.GONE
        }
    }

    private fun setupLoadStatus(item: ProgramModuleContentItem) = binding.run {
        // All four indicators are hidden first so that exactly one, chosen below, ends up visible
        // on a reused row.
        moduleLoader.visibility = View.INVISIBLE
        completeCheckMark.visibility = View.INVISIBLE
        completeDeletedCheckMark.visibility = View.INVISIBLE
        lockedProgramImageView.visibility = View.INVISIBLE

        // Order matters: a lock hides progress and completion, an active download shows progress
        // before completion, and completion outranks the plain status.
        when {
            item.isSubscriptionLocked || item.isProgressiveLocked -> {
                lockedProgramImageView.visibility = View.VISIBLE
            }
            item.contentLoaderStatus == ContentLoaderStatus.DOWNLOADING -> {
                moduleLoader.loadingState = item.contentLoaderStatus
                moduleLoader.progress = item.contentLoaderPercentage
                moduleLoader.visibility = View.VISIBLE
            }
            item.isCompleted -> {
                // A completed module shows the plain check when its file is stored, and the
                // deleted-check variant in every other state.
                if (item.contentLoaderStatus == ContentLoaderStatus.DOWNLOADED) {
                    completeCheckMark.visibility = View.VISIBLE
                } else {
                    completeDeletedCheckMark.visibility = View.VISIBLE
                }
            }
            else -> {
                // This shows the status without setting progress, so the loader keeps whatever
                // progress value it last had.
                moduleLoader.loadingState = item.contentLoaderStatus
                moduleLoader.visibility = View.VISIBLE
            }
        }
    }

    private fun setupDescriptionFooter(description: String? = null) = binding.run {
        // A null or empty description hides the footer.
        if (description?.isEmpty() == false) {
            tvProgramModuleDescription.text = description
            tvProgramModuleDescription.visibility = View.VISIBLE
        } else {
            tvProgramModuleDescription.visibility = View.GONE
        }
    }

    private fun bindDurationFooter(
        duration: Int?,
        fileSizeBytes: Long? = null
    ) = binding.run {
        // A zero or negative duration counts as missing, so only the file size can show.
        val durationStr = if (duration != null && duration > 0) {
            SessionLength.smartFormat(duration)
        } else null

        val fileSizeStr = fileSizeBytes?.let { Formatter.formatFileSize(context, it) }

        // Missing parts are dropped, so the result is "duration • size", a single part, or empty
        // when both are null, which hides the view.
        val durationToDisplay = listOfNotNull(durationStr, fileSizeStr)
            .joinToString(separator = " • ")

        if (durationToDisplay.isNotEmpty()) {
            tvProgramModuleDuration.text = durationToDisplay
            tvProgramModuleDuration.visibility = View.VISIBLE
        } else {
            tvProgramModuleDuration.visibility = View.GONE
        }
    }

    private fun bindPreviewImage(teacherImageUrl: String?) = binding.run {
        // A null or empty URL hides the image instead of loading nothing into it.
        if (teacherImageUrl?.isNotEmpty() == true) {
            contentImageView.visibility = View.VISIBLE
            contentImageView.loadImage(teacherImageUrl)
        } else {
            contentImageView.visibility = View.GONE
        }
    }

    private fun setupDeleteButton(item: ProgramModuleContentItem) {
        val isDownloaded = item.contentLoaderStatus == ContentLoaderStatus.DOWNLOADED

        // The layout is closed without animation so that a reused row never appears already swiped
        // open.
        binding.root.close(false)
        // Dragging is locked unless delete is enabled and the module is downloaded, so only stored
        // content can reveal the delete button.
        binding.root.setLockDrag(!deleteEnabled || !isDownloaded)
        // The row is not clickable while it slides or is open, so a swipe does not also fire
        // onContentClicked. Clicks come back only when it closes.
        binding.root.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SwipeRevealLayout?) {
                binding.moduleRow.isClickable = false
            }

            override fun onClosed(view: SwipeRevealLayout?) {
                binding.moduleRow.isClickable = true
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                binding.moduleRow.isClickable = false
            }
        })
        // The delete tap is forwarded for this item. The swipe is not closed here.
        binding.deleteModuleButton.setOnClickListener {
            callback.onContentDeleteClicked(item)
        }
    }
}
