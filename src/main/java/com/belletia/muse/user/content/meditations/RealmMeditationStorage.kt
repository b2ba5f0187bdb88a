/*
 * Reads meditations from Realm in several ways: asynchronous transactions that emit detached
 * copies, a synchronous frozen lookup, and a live query over a set of ids.
 */
package com.belletia.muse.user.content.meditations

import com.belletia.muse.user.UserScope
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import javax.inject.Inject

@UserScope
class RealmMeditationStorage @Inject constructor(private val realm: Realm) : MeditationContentStorage {
    
    override fun getMeditation(id: String): Maybe<Meditation> {
        // Realm's async transaction callbacks bridge to the Maybe: an id with no match completes
        // empty, a match succeeds, and a transaction error is forwarded.
        return Maybe.create<Meditation> { source ->
            realm.executeTransactionAsync({
                val meditation = it.where(Meditation::class.java)
                        .equalTo("id", id)
                        .findFirst()

                if (meditation == null) {
                    source.onComplete()
                    return@executeTransactionAsync
                }

                // Copied out of Realm so the object can still be read after the async transaction
                // ends and on other threads; freezing is not allowed inside a write transaction.
                source.onSuccess(it.copyFromRealm(meditation))
            }, {}, {
                source.onError(it)
            })
        }
                .subscribeOn(AndroidSchedulers.mainThread())

    }

    override fun getMeditationBlocking(id: String): Meditation? {
        // Runs synchronously on the caller's thread and returns null when the id is missing.
        // Freezing makes the result immutable and readable from other threads.
        return realm.where(Meditation::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.freeze()

    }

    override fun getMeditations(ids: List<String>): Flowable<List<Meditation>> {
        // An empty list short-circuits, so no empty query group is built.
        if (ids.isEmpty()) {
            return Flowable.just(emptyList())
        }
        val query = realm.where(Meditation::class.java)
        query.beginGroup()
        // Builds (id == a OR id == b OR id == c). or() is added only between terms, so three ids
        // give two or() calls.
        ids.forEachIndexed { index, id ->
            query.equalTo("id", id)

            if (index < ids.lastIndex) {
                query.or()
            }
        }
        query.endGroup()

        // The async results emit again whenever matching data changes, and each emission is copied
        // into a plain list.
        return query.findAllAsync()
                .asFlowable()
                .map { ArrayList(it) }
    }

    override fun getAllMeditations(): Maybe<List<Meditation>> {
        return Maybe.create<List<Meditation>> { source ->
            realm.executeTransactionAsync({
                val result = it.where(Meditation::class.java).findAll()

                // A table with no meditations still succeeds, with an empty list.
                source.onSuccess(it.copyFromRealm(result))
            }, {}, {
                source.onError(it)
            })
        }
                .subscribeOn(AndroidSchedulers.mainThread())
    }
}
