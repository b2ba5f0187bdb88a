/*
 * Sealed row types for the sleep content list: teacher-name headers, wrapped
 * DownloadableContentItem entries and an offline row. Each reports its SleepListItemType number,
 * so a list can choose the row layout.
 */
package com.belletia.muse.sleep.content

import com.belletia.muse.main.programs.program.DownloadableContentItem
import com.belletia.muse.sleep.SleepListItemType

sealed class SleepContentListItem : SleepListItemType {
  /**
   * isSticky defaults to false, and the header always reports HEADER_TYPE, since the setter is
   * private and never called here.
   */
  class ListHeaderItem(val teacherName: String, val isSticky: Boolean = false) : SleepContentListItem() {
    override var itemViewType: Int = SleepListItemType.HEADER_TYPE
      private set
  }

  class ContentItem(val contentItem: DownloadableContentItem) : SleepContentListItem() {
    override val itemViewType = SleepListItemType.CONTENT_ITEM_TYPE
  }

  class OfflineItem : SleepContentListItem() {
    override val itemViewType = SleepListItemType.OFFLINE_ITEM_TYPE
  }
}
