/*
 * Contract for reading stored meditations, by id or all at once.
 */
package com.belletia.muse.user.content.meditations

import io.reactivex.Flowable
import io.reactivex.Maybe

interface MeditationContentStorage {
    fun getMeditation(id: String): Maybe<Meditation>

    fun getMeditationBlocking(id: String): Meditation?

    fun getMeditations(ids: List<String>): Flowable<List<Meditation>>

    fun getAllMeditations(): Maybe<List<Meditation>>
}
