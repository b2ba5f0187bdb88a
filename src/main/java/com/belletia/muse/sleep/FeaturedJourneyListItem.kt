/*
 * Sealed row types for the featured journeys list: a journey row or an offline row, each reporting
 * a SleepListItemType view-type number.
 */
package com.belletia.muse.sleep

import com.belletia.muse.user.content.legacy_journeys_item.JourneysItem

sealed class FeaturedJourneyListItem : SleepListItemType {
  class ContentItem(val journey: JourneysItem) : FeaturedJourneyListItem() {
    override val itemViewType = SleepListItemType.CONTENT_ITEM_TYPE
  }

  class OfflineItem : FeaturedJourneyListItem() {
    override val itemViewType = SleepListItemType.OFFLINE_ITEM_TYPE
  }
}
