/*
 * Program item holding one module with its loader status, loader percentage and whether it is
 * completed.
 */
package com.belletia.muse.programs

import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.programs.ProgramModule

data class ProgramModuleContent(
    val module: ProgramModule,
    val contentLoaderStatus: ContentLoaderStatus,
    val contentLoaderPercentage: Int,
    val isCompleted: Boolean,
) : ProgramItem()
