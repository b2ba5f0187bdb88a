/*
 * Keeps journeys in Realm. Queries run asynchronously and are exposed as Flowables that emit again
 * when results change. Writes go through transactions, and getFromRealm turns managed objects into
 * detached copies for use outside Realm.
 */
package com.belletia.muse.user.fmod_content

import com.belletia.muse.user.UserScope

import io.reactivex.Flowable
import io.realm.Realm

import javax.inject.Inject

@UserScope
class FmodContentRealmStorage @Inject constructor(
    private val realm: Realm
) : FmodStorage {

    /**
     * Each emission copies the live results into an ArrayList, but the items themselves are still
     * managed Realm objects.
     */
    override fun getSavedJourneys(): Flowable<List<JourneysItem>> {
        return realm
                .where(JourneysItem::class.java)
                .findAllAsync()
                .asFlowable()
                .map { ArrayList(it) }
    }

    override fun getJourneyFlowable(journeyId: String): Flowable<List<JourneysItem>> {
        return realm.where(JourneysItem::class.java)
                .equalTo("id", journeyId)
                .findAllAsync()
                .asFlowable()
                .map { ArrayList(it) }
    }

    /**
     * Returns unmanaged copies that stay usable after this Realm closes.
     */
    override fun getFromRealm(list: List<JourneysItem>): List<JourneysItem> {
        return realm.copyFromRealm(list)
    }

    override fun saveFmodContent(
        item: JourneysItem,
        isDownloaded: Boolean
    ) {
        // The asynchronous transaction commits later, so an immediate isJourneyDownloaded call may
        // still read the old flag. copyToRealmOrUpdate replaces any stored item that has the same
        // primary key.
        realm.executeTransactionAsync { realmInstance ->
            realmInstance.copyToRealmOrUpdate(item).isDownloaded = isDownloaded
        }
    }

    /**
     * Runs synchronously on the calling thread and deletes every stored item with a matching id.
     * If none match, nothing changes.
     */
    override fun deleteJourneysItem(item: JourneysItem) {
        realm.executeTransaction { transactionRealm ->
            transactionRealm.where(JourneysItem::class.java)
                .equalTo("id", item.id)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Synchronous lookup. An unknown id yields false.
     */
    override fun isJourneyDownloaded(journeyId: String): Boolean {
        val journey = realm.where(JourneysItem::class.java).equalTo(
            "id",
            journeyId
        ).findFirst()
        return journey?.isDownloaded ?: false
    }
}
