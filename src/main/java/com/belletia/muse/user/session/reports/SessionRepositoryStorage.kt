package com.belletia.muse.user.session.reports

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface SessionRepositoryStorage {

    val completedSessions: Flowable<List<UserSession>>

    /**
     * Null when no row has this timestamp.
     */
    fun getSession(utcTimestamp: Long): UserSession?

    fun getSessionId(utcTimestamp: Long): String?

    fun getSessionsWithMuseCount(): Long

    /**
     * Reads once, whereas getCompletedSessions keeps emitting.
     */
    fun loadCompletedSessions(): List<UserSession>

    /**
     * @return The session corresponding to the given timestamp. Empty in case such a row doesn't
     * exist in storage.
     */
    fun createReadSessionMaybe(utcTimestamp: Long): Maybe<UserSession>

    fun createSessionFlowable(utcTimestamp: Long): Flowable<UserSession>

    /**
     * No error is emitted in case the row to update doesn't exist in storage.
     */
    fun createUpdateSessionsCompletable(sessions: List<UserSession>): Completable

    fun createCreateSessionsCompletable(sessions: List<UserSession>): Completable

    fun createDeleteAllSynchronizedRemotelySessionsCompletable(): Completable

    /**
     * The argument is how many remotely synchronized sessions to keep.
     */
    fun deleteOldSynchronizedRemotelySessions(numOnlineSessionsToRetain: Int)

    fun createDeleteSessionCompletable(utcTimestamp: Long): Completable

    /**
     * Declares the exception so Java callers must handle it.
     */
    @Throws(Exception::class)
    fun deleteAllSynchronizedRemotelySessions()

    fun isSessionSynchronizedRemotely(utcTimestamp: Long): Boolean
}
