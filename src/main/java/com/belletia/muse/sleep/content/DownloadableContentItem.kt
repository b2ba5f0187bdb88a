/*
 * Read-only description of a sleep content entry: text and image URLs for display, and whether it
 * can be downloaded.
 */
package com.belletia.muse.sleep.content

interface DownloadableContentItem {
  val contentId: String
  val contentTitle: String
  val teacherName: String
  val techniqueTitle: String
  val teacherImageUrl: String
  val soundscapeImageUrl: String
  val contentDuration: String
  val availableForDownload: Boolean
}
