/*
 * Declares the storage behind a session repository, pairing reactive forms with blocking getters,
 * counts and deletes. Maybe is used for a session that may be absent, Completable for writes and
 * Flowable for streams. Sessions are keyed by UTC timestamp, and the synchronized-remotely flag
 * selects which sessions the bulk deletes remove.
 */
package com.belletia.muse.user.session

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface SessionRepositoryStorage {
    fun createReadSessionMaybe(utcTimestamp: Long): Maybe<UserSession>
    fun createDeleteSessionCompletable(utcTimestamp: Long): Completable
    fun createSessionFlowable(utcTimestamp: Long): Flowable<UserSession>
    fun createDeleteAllSynchronizedRemotelySessionsCompletable(): Completable
    fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable
    fun createUpdateSessionsCompletable(sessions: List<UserSession>): Completable


    fun getCompletedSessions(): Flowable<List<UserSession>>
    fun loadCompletedSessions(): List<UserSession>
    fun getSessionsWithMuseCount(): Long
    fun getAllCompletedSessionsCount(): Long
    fun getSession(utcTimestamp: Long): UserSession
    fun getSessionId(utcTimestamp: Long): String
    fun isSessionSynchronizedRemotely(utcTimestamp: Long): Boolean
    fun deleteOldSynchronizedRemotelySessions(numOnlineSessionsToRetain: Int)

    @Throws(Exception::class)
    fun deleteAllSynchronizedRemotelySessions()
}
