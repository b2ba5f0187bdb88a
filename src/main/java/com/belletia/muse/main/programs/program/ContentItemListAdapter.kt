package com.belletia.muse.main.programs.program

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belletia.muse.databinding.RowCourseProgramModuleBinding
import com.belletia.muse.databinding.RowModuleSectionBinding

/**
 * Shows module rows, and a title row for every other item. moduleToScrollTo is highlighted; with
 * useFloatingNavBar the downloaded modules can be swiped open to delete them.
 */
class ContentItemListAdapter(
    private val context: Context,
    private val callback: ContentCallback,
    private val moduleToScrollTo: String?,
    private val useFloatingNavBar: Boolean
) : ListAdapter<ContentItem, ModuleItemViewHolder>(createDiffUtilItemCallback(moduleToScrollTo)) {

    companion object {
        private const val MODULE = 0
        private const val TITLE = 1

        /**
         * Modules are the same item when their program and module ids match; the other items
         * when they are equal. The highlighted module always binds again.
         */
        fun createDiffUtilItemCallback(moduleId: String?) = object : DiffUtil.ItemCallback<ContentItem>() {
            override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean =
                if (oldItem is ProgramModuleContentItem && newItem is ProgramModuleContentItem) {
                    oldItem.programId == newItem.programId && oldItem.module.id == newItem.module.id
                } else {
                    oldItem == newItem
                }

            override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean =
                oldItem == newItem && (newItem !is ProgramModuleContentItem || newItem.module.id != moduleId)
        }
    }

    override fun getItemViewType(position: Int) = if (getItem(position) is ProgramModuleContentItem) MODULE else TITLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MODULE) {
            CourseModuleItemViewHolder(
                RowCourseProgramModuleBinding.inflate(inflater, parent, false),
                context,
                callback,
                moduleToScrollTo,
                useFloatingNavBar
            )
        } else {
            TitleItemViewHolder(RowModuleSectionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ModuleItemViewHolder, position: Int) {
        when (holder) {
            is CourseModuleItemViewHolder -> holder.bind(getItem(position))
            is TitleItemViewHolder -> holder.bind(context, getItem(position))
        }
    }
}

/**
 * A section title, or the text of the error, offline and more-content rows.
 */
class TitleItemViewHolder(private val binding: RowModuleSectionBinding) : ModuleItemViewHolder(binding.root) {
    fun bind(context: Context, item: ContentItem) {
        binding.titleText.text = setContentDescription(context, item)
    }
}
