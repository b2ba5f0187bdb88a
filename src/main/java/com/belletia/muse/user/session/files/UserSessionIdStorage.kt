/*
 * Contract for saving, deleting and observing stored UserSessionId records, with saves and deletes
 * returned as Completables.
 */
package com.belletia.muse.user.session.files

import io.reactivex.Completable
import io.reactivex.Flowable

interface UserSessionIdStorage {

    fun createSaveSessionIdCompletable(id: List<UserSessionId>): Completable

    fun createDeleteSessionIdCompletable(sessionId: UserSessionId): Completable

    val sessionIds: Flowable<List<UserSessionId>>

}
