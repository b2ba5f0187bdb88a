/*
 * Singleton ContentItem for the more-content section row, described by its title string.
 */
package com.belletia.muse.main.programs.program

data object MoreContentSectionContentItem : ContentItem()
