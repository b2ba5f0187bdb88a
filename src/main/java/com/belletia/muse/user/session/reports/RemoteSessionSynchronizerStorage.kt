/*
 * Storage contract for keeping user sessions in step with a remote copy. Each session is keyed by
 * its UTC timestamp. It offers a stream of sessions not yet synchronized, direct reads and writes,
 * and Completable-returning factories for the deleted flag, sleep mood, journal and session
 * updates.
 */
package com.belletia.muse.user.session.reports

import com.belletia.muse.session.reflection.Mood

import io.reactivex.Completable
import io.reactivex.Flowable

import org.threeten.bp.OffsetDateTime

interface RemoteSessionSynchronizerStorage {

    fun deleteSession(utcTimestamp: Long)

    /**
     * The user sessions not being synchronized remotely.
     */
    val sessionsNotSynchronizedRemotely: Flowable<List<UserSession>>

    fun getSession(utcTimestamp: Long): UserSession?

    fun createSessions(sessions: List<UserSession>)

    fun createSetSessionDeletedCompletable(userSessionUtcTimestamp: Long,
                                           deleted: Boolean
    ): Completable

    fun createUpdateSleepMoodCompletable(userSessionUtcTimestamp: Long,
                                         sleepMood: Mood
    ): Completable

    fun createUpdateSessionCompletable(userSessionUtcTimestamp: Long, session: SessionUpdate): Completable

    fun createAddOrUpdateJournalEntryCompletable(
            userSessionUtcTimestamp: Long,
            entry: UserSessionJournalEntry
    ): Completable

    /**
     * Within a session, a journal entry to delete is identified by its OffsetDateTime timestamp.
     */
    fun createDeleteJournalEntryCompletable(
            userSessionUtcTimestamp: Long,
            entryTimestamp: OffsetDateTime): Completable

    /**
     * Completable-returning counterpart of createSessions, taking the same list.
     */
    fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable

    fun setSynchronizedRemotely(
        userSessionUtcTimestamp: Long,
        synchronizedRemotely: Boolean
    )
    /**
     * Direct counterpart of createUpdateSessionCompletable, taking the same SessionUpdate.
     */
    fun updateSession(userSessionUtcTimestamp: Long, session: SessionUpdate)
}
