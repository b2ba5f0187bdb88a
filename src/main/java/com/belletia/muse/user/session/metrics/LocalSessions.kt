/*
 * Exposes user sessions filtered against a cutoff stored in a Long preference; calling
 * setLastUpdatedSecondsSinceEpoch moves that cutoff to now, hiding every session stamped at or
 * before it.
 */
package com.belletia.muse.user.session.metrics

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.user.session.reports.UserSession
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class LocalSessions (
    private val lastUpdatedSecondsSinceEpoch: Preference<Long>,
    sessions: Flowable<List<UserSession>>
) {
    // Note: only pass through sessions with a timestamp after lastUpdated.
    val sessions: Flowable<List<UserSession>> = Flowable.combineLatest(
        sessions,
        lastUpdatedSecondsSinceEpoch.asObservable().toFlowable(BackpressureStrategy.LATEST)
    ) { list, lastUpdated ->
      list.filter { it.utcTimestamp > lastUpdated }
    }

    fun setLastUpdatedSecondsSinceEpoch() {
        // Integer division drops the milliseconds, so 1700 ms becomes 1.
        lastUpdatedSecondsSinceEpoch.set(System.currentTimeMillis() / 1000)
    }
}
