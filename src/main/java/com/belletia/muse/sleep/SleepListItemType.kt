/*
 * Shared view-type numbers that list rows report through itemViewType.
 */
package com.belletia.muse.sleep

interface SleepListItemType {
  companion object {
    const val HEADER_TYPE = 0
    const val CONTENT_ITEM_TYPE = 1
    const val OFFLINE_ITEM_TYPE = 2
  }

  val itemViewType: Int
}
