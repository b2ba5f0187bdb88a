package com.belletia.muse.user.content.journeys

import com.belletia.muse.user.UserScope
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import javax.inject.Inject

@UserScope
class RealmJourneyContentStorage @Inject constructor(
    private val realm: Realm
) : JourneyContentStorage {

    override fun getJourney(id: String): Maybe<Journey> {
        // Runs the query in a background Realm transaction and copies the result out of Realm so it can be
        // read on other threads. Async transactions need a Looper thread, hence subscribing on the
        // main thread. A missing id completes empty.
        return Maybe.create<Journey> { emitter ->
            realm.executeTransactionAsync(
                {
                    it.where(Journey::class.java)
                        .equalTo("id", id)
                        .findFirst()?.let { journey ->
                            emitter.onSuccess(it.copyFromRealm(journey))
                        } ?: emitter.onComplete()
                }, {}, {
                    emitter.onError(it)
                }
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun getJourneyBlocking(id: String): Journey? {
        return realm.where(Journey::class.java)
            .equalTo("id", id)
            .findFirst()
            ?.freeze()
    }

    override fun getJourneys(ids: List<String>): Flowable<List<Journey>> {
        // With no ids there is no condition to put in the group, so no query is built.
        if (ids.isEmpty()) {
            return Flowable.just(emptyList())
        }

        val builder = realm.where(Journey::class.java)
            .beginGroup()

        // Joins the ids with "or" and no trailing "or", e.g. [a, b, c] gives (id == a or id == b
        // or id == c).
        ids.forEachIndexed { index, id ->
            builder.equalTo("id", id)

            if (index < ids.lastIndex) {
                builder.or()
            }
        }

        builder.endGroup()

        // The async results emit again on every change. Each emission is copied into a plain list.
        return builder
            .findAllAsync()
            .asFlowable()
            .map { ArrayList(it) }
    }
}
