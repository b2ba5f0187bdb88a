/*
 * Backs session id storage with Realm: one shared async query stream feeds every reader, while
 * saves and deletes each run as an async Realm transaction wrapped in a Completable that completes
 * or errors with that transaction.
 */
package com.belletia.muse.user.session_file

import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import javax.inject.Inject

class UserSessionIdRealmStorage @Inject constructor(private val realm: Realm) : UserSessionIdStorage {

    // Each emission is copied out of the live RealmResults into a plain list
    private val sessionIds: Flowable<List<UserSessionId>> = realm.where(UserSessionId::class.java)
            .findAllAsync().asFlowable().map { ArrayList(it) }

    override fun getSessionIds(): Flowable<List<UserSessionId>> = sessionIds

    /**
     * Nothing is written until the Completable is subscribed, and records whose primary key
     * already exists are updated rather than added again.
     */
    override fun createSaveSessionIdCompletable(id: List<UserSessionId>): Completable = Completable.create({ completableEmitter ->
        realm.executeTransactionAsync(
                { realm -> realm.copyToRealmOrUpdate(id) },
                { completableEmitter.onComplete() },
                { completableEmitter.onError(it) })
    })

    override fun createDeleteSessionIdCompletable(sessionId: UserSessionId): Completable {
        // Only the timestamp goes into the background transaction, which deletes every stored
        // record with that timestamp and simply completes if none match.
        val timestamp = sessionId.timestamp
        return Completable.create({ completableEmitter ->
            realm.executeTransactionAsync(
                    { realm -> realm.where(UserSessionId::class.java).equalTo("timestamp", timestamp).findAll().deleteAllFromRealm() },
                    { completableEmitter.onComplete() },
                    { completableEmitter.onError(it) })
        })
    }
}
