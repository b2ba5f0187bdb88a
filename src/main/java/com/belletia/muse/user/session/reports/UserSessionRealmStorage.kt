/*
 * Stores user sessions in Realm and looks them up by utcTimestamp, serving both the session
 * repository and the remote synchronizer. One private query selects completed sessions
 * (completedSeconds above zero, deleted false or null), newest first; the completed-session
 * stream, the count, loading and deleting synchronized sessions all build on it. Each blocking
 * method runs its write with executeTransaction. Each Completable wraps executeTransactionAsync,
 * is subscribed on the Android main thread, and completes or fails from the transaction's
 * callbacks. Shared transaction builders give the blocking and async forms of one operation the
 * same changes, and single-session reads hand out copyFromRealm copies while streams and
 * loadCompletedSessions return managed objects.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.session.reflection.Mood
import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import org.threeten.bp.OffsetDateTime
import java.io.IOException
import javax.inject.Inject

/**
 * Every query and transaction below goes through the one injected Realm, so its threading rules
 * apply to every member.
 */
@UserScope
class UserSessionRealmStorage @Inject constructor(private val realm: Realm):
        SessionRepositoryStorage,
        RemoteSessionSynchronizerStorage {
    /**
     * The async query re-emits whenever the matching results change. ArrayList copies the result
     * references into a plain list, but the sessions in it are still managed Realm objects.
     */
    override val completedSessions: Flowable<List<UserSession>> = realm
            .getCompletedSessionsQuery()
            .findAllAsync()
            .asFlowable()
            .map(::ArrayList)

    /**
     * Unlike the completed query, this has no completedSeconds or deleted filter and no sort, so
     * unfinished and soft-deleted sessions that still need uploading are included.
     */
    override val sessionsNotSynchronizedRemotely: Flowable<List<UserSession>> =
        realm.where(UserSession::class.java)
            .equalTo("synchronizedRemotely", false)
            .findAllAsync()
            .asFlowable()
            .map(::ArrayList)

    /**
     * Counts completed, not-deleted sessions whose rawSessionType is neither "timed" nor "guided".
     * For example, types timed, guided and sleep would count 1.
     */
    override fun getSessionsWithMuseCount(): Long {
        return realm.getCompletedSessionsQuery()
            .notEqualTo("rawSessionType", "timed")
            .notEqualTo("rawSessionType", "guided")
            .count()
    }

    // Sessions whose deleted flag is null count as not deleted
    private fun Realm.getCompletedSessionsQuery(): RealmQuery<UserSession> {
        // The group confines the OR to the two deleted tests, so completedSeconds > 0 still
        // applies to both. The descending sort puts the newest session at index 0, which the
        // retention logic below depends on.
        return where(UserSession::class.java)
            .greaterThan("completedSeconds", 0)
            .beginGroup()
            .equalTo("deleted", false)
            .or()
            .isNull("deleted")
            .endGroup()
            .sort("utcTimestamp", Sort.DESCENDING)
    }

    override fun deleteOldSynchronizedRemotelySessions(numOnlineSessionsToRetain: Int) {
        // A zero or negative count keeps no synchronized sessions, and this branch deletes them
        // synchronously, unlike the async else branch.
        if (numOnlineSessionsToRetain <= 0) {
            deleteAllSynchronizedRemotelySessions()
        } else {
            // The transaction's realm parameter shadows the injected field, so all queries inside
            // use the background transaction's instance.
            realm.executeTransactionAsync { realm ->
                with(realm.getCompletedSessionsQuery().equalTo("synchronizedRemotely", true)
                        .findAll()) {
                    // Guards last(), which throws on an empty list.
                    if (size > 0) {
                        // Example: retain 3 with synchronized completed timestamps 50, 40, 30, 20,
                        // 10 gives index 2 = 30. With only two sessions, getOrNull is null and the
                        // oldest one becomes the cutoff.
                        val lastRetainedSession = getOrNull(numOnlineSessionsToRetain - 1)
                                ?: last()
                        // Deletes synchronized sessions strictly older than the cutoff, so
                        // sessions that share its timestamp survive. This query lacks the
                        // completed and deleted filters, so older unfinished or soft-deleted
                        // synchronized sessions are removed too. In the example, 20 and 10 go.
                        realm.where(UserSession::class.java)
                            .sort("utcTimestamp", Sort.DESCENDING)
                            .equalTo("synchronizedRemotely", true)
                            .lessThan("utcTimestamp", lastRetainedSession.utcTimestamp)
                            .findAll()
                                .deleteAllFromRealm()
                    }
                }
            }
        }
    }

    /**
     * Emits a detached copy of the first session with this timestamp each time the results change.
     * Empty results are filtered out, so nothing is emitted until the session exists or after it
     * is deleted.
     */
    override fun createSessionFlowable(utcTimestamp: Long): Flowable<UserSession> {
        return realm.where(UserSession::class.java)
                .equalTo("utcTimestamp", utcTimestamp)
                .findAllAsync()
                .asFlowable()
                .filter { !it.isEmpty() }
                .map { realm.copyFromRealm(it.first()) }
    }

    @Throws(Exception::class)
    override fun deleteAllSynchronizedRemotelySessions() {
        // Runs synchronously on the calling thread, and any exception from the transaction
        // propagates to the caller.
        realm.executeTransaction(createDeleteAllSynchronizedRemotelySessionsTransaction())
    }

    override fun createDeleteAllSynchronizedRemotelySessionsCompletable(): Completable {
        // executeTransactionAsync runs the transaction off the calling thread and delivers its
        // success or error callback back on it. Subscribing on the main thread makes the call from
        // a looper thread, which Realm's async API needs.
        return Completable.create { emitter ->
            realm.executeTransactionAsync(createDeleteAllSynchronizedRemotelySessionsTransaction(),
                { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only completed, not-deleted synchronized sessions match, so synchronized sessions with zero
     * completedSeconds or deleted set to true are left in place.
     */
    private fun createDeleteAllSynchronizedRemotelySessionsTransaction() =
            Realm.Transaction { realm ->
                realm.getCompletedSessionsQuery()
                        .equalTo("synchronizedRemotely", true)
                        .findAll()
                        .deleteAllFromRealm()
            }

    /**
     * Removes every session with this timestamp whatever its flags; if none match, the Completable
     * still completes.
     */
    override fun createDeleteSessionCompletable(utcTimestamp: Long): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                realm.where(UserSession::class.java)
                        .equalTo("utcTimestamp", utcTimestamp)
                        .findAll()
                        .deleteAllFromRealm()
            }, { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sessions whose timestamp is already stored are skipped, not overwritten, so re-importing a
     * list adds only the new ones.
     */
    private fun createCreateSessionsTransaction(sessions: List<UserSession>) =
        Realm.Transaction { realm ->
            sessions.forEach { session ->
                val existingSession = realm.where(UserSession::class.java)
                    .equalTo("utcTimestamp", session.utcTimestamp)
                    .findFirst()
                if (existingSession == null) {
                    realm.copyToRealm(session)
                }
            }
        }

    override fun createSessions(sessions: List<UserSession>) {
        // Blocking form of the same insert-if-absent transaction.
        realm.executeTransaction(createCreateSessionsTransaction(sessions))
    }

    override fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync(createCreateSessionsTransaction(sessions), {
                emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A missing session changes nothing and the Completable still completes.
     */
    override fun createUpdateSleepMoodCompletable(utcTimestamp: Long, mood: Mood): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                val session = realm.where(UserSession::class.java)
                        .equalTo("utcTimestamp", utcTimestamp)
                        .findFirst()
                session?.apply {
                    // An existing presleep gets only its mood changed. Without one, a new managed
                    // presleep holding just the mood's cloudValue is attached.
                    presleep?.let { presleep ->
                        presleep.rawGoToSleepMood = mood.cloudValue
                    } ?: run {
                        this.presleep = realm.copyToRealm(PresleepUserSession(
                                rawGoToSleepMood = mood.cloudValue))
                    }
                }
                session?.let(realm::copyToRealmOrUpdate)
            }, { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun createAddOrUpdateJournalEntryCompletable(utcTimestamp: Long,
                                                          entry: UserSessionJournalEntry): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                val session = realm.where(UserSession::class.java)
                        .equalTo("utcTimestamp", utcTimestamp)
                        .findFirst()
                session?.apply {
                    // A session with no journal list gets a new one, which is assigned back
                    // further down.
                    val entries = journalEntries ?: RealmList<UserSessionJournalEntry>()
                    // Entries are matched on their raw datetime string. Example: with entries A
                    // and B, saving one with B's raw datetime replaces index 1; saving C appends,
                    // giving A, B, C.
                    val entryIndex = entries.indexOfFirst {
                        it.rawEntryDatetimeLocalWithTimezone == entry.rawEntryDatetimeLocalWithTimezone
                    }
                    if (entryIndex >= 0) {
                        entries[entryIndex] = realm.copyToRealm(entry)
                    } else {
                        entries.add(realm.copyToRealm(entry))
                    }
                    journalEntries = entries
                }
                session?.let(realm::copyToRealmOrUpdate)
            }, { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun createDeleteJournalEntryCompletable(utcTimestamp: Long,
                                                     entryDateTime: OffsetDateTime): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                val session = realm.where(UserSession::class.java)
                        .equalTo("utcTimestamp", utcTimestamp)
                        .findFirst()
                session?.apply {
                    // A null journal list is left null. Otherwise, the entries kept are rebuilt
                    // into a new RealmList and assigned back.
                    journalEntries?.let { entries ->
                        journalEntries = entries.filter {
                            // OffsetDateTime equality compares local date-time and offset, so the
                            // same instant written with a different offset does not match and is
                            // kept.
                            it.entryDatetimeLocalWithTimezone != entryDateTime
                        }.let { filtered -> RealmList(*filtered.toTypedArray()) }
                    }
                }
                session?.let(realm::copyToRealmOrUpdate)
            }, { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns live managed results in newest-first order, not copies.
     */
    override fun loadCompletedSessions(): List<UserSession> = realm.getCompletedSessionsQuery().findAll()

    /**
     * Returns a detached copy, or null when no session has this timestamp.
     */
    override fun getSession(utcTimestamp: Long): UserSession? = realm
            .where(UserSession::class.java)
            .equalTo("utcTimestamp", utcTimestamp)
            .findFirst()
            ?.let(realm::copyFromRealm)

    /**
     * A missing session reads as not synchronized.
     */
    override fun isSessionSynchronizedRemotely(utcTimestamp: Long): Boolean = realm
            .where(UserSession::class.java)
            .equalTo("utcTimestamp", utcTimestamp)
            .findFirst()?.synchronizedRemotely ?: false

    override fun getSessionId(utcTimestamp: Long): String? = realm
            .where(UserSession::class.java)
            .equalTo("utcTimestamp", utcTimestamp)
            .findFirst()?.id

    /**
     * The async lookup answers through a change listener. The Maybe ends with either success or
     * error and never completes empty.
     */
    override fun createReadSessionMaybe(utcTimestamp: Long): Maybe<UserSession> {
        return Maybe.create<UserSession> { emitter ->
            realm.where(UserSession::class.java)
                .equalTo("utcTimestamp", utcTimestamp)
                .findFirstAsync()
                .apply {
                    addChangeListener<UserSession> { session ->
                        if (session.isValid) {
                            emitter.onSuccess(realm.copyFromRealm(session))
                        } else {
                            emitter.onError(IOException("Realm error"))
                        }
                        // Removing the listener after its first call keeps a later change from
                        // signalling the emitter again.
                        this.removeAllChangeListeners()
                    }
                }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The three raw datetimes change only when the update supplies them. completedSeconds and
     * synchronizedRemotely are always overwritten, so the update must carry their current values.
     */
    private fun createUpdateSessionTransaction(utcTimestamp: Long, session: SessionUpdate): Realm.Transaction {
        return Realm.Transaction { realm ->
            val storedSession = realm.where(UserSession::class.java)
                .equalTo("utcTimestamp", utcTimestamp)
                .findFirst()
            storedSession?.apply {
                session.rawStartDataTrackingDatetimeLocalWithTimezone?.let {
                    rawStartDataTrackingDatetimeLocalWithTimezone = it
                }
                session.rawEndDataTrackingDatetimeLocalWithTimezone?.let {
                    rawEndDataTrackingDatetimeLocalWithTimezone = it
                }
                session.rawEndDatetimeLocalWithTimezone?.let {
                    rawEndDatetimeLocalWithTimezone = it
                }
                completedSeconds = session.completedSeconds
                synchronizedRemotely = session.synchronizedRemotely
                // Each nested record is replaced only when the update supplies one; a null leaves
                // the stored record as it is. The tracker's presleep has no mood: the one the user
                // chose on the reflection, perhaps before the session's last save, stays.
                session.mind?.let { mind = realm.copyToRealm(it) }
                session.heart?.let { heart = realm.copyToRealm(it) }
                session.breath?.let { breath = realm.copyToRealm(it) }
                session.body?.let { body = realm.copyToRealm(it) }
                session.presleep?.let {
                    // The mood is written into the update's own presleep object before it is
                    // copied into Realm.
                    it.rawGoToSleepMood = it.rawGoToSleepMood ?: presleep?.rawGoToSleepMood
                    presleep = realm.copyToRealm(it)
                }
                session.alphaPeak?.let { alphaPeak = realm.copyToRealm(it) }
                session.alphaPower?.let { alphaPower = realm.copyToRealm(it) }
                session.stats?.let { stats = realm.copyToRealm(it) }
                session.timeSeries?.let { timeSeries = realm.copyToRealm(it) }
                session.sleepPositions?.let { sleepPositions = realm.copyToRealm(it) }
                session.sleepStages?.let { sleepStages = realm.copyToRealm(it) }
                session.frontalOxygenation?.let { frontalOxygenation = realm.copyToRealm(it) }
            }
        }
    }

    override fun updateSession(utcTimestamp: Long, session: SessionUpdate) {
        // Blocking form of the same update.
        realm.executeTransaction(createUpdateSessionTransaction(utcTimestamp, session))
    }

    override fun createUpdateSessionCompletable(utcTimestamp: Long, session: SessionUpdate): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync(createUpdateSessionTransaction(utcTimestamp, session), {
                emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only sessions already stored are replaced whole with copyToRealmOrUpdate; unknown timestamps
     * are skipped, the reverse of createSessions.
     */
    override fun createUpdateSessionsCompletable(sessions: List<UserSession>): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                sessions.forEach { session ->
                    val storedSession = realm.where(UserSession::class.java)
                            .equalTo("utcTimestamp", session.utcTimestamp)
                            .findFirst()
                    if (storedSession != null) {
                        realm.copyToRealmOrUpdate(session)
                    }
                }
            }, { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun setSynchronizedRemotely(utcTimestamp: Long, synchronizedRemotely: Boolean) {
        // Runs synchronously, and an unknown timestamp is a no-op.
        realm.executeTransaction { r ->
            r.where(UserSession::class.java).equalTo("utcTimestamp", utcTimestamp).findFirst()?.
                    synchronizedRemotely = synchronizedRemotely
        }
    }

    override fun deleteSession(utcTimestamp: Long) {
        // Synchronous hard delete of every session with this timestamp.
        realm.executeTransaction { r ->
            r.where(UserSession::class.java).equalTo("utcTimestamp", utcTimestamp)
                    .findAll().deleteAllFromRealm()
        }
    }

    /**
     * Soft delete: true hides the session from the completed query and stream, and false brings it
     * back if its completedSeconds is above zero. A missing session is ignored.
     */
    override fun createSetSessionDeletedCompletable(utcTimestamp: Long, deleted: Boolean): Completable {
        return Completable.create { emitter ->
            realm.executeTransactionAsync({ realm ->
                val storedSession = realm.where(UserSession::class.java)
                    .equalTo("utcTimestamp", utcTimestamp)
                    .findFirst()
                storedSession?.apply { storedSession.deleted = deleted }
                storedSession?.let(realm::copyToRealmOrUpdate)
            }, { emitter.onComplete() }, emitter::onError)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }
}
