/*
 * Stores UserSessionId records in Realm as the implementation of UserSessionIdStorage. Reads
 * arrive as a Flowable of lists. Saves and deletes run as asynchronous Realm transactions wrapped
 * in Completables that complete or fail with the transaction.
 */
package com.belletia.muse.user.session.files

import io.reactivex.Completable
import io.reactivex.Flowable
import io.realm.Realm
import javax.inject.Inject

class UserSessionIdRealmStorage @Inject constructor(
        private val realm: Realm
) : UserSessionIdStorage {

    /**
     * Only loaded results pass the filter, and each one is copied into an ArrayList, so
     * subscribers get a plain list rather than the live results.
     */
    override val sessionIds: Flowable<List<UserSessionId>> = realm.where(UserSessionId::class.java).findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .map<List<UserSessionId>> { ArrayList(it) }

    override fun createSaveSessionIdCompletable(id: List<UserSessionId>): Completable {
        // Because timestamp is the primary key, saving a record whose timestamp already exists
        // overwrites it instead of adding a duplicate.
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                realm.copyToRealmOrUpdate(id)
            }, {
                emitter.onComplete()
            }, { error ->
                emitter.onError(error)
            })
        }
    }

    override fun createDeleteSessionIdCompletable(sessionId: UserSessionId): Completable {
        // The timestamp is read here, outside the transaction, and the delete then removes every
        // record that has that timestamp.
        val timestamp = sessionId.timestamp
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                realm.where(UserSessionId::class.java)
                        .equalTo("timestamp", timestamp)
                        .findAll()
                        .deleteAllFromRealm()
            }, {
                emitter.onComplete()
            }, { error ->
                emitter.onError(error)
            })
        }
    }

}
