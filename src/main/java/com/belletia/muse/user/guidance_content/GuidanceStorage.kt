/*
 * Defines the storage contract for guidance content: change-tracked streams of collections and
 * courses, one-shot Single reads of meditations by id or in full, a Completable update of content
 * access types, and older blocking save, delete and copy methods kept under deprecation warnings.
 */
package com.belletia.muse.user.guidance_content

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface GuidanceStorage {

    @Deprecated(
        message = "Replace with methods that READ, CREATE, UPDATE course that are async",
        level = DeprecationLevel.WARNING
    )
    fun saveMeditationToCourse(course: MeditationCourse, meditation: Meditation)

    val collections: Flowable<List<MeditationCollection>>

    val courses: Flowable<List<MeditationCourse>>

    @Deprecated(
        message = "Replace with methods that READ, CREATE, UPDATE collection that are async",
        level = DeprecationLevel.WARNING
    )
    fun saveMeditationToCollection(
        collection: MeditationCollection?,
        meditation: Meditation
    )

    @Deprecated(message = "Replace with async version. and doesn't delete file as side-effect")
    fun deleteMeditation(meditation: Meditation)

    @Deprecated(message = "Replace with async version")
    fun getFromRealm(list: List<Meditation>): List<Meditation>

    /**
     * Emits only the stored meditations whose ids are in the given set.
     */
    fun createReadMeditationsSingle(ids: Set<String>): Single<List<Meditation>>

    fun createReadAllMeditationsSingle(): Single<List<Meditation>>

    /**
     * Keys are meditation ids and values are the access types to store on them.
     */
    fun createUpdateMeditationsContentAccessTypeCompletable(
        accessTypes: Map<String, String>
    ): Completable
}
