/*
 * Contract for observing and merging a journey's per-user preference map, keyed by journey id.
 */
package com.belletia.muse.user.content.journeys

import io.reactivex.Flowable

interface JourneyUserStorage {
    fun getUserPreferences(journeyId: String): Flowable<Map<String, Any>>

    fun setUserPreference(journeyId: String, changes: Map<String, Any>)
}
