/*
 * Declares the local storage a remote session synchronizer works against. It offers Completable
 * factories for creating sessions, updating them, flagging deletion and changing journal entries,
 * plus blocking counterparts. Sessions are keyed by their UTC timestamp. A synchronized-remotely
 * flag tracks which sessions still need upload: it is read through
 * getSessionsNotSynchronizedRemotely and set by setSynchronizedRemotely.
 */
package com.belletia.muse.user.session

import com.belletia.muse.session.how_do_you_feel.SleepMood

import io.reactivex.Completable
import io.reactivex.Flowable

import org.threeten.bp.OffsetDateTime

interface RemoteSessionSynchronizerStorage {
    fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable
    fun createUpdateSessionCompletable(utcTimestamp: Long,
                                       session: SessionUpdate): Completable
    fun createSetSessionDeletedCompletable(utcTimestamp: Long, deleted: Boolean): Completable
    fun createDeleteJournalEntryCompletable(utcTimestamp: Long,
                                            entryDateTime: OffsetDateTime): Completable
    fun createAddOrUpdateJournalEntryCompletable(utcTimestamp: Long,
                                                 entry: UserSessionJournalEntry): Completable


    fun setSynchronizedRemotely(utcTimestamp: Long, synchronizedRemotely: Boolean)
    fun getSession(utcTimestamp: Long): UserSession
    /**
     * A Flowable can emit the pending list more than once as storage changes.
     */
    fun getSessionsNotSynchronizedRemotely(): Flowable<List<UserSession>>
    fun createSessions(sessions: List<UserSession>)
    fun updateSession(utcTimestamp: Long, session: SessionUpdate)
    fun createUpdateSleepMoodCompletable(utcTimestamp: Long, mood: SleepMood): Completable
    fun deleteSession(utcTimestamp: Long)
}
