/*
 * Contract for reading stored journeys by id.
 */
package com.belletia.muse.user.content.journeys

import io.reactivex.Flowable
import io.reactivex.Maybe

interface JourneyContentStorage {
    fun getJourney(id: String): Maybe<Journey>

    fun getJourneyBlocking(id: String): Journey?

    fun getJourneys(ids: List<String>): Flowable<List<Journey>>
}
