/*
 * Stores the user's meditation and sleep sessions in a Realm database and serves them as Rx
 * streams, counts, snapshot reads and write operations. A session's utcTimestamp acts as its
 * lookup key in every read and write. A session counts as completed when it has positive
 * completedSeconds and is not flagged deleted, and that rule drives the list feed, the counts and
 * the remote-sync cleanup. Writes come in two forms: a blocking executeTransaction, or a
 * Completable that runs the same Realm.Transaction through executeTransactionAsync. The
 * Completables subscribe on the Android main thread because Realm's async transactions and change
 * listeners need a Looper thread.
 */
package com.belletia.muse.user.session

import com.belletia.muse.session.how_do_you_feel.SleepMood
import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.where
import java.io.IOException
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

/**
 * Backs both the session repository and the remote synchronizer with one Realm instance that is
 * injected per user scope, so every query below runs against that user's database.
 */
@UserScope
class UserSessionRealmStorage @Inject constructor(
    private val realm: Realm,
) : SessionRepositoryStorage,
    RemoteSessionSynchronizerStorage {

    /**
     * Live feed of completed sessions, newest first, that re-emits whenever the results change;
     * ArrayList copies the result list, but its elements are still managed Realm objects.
     */
    override val completedSessions: Flowable<List<UserSession>> =
        getCompletedSessionsQuery(realm)
            .findAllAsync()
            .asFlowable()
            .map { ArrayList(it) }

    /**
     * Unlike the completed feed, this query has no completedSeconds or deleted filter, so
     * zero-length and soft-deleted sessions still show up here until they are synced.
     */
    override val sessionsNotSynchronizedRemotely: Flowable<List<UserSession>> =
        realm.where<UserSession>()
            .equalTo(UserSession::synchronizedRemotely.name, false)
            .findAllAsync()
            .asFlowable()
            .map { ArrayList(it) }

    /**
     * Runs synchronously on the thread that owns the injected Realm and applies the same
     * completed-session rules as the feed.
     */
    override fun getAllCompletedSessionsCount(): Long {
        val count = getCompletedSessionsQuery(realm).count()
        return count
    }

    /**
     * Counts completed sessions whose raw type is neither "timed" nor "guided".
     */
    override fun getSessionsWithMuseCount(): Long {
        return getCompletedSessionsQuery(realm)
            .notEqualTo(UserSession::rawSessionType.name, "timed")
            .notEqualTo(UserSession::rawSessionType.name, "guided")
            .count()
    }

    /**
     * Shared base query: completedSeconds > 0 and deleted either false or null, so a session whose
     * deleted value was never set counts as not deleted, sorted by utcTimestamp descending;
     * callers can chain further conditions onto it.
     */
    private fun getCompletedSessionsQuery(realm: Realm): RealmQuery<UserSession> {
        return realm.where<UserSession>()
            .greaterThan(UserSession::completedSeconds.name, 0)
            .beginGroup()
            .equalTo(UserSession::deleted.name, false)
            .or()
            .isNull(UserSession::deleted.name)
            .endGroup()
            .sort(UserSession::utcTimestamp.name, Sort.DESCENDING)
    }

    /**
     * Keeps the newest numOnlineSessionsToRetain synced completed sessions and removes older
     * synced ones. Example: retain 3 with synced timestamps 50,40,30,20,10 gives a cutoff of 30,
     * so 20 and 10 are deleted, and anything equal to the cutoff survives.
     */
    override fun deleteOldSynchronizedRemotelySessions(numOnlineSessionsToRetain: Int) {
        // Wipe out all online sessions when none are to be retained
        if (numOnlineSessionsToRetain <= 0) {
            // With a count of zero or less this runs the blocking delete-all transaction on the
            // calling thread instead of an async one.
            deleteAllSynchronizedRemotelySessions()
            return
        }
        realm.executeTransactionAsync(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val realmResults = getCompletedSessionsQuery(realm)
                    .equalTo(UserSession::synchronizedRemotely.name, true)
                    .findAll()
                // If there are no synced completed sessions, there is no cutoff and nothing is
                // deleted.
                if (realmResults.size <= 0) {
                    return
                }
                // If fewer sessions exist than the retain count, the oldest one becomes the
                // cutoff. Example: retain 5 with only 50 and 40 gives a cutoff of 40.
                val lastOnlineSessionToStore =
                    realmResults.getOrNull(numOnlineSessionsToRetain - 1) ?: realmResults.last()
                val timestamp = lastOnlineSessionToStore.utcTimestamp
                // This delete query drops the completed and deleted filters, so synced sessions
                // older than the cutoff are removed even when they have zero seconds or are
                // soft-deleted.
                realm.where<UserSession>()
                    .sort(UserSession::utcTimestamp.name, Sort.DESCENDING)
                    .equalTo(UserSession::synchronizedRemotely.name, true)
                    .lessThan(UserSession::utcTimestamp.name, timestamp)
                    .findAll()
                    .deleteAllFromRealm()
            }
        })
    }

    /**
     * Emits a detached copy of the first session with this timestamp each time the matching
     * results change; while no match exists, the empty results are filtered out and nothing is
     * emitted.
     */
    override fun createSessionFlowable(utcTimestamp: Long): Flowable<UserSession> =
        realm.where<UserSession>()
            .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
            .findAllAsync()
            .asFlowable()
            .filter { it.isNotEmpty() }
            .map { userSessions ->
                realm.copyFromRealm(ArrayList(userSessions).first())
            }

    /**
     * Blocking variant; it must run on a thread that is allowed to write to this Realm instance.
     */
    @Throws(Exception::class)
    override fun deleteAllSynchronizedRemotelySessions() {
        realm.executeTransaction(
            createDeleteAllSynchronizedRemotelySessionsTransaction()
        )
    }

    /**
     * Completes when the async transaction commits and errors with the transaction's failure.
     */
    override fun createDeleteAllSynchronizedRemotelySessionsCompletable(): Completable =
        Completable.create { emitter ->
            val transaction =
                createDeleteAllSynchronizedRemotelySessionsTransaction()
            realm.executeTransactionAsync(
                transaction,
                emitter::onComplete,
                emitter::onError
            )
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Deletes only synced sessions that also pass the completed filter, so synced sessions with
     * zero seconds or flagged deleted are kept.
     */
    private fun createDeleteAllSynchronizedRemotelySessionsTransaction() =
        object : Realm.Transaction {
            override fun execute(realm: Realm) {
                getCompletedSessionsQuery(realm)
                    .equalTo(UserSession::synchronizedRemotely.name, true)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }

    /**
     * Hard-deletes every row with this timestamp, whatever its completion, deleted or sync state;
     * with no match it still completes.
     */
    override fun createDeleteSessionCompletable(utcTimestamp: Long): Completable =
        Completable
            .create { emitter ->
                val transaction = object : Realm.Transaction {
                    override fun execute(realm: Realm) {
                        realm.where<UserSession>()
                            .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                            .findAll()
                            .deleteAllFromRealm()
                    }
                }
                realm.executeTransactionAsync(
                    transaction,
                    emitter::onComplete,
                    emitter::onError
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Inserts sessions whose timestamp is not yet stored and skips the rest. Queries inside a
     * write transaction see its own earlier inserts, so a repeated timestamp later in the same
     * list is also skipped.
     */
    private fun createCreateSessionsTransaction(sessions: List<UserSession>) =
        object : Realm.Transaction {
            override fun execute(realm: Realm) {
                sessions.forEach { session ->
                    val sessionExists = realm.where<UserSession>()
                        .equalTo(UserSession::utcTimestamp.name, session.utcTimestamp)
                        .findFirst() != null
                    if (sessionExists) {
                        return@forEach
                    }
                    realm.copyToRealm(session)
                }
            }
        }

    /**
     * Blocking insert on the calling thread, using the same skip-existing rule.
     */
    override fun createSessions(sessions: List<UserSession>) {
        realm.executeTransaction(
            createCreateSessionsTransaction(sessions)
        )
    }

    /**
     * Async insert; it completes even when every session is skipped as already present.
     */
    override fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable =
        Completable
            .create { emitter ->
                val transaction = createCreateSessionsTransaction(sessions)
                realm.executeTransactionAsync(
                    transaction,
                    emitter::onComplete,
                    emitter::onError,
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Sets the pre-sleep mood on the session with this timestamp; if no such session exists, the
     * transaction does nothing and the Completable still completes.
     */
    override fun createUpdateSleepMoodCompletable(
        utcTimestamp: Long,
        mood: SleepMood,
    ): Completable {
        return Completable.create { emitter ->
            val transaction = object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val session =
                        realm.where<UserSession>()
                            .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                            .findFirst()

                    session?.run {
                        // An existing presleep object is edited in place; otherwise a new managed
                        // PresleepUserSession is created that holds only the mood.
                        if (presleep != null) {
                            presleep?.rawGoToSleepMood = mood.cloudValue
                        } else {
                            presleep = realm.copyToRealm(
                                PresleepUserSession(rawGoToSleepMood = mood.cloudValue)
                            )
                        }
                        realm.copyToRealmOrUpdate(this)
                    }
                }
            }
            realm.executeTransactionAsync(
                transaction,
                emitter::onComplete,
                emitter::onError,
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Upserts one journal entry on the session with this timestamp, matching entries by their raw
     * datetime string.
     */
    override fun createAddOrUpdateJournalEntryCompletable(
        utcTimestamp: Long,
        entry: UserSessionJournalEntry
    ): Completable {
        return Completable.create { emitter ->
            val transaction = object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val session =
                        realm.where<UserSession>()
                            .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                            .findFirst()

                    session?.run {
                        // A session with no list gets a fresh unmanaged RealmList, which is then
                        // stored through the assignment below.
                        val journalEntries = journalEntries ?: RealmList()
                        val indexOfSameJournalEntryDatetime = journalEntries
                            .indexOfFirst {
                                it.rawEntryDatetimeLocalWithTimezone == entry.rawEntryDatetimeLocalWithTimezone
                            }
                        // When the datetime already exists the entry is replaced at the same
                        // index, so order is kept. Otherwise the entry is appended at the end.
                        if (indexOfSameJournalEntryDatetime >= 0) {
                            journalEntries[indexOfSameJournalEntryDatetime] = realm.copyToRealm(entry)
                        } else {
                            journalEntries.add(realm.copyToRealm(entry))
                        }
                        this.journalEntries = journalEntries
                        realm.copyToRealmOrUpdate(this)
                    }
                }
            }
            realm.executeTransactionAsync(
                transaction,
                emitter::onComplete,
                emitter::onError,
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Removes journal entries whose parsed datetime equals entryDateTime. OffsetDateTime equality
     * compares both the local time and the offset, so the same instant written with another offset
     * is not removed.
     */
    override fun createDeleteJournalEntryCompletable(
        utcTimestamp: Long,
        entryDateTime: OffsetDateTime
    ): Completable {
        return Completable.create { emitter ->
            val transaction = object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val session =
                        realm.where<UserSession>()
                            .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                            .findFirst()

                    session?.run {
                        val entries = journalEntries?.filterNot {
                            it.entryDatetimeLocalWithTimezone == entryDateTime
                        }
                        // A null journal list is left null, and the session is written back
                        // unchanged.
                        if (entries != null) {
                            journalEntries = RealmList(*entries.toTypedArray())
                        }
                        realm.copyToRealmOrUpdate(this)
                    }
                }
            }
            realm.executeTransactionAsync(
                transaction,
                emitter::onComplete,
                emitter::onError,
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the live managed results, not copies, so callers must use them on the Realm's own
     * thread.
     */
    override fun loadCompletedSessions(): List<UserSession> {
        return getCompletedSessionsQuery(realm).findAll()
    }

    /**
     * Returns a detached copy that can be read off the Realm thread, or null when no session has
     * this timestamp.
     */
    override fun getSession(utcTimestamp: Long): UserSession? =
        realm.where<UserSession>().equalTo(UserSession::utcTimestamp.name, utcTimestamp)
            .findFirst()
            ?.run(realm::copyFromRealm)

    /**
     * A missing session is reported as not synchronized.
     */
    override fun isSessionSynchronizedRemotely(utcTimestamp: Long): Boolean =
        realm.where<UserSession>().equalTo(UserSession::utcTimestamp.name, utcTimestamp)
            .findFirst()
            ?.synchronizedRemotely
            ?: false


    override fun getSessionId(utcTimestamp: Long): String? =
        realm.where<UserSession>().equalTo(UserSession::utcTimestamp.name, utcTimestamp)
            .findFirst()
            ?.id

    /**
     * Reads one session asynchronously. findFirstAsync returns a placeholder object that the
     * listener receives once the query finishes.
     */
    override fun createReadSessionMaybe(utcTimestamp: Long): Maybe<UserSession> {
        return Maybe.create { emitter ->
            val session = realm.where<UserSession>()
                .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                .findFirstAsync()

            session.addChangeListener(object : RealmChangeListener<UserSession> {
                override fun onChange(element: UserSession) {
                    // When no row matches, the loaded placeholder is invalid, so a missing session
                    // becomes an IOException error instead of an empty Maybe.
                    if (element.isValid) {
                        emitter.onSuccess(realm.copyFromRealm(element))
                    } else {
                        emitter.onError(IOException("Realm error"))
                    }
                    // Removing the listener after the first callback makes the Maybe emit only
                    // once, even if the session changes later.
                    session.removeAllChangeListeners()
                }
            })
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Applies a partial update. The three raw datetimes and the nested objects are replaced only
     * when the update supplies a value, so null keeps what is stored, while completedSeconds and
     * synchronizedRemotely are always overwritten.
     */
    private fun createUpdateSessionTransaction(
        utcTimestamp: Long,
        session: SessionUpdate
    ): Realm.Transaction =
        object : Realm.Transaction {
            override fun execute(realm: Realm) {
                val userSession =
                    realm.where<UserSession>()
                        .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                        .findFirst()

                userSession?.run updateSession@{
                    session.rawStartDataTrackingDatetimeLocalWithTimezone?.run {
                        this@updateSession.rawStartDataTrackingDatetimeLocalWithTimezone = this
                    }
                    session.rawEndDataTrackingDatetimeLocalWithTimezone?.run {
                        this@updateSession.rawEndDataTrackingDatetimeLocalWithTimezone = this
                    }
                    session.rawEndDatetimeLocalWithTimezone?.run {
                        this@updateSession.rawEndDatetimeLocalWithTimezone = this
                    }
                    this@updateSession.completedSeconds = session.completedSeconds
                    this@updateSession.synchronizedRemotely = session.synchronizedRemotely
                    if (session.mind != null) {
                        // Each supplied nested object is copied into Realm as a new managed object
                        // before it is linked to the session.
                        this@updateSession.mind = realm.copyToRealm(session.mind)
                    }
                    if (session.heart != null) {
                        this@updateSession.heart = realm.copyToRealm(session.heart)
                    }
                    if (session.breath != null) {
                        this@updateSession.breath = realm.copyToRealm(session.breath)
                    }
                    if (session.body != null) {
                        this@updateSession.body = realm.copyToRealm(session.body)
                    }
                    if (session.presleep != null) {
                        this@updateSession.presleep = realm.copyToRealm(session.presleep)
                    }
                    if (session.stats != null) {
                        this@updateSession.stats = realm.copyToRealm(session.stats)
                    }
                    if (session.journal != null) {
                        this@updateSession.journal = realm.copyToRealm(session.journal)
                    }
                    if (session.timeSeries != null) {
                        this@updateSession.timeSeries = realm.copyToRealm(session.timeSeries)
                    }
                    if (session.sleepPositions != null) {
                        this@updateSession.sleepPositions = realm.copyToRealm(session.sleepPositions)
                    }
                    if (session.sleepStages != null) {
                        this@updateSession.sleepStages = realm.copyToRealm(session.sleepStages)
                    }
                }
            }
        }

    /**
     * Blocking update; if no session has this timestamp, nothing changes.
     */
    override fun updateSession(utcTimestamp: Long, session: SessionUpdate) {
        realm.executeTransaction(
            createUpdateSessionTransaction(utcTimestamp = utcTimestamp, session = session)
        )
    }

    override fun createUpdateSessionCompletable(
        utcTimestamp: Long,
        session: SessionUpdate
    ): Completable =
        Completable.create { emitter ->
            realm.executeTransactionAsync(
                createUpdateSessionTransaction(utcTimestamp = utcTimestamp, session = session),
                emitter::onComplete,
                emitter::onError
            )
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Rewrites only sessions whose timestamp is already stored, with copyToRealmOrUpdate; sessions
     * not yet stored are ignored rather than inserted.
     */
    override fun createUpdateSessionsCompletable(
        sessions: List<UserSession>
    ): Completable =
        Completable.create { emitter ->
            val transaction = object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    sessions.forEach { updatedSession ->
                        val storedSession = realm.where<UserSession>()
                            .equalTo(UserSession::utcTimestamp.name, updatedSession.utcTimestamp)
                            .findFirst()
                        if (storedSession != null) {
                            realm.copyToRealmOrUpdate(updatedSession)
                        }
                    }
                }
            }
            realm.executeTransactionAsync(
                transaction,
                emitter::onComplete,
                emitter::onError
            )
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Blocking flag update; the safe call makes it a no-op when the timestamp is unknown.
     */
    override fun setSynchronizedRemotely(utcTimestamp: Long, synchronizedRemotely: Boolean) {
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.where<UserSession>()
                    .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                    .findFirst()?.synchronizedRemotely = synchronizedRemotely
            }
        })
    }


    /**
     * Blocking hard delete of all rows with this timestamp; compare with the soft-delete flag
     * below.
     */
    override fun deleteSession(utcTimestamp: Long) {
        realm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                realm.where<UserSession>()
                    .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                    .findAll()
                    .deleteAllFromRealm()
            }
        })
    }

    /**
     * Soft delete: setting deleted to true hides the session from every completed-session query
     * while keeping the row, and false restores it.
     */
    override fun createSetSessionDeletedCompletable(
        utcTimestamp: Long,
        deleted: Boolean
    ): Completable {
        return Completable.create { emitter ->
            val transaction = object : Realm.Transaction {
                override fun execute(realm: Realm) {
                    val session =
                        realm.where<UserSession>()
                            .equalTo(UserSession::utcTimestamp.name, utcTimestamp)
                            .findFirst()

                    session?.run {
                        this.deleted = deleted
                        realm.copyToRealmOrUpdate(this)
                    }
                }
            }
            realm.executeTransactionAsync(
                transaction,
                emitter::onComplete,
                emitter::onError,
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
    }
}
