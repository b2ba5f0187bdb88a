/*
 * Storage contract for user metrics: a reactive read stream, a write consumer, a presence check
 * and a one-off load.
 */
package com.belletia.muse.user.metrics

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface UserMetricsStorage {
    fun getMetricsObservable(): Observable<UserMetrics>
    fun getMetricsConsumer(): Consumer<UserMetrics>
    fun isMetricsEmpty(): Boolean
    fun loadUserMetrics(): UserMetrics?
}
