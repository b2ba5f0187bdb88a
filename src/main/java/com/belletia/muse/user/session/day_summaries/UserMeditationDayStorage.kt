/*
 * Defines the storage contract for per-day meditation summaries: an observable sorted list, save
 * and delete operations in sync and Completable forms, and per-type session completion checks.
 */
package com.belletia.muse.user.session.day_summaries

import io.reactivex.Completable
import io.reactivex.Flowable

interface UserMeditationDayStorage {
    fun getDaySummaries(): Flowable<List<UserMeditationDaySummary>>
    fun createSaveSummariesCompletable(summaries: List<UserMeditationDaySummary>): Completable
    /**
     * Blocking counterpart of createDeleteAllSummariesCompletable.
     */
    fun deleteAllSummaries()
    fun createDeleteAllSummariesCompletable(): Completable
    fun isGuidedSessionComplete(): Boolean
    fun isMindSessionComplete(): Boolean
    fun isHeartSessionComplete(): Boolean
    fun isBodySessionComplete(): Boolean
    fun isBreathSessionComplete(): Boolean
    fun isTimerSessionComplete(): Boolean
    fun isFoxSessionComplete(): Boolean
}
