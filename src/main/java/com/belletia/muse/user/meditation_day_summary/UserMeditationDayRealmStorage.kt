/*
 * Stores per-day meditation summaries in Realm and reads them back as a change stream sorted by
 * date. Writes and bulk deletes are wrapped in Completables over async Realm transactions, and a
 * synchronous delete is also offered. The query and the delete share the injected Realm instance.
 * One SharedPreferences flag records whether a refresh from the cloud is being stored. The
 * per-type checks report whether any stored day has time recorded for that session type.
 */
package com.belletia.muse.user.meditation_day_summary

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class UserMeditationDayRealmStorage @Inject constructor(
    internal val realm: Realm,
    private val sharedPrefs: SharedPreferences
) : UserMeditationDayStorage {
    /**
     * Built at construction, so the async query is registered as soon as the storage exists. On
     * each change, the sorted RealmResults are copied into a new ArrayList.
     */
    override val daySummaries: Flowable<List<UserMeditationDaySummary>> =
        realm.where(UserMeditationDaySummary::class.java).findAllAsync()
            .sort("rawDate", Sort.ASCENDING).asFlowable().map { ArrayList(it) }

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
     * Returns false if the flag has never been set.
     */
    override fun isStoringRefreshFromCloud(): Boolean {
        return sharedPrefs.getBoolean(STORING_REFRESH_FROM_CLOUD_MEDITATION_DAY_KEY, false)
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background.
     */
    override fun setStoringRefreshFromCloud(storing: Boolean) {
        val editor = sharedPrefs.edit()
        editor.putBoolean(STORING_REFRESH_FROM_CLOUD_MEDITATION_DAY_KEY, storing)
        editor.apply()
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

    companion object {
        private const val STORING_REFRESH_FROM_CLOUD_MEDITATION_DAY_KEY =
            "storing_refresh_from_cloud_meditation_day"
    }
}
