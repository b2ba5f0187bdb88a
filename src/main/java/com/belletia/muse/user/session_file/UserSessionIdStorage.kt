/*
 * Reactive storage contract for user session ids: a live stream of the current list, plus deferred
 * save and delete operations.
 */
package com.belletia.muse.user.session_file

import io.reactivex.Completable
import io.reactivex.Flowable

interface UserSessionIdStorage {
    fun getSessionIds(): Flowable<List<UserSessionId>>
    fun createSaveSessionIdCompletable(id: List<UserSessionId>): Completable
    fun createDeleteSessionIdCompletable(sessionId: UserSessionId): Completable
}
