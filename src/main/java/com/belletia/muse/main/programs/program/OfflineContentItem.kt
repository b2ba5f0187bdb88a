/*
 * Singleton ContentItem for the offline row, described with the no-connection string.
 */
package com.belletia.muse.main.programs.program

data object OfflineContentItem : ContentItem()
