/*
 * Storage contract for journeys: observable queries for all journeys or one, detached copies,
 * saving with a downloaded flag, deletion, and a direct downloaded check.
 */
package com.belletia.muse.user.fmod_content

import io.reactivex.Flowable

interface FmodStorage {
  fun getSavedJourneys(): Flowable<List<JourneysItem>>
  fun getJourneyFlowable(journeyId: String): Flowable<List<JourneysItem>>
  fun getFromRealm(list: List<JourneysItem>): List<JourneysItem>
  fun saveFmodContent(item: JourneysItem, isDownloaded: Boolean)
  fun deleteJourneysItem(item: JourneysItem)
  fun isJourneyDownloaded(journeyId: String): Boolean
}
