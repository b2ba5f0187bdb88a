/*
 * Holds the title text of a section as one kind of ContentItem.
 */
package com.belletia.muse.main.programs.program

data class SectionContentItem(
    val title: String,
) : ContentItem()
