/*
 * Stores per-day meditation summaries in Realm and reads them back as a change stream sorted by
 * date. Writes and bulk deletes are wrapped in Completables over async Realm transactions, and a
 * synchronous delete is also offered. The query and the delete share the injected Realm instance.
 * The per-type checks report whether any stored day has time recorded for that session type.
 */
package com.belletia.muse.user.session.day_summaries

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class UserMeditationDayRealmStorage @Inject constructor(
    internal val realm: Realm
) : UserMeditationDayStorage {
    /**
     * Built at construction, so the async query is registered as soon as the storage exists. On
     * each change, the sorted RealmResults are copied out as detached snapshots: a refresh updates
     * the stored objects in place, so an earlier list kept by a subscriber would change with it.
     */
    private val daySummaries: Flowable<List<UserMeditationDaySummary>> =
        realm.where(UserMeditationDaySummary::class.java).findAllAsync()
            .sort("rawDate", Sort.ASCENDING).asFlowable().map { realm.copyFromRealm(it) }

    override fun getDaySummaries() = daySummaries

    /**
     * All summaries are written in one transaction, so either all of them are saved or none are.
     * An existing row with the same key is updated rather than duplicated.
     */
    override fun createSaveSummariesCompletable(summaries: List<UserMeditationDaySummary>): Completable =
        Completable.create { emitter ->
            realm.executeTransactionAsync(
                Realm.Transaction { r ->
                    for (summary in summaries) {
                        r.copyToRealmOrUpdate(summary)
                    }
                },
                Realm.Transaction.OnSuccess { emitter.onComplete() },
                Realm.Transaction.OnError { throwable -> emitter.onError(throwable) }
            )
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Runs on the caller's thread and blocks until the delete commits, unlike
     * createDeleteAllSummariesCompletable.
     */
    override fun deleteAllSummaries() {
        realm.executeTransaction(createDeleteAllSummariesTransaction())
    }

    override fun createDeleteAllSummariesCompletable(): Completable =
        Completable.create { emitter ->
            realm.executeTransactionAsync(
                createDeleteAllSummariesTransaction(),
                Realm.Transaction.OnSuccess { emitter.onComplete() },
                Realm.Transaction.OnError { throwable -> emitter.onError(throwable) }
            )
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Shared by the blocking delete and the async delete so both remove the same rows: every
     * UserMeditationDaySummary.
     */
    private fun createDeleteAllSummariesTransaction(): Realm.Transaction {
        return Realm.Transaction { realm ->
            val summaries = realm.where(UserMeditationDaySummary::class.java)
                .findAll()
            summaries.deleteAllFromRealm()
        }
    }

    /**
     * True when any stored row of this type has more than zero seconds; zero-second rows and an
     * empty table give false. The other session checks follow the same rule.
     */
    override fun isGuidedSessionComplete(): Boolean {
        val guidedSessionData =
            realm.where(GuidedUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return guidedSessionData != null
    }

    override fun isMindSessionComplete(): Boolean {
        val mindSessionData =
            realm.where(MindUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return mindSessionData != null
    }

    override fun isHeartSessionComplete(): Boolean {
        val heartSessionData =
            realm.where(HeartUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return heartSessionData != null
    }

    override fun isBodySessionComplete(): Boolean {
        val bodySessionData =
            realm.where(BodyUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return bodySessionData != null
    }

    override fun isBreathSessionComplete(): Boolean {
        val breathSessionData =
            realm.where(BreathUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return breathSessionData != null
    }

    override fun isTimerSessionComplete(): Boolean {
        val timerSessionData =
            realm.where(TimerUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return timerSessionData != null
    }

    override fun isFoxSessionComplete(): Boolean {
        val foxSessionData =
            realm.where(FoxUserMeditationDaySummary::class.java).greaterThan("totalSeconds", 0)
                .findFirst()

        return foxSessionData != null
    }
}
