package com.belletia.muse.user.content.legacy_journeys_item

import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import javax.inject.Inject

@UserScope
class RealmJourneysItemStorage @Inject constructor(
    private val realm: Realm
) {

    fun getAllDownloadedItems(): Single<List<JourneysItem>> {
        // Results are copied out of Realm so they can leave the transaction thread and be read on
        // the io scheduler. The main-thread subscription supplies the Looper that async transactions
        // need.
        return Single.create<List<JourneysItem>> { emitter ->
            realm.executeTransactionAsync(
                {
                    val journeysItems = it.copyFromRealm(it.where(JourneysItem::class.java)
                            .equalTo("isDownloaded", true)
                            .findAll())

                    emitter.onSuccess(journeysItems)
                }, {}, {
                    emitter.onError(it)
                }
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Removes every JourneysItem, downloaded or not.
     */
    fun deleteAllJourneysItems(): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                realm.where(JourneysItem::class.java)
                        .findAll()
                        .deleteAllFromRealm()
            },
            {
                // Completes only after the transaction has committed.
                emitter.onComplete()
            },
            {
                emitter.onError(it)
            })
        }.subscribeOn(AndroidSchedulers.mainThread())
    }
}
