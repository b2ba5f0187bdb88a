package com.belletia.muse.main.programs.program

/**
 * What a list of module rows reports to its screen.
 */
interface ContentCallback {
    fun onContentClicked(contentItem: ProgramModuleContentItem)
    fun onContentDeleteClicked(contentItem: ProgramModuleContentItem)
}
