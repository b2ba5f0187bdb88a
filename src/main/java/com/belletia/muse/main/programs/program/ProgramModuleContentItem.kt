/*
 * Describes one module of a program as a ContentItem, with its loader status and percentage,
 * completion, two lock flags, program type and an optional byte size.
 */
package com.belletia.muse.main.programs.program

import com.belletia.muse.user.content.ContentLoaderStatus
import com.belletia.muse.user.content.modules.ProgramModule

data class ProgramModuleContentItem(
    val programId: String,
    val module: ProgramModule,
    val contentLoaderStatus: ContentLoaderStatus,
    val contentLoaderPercentage: Int,
    val isCompleted: Boolean,
    val isSubscriptionLocked: Boolean,
    val isProgressiveLocked: Boolean,
    val programType: ProgramType,
    val fileSizeBytes: Long? = null
) : ContentItem()
