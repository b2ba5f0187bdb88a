/*
 * Contract for UserMetrics storage: a one-off load, a write consumer, and an observable of stored
 * snapshots.
 */
package com.belletia.muse.user.session.metrics

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface UserMetricsStorage {
    fun loadUserMetrics(): UserMetrics?
    val metricsConsumer: Consumer<UserMetrics>
    val metricsObservable: Observable<UserMetrics>
}
