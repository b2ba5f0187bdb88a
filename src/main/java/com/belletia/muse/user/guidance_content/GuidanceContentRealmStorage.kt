/*
 * Stores and reads guidance content (meditations, collections and courses) in a user-scoped Realm.
 * Reads are offered as RxJava Singles that run an async Realm query and emit its first loaded
 * result, or as Flowables that re-emit whenever stored collections or courses change. Writes are
 * either async transactions wrapped in a Completable or blocking transactions on the caller's
 * thread. Every Single and Completable is subscribed on the Android main thread, whose Looper the
 * async queries and transaction callbacks need.
 */
package com.belletia.muse.user.guidance_content

import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import java.io.File
import javax.inject.Inject

@UserScope
class GuidanceContentRealmStorage @Inject constructor(
    private val realm: Realm
) : GuidanceStorage {

    override fun getFromRealm(list: List<Meditation>): List<Meditation> {
        // Returns detached copies, so setting the status below changes only the returned objects
        // and never the stored rows.
        val list1 =  realm.copyFromRealm(list)
        for (meditation in list1) {
            meditation.downloadStatus = ContentLoaderStatus.DOWNLOADED
        }
        return list1
    }

    override fun createReadMeditationsSingle(
        ids: Set<String>
    ): Single<List<Meditation>> = Single.create<List<Meditation>> {
        // Only meditations whose audio file name and directory path are both non-empty are
        // returned; ids with no such row are left out.
        val meditations = realm.where<Meditation>()
            .`in`("id", ids.toTypedArray())
            .isNotEmpty("audioFileName")
            .isNotEmpty("audioAbsoluteDirectoryPath")
            .findAllAsync()
        // Emit the first loaded result, then stop listening
        meditations.addChangeListener { data ->
            it.onSuccess(data)
            // Removing the listener after the first callback keeps the Single to one emission even
            // if the results change later.
            meditations.removeAllChangeListeners()
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

    override fun createReadAllMeditationsSingle(): Single<List<Meditation>> =
        Single.create<List<Meditation>> {
            val meditations = realm.where<Meditation>()
                .isNotEmpty("audioFileName")
                .isNotEmpty("audioAbsoluteDirectoryPath")
                .findAllAsync()
            meditations.addChangeListener { data ->
                it.onSuccess(data)
                meditations.removeAllChangeListeners()
            }
        }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Each id in the map is looked up inside the background transaction's Realm; ids with no
     * stored meditation are skipped, and the Completable finishes only after the transaction
     * commits or fails.
     */
    override fun createUpdateMeditationsContentAccessTypeCompletable(
        accessTypes: Map<String, String>
    ): Completable = Completable.create { emitter ->
        realm.executeTransactionAsync({ realm ->
            accessTypes.forEach { entry ->
                realm.where<Meditation>()
                    .equalTo("id", entry.key)
                    .findFirst()
                    ?.apply { museContentAccessType = entry.value }
                    ?.let { realm.copyToRealmOrUpdate(it) }
            }
        }, { emitter.onComplete() }, { emitter.onError(it) })
    }.subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Built once when the storage is created; each time the matching collections change, the live
     * results are copied into a new ArrayList, while the elements stay Realm objects.
     */
    override val collections: Flowable<List<MeditationCollection>> =
        realm.where<MeditationCollection>()
            .isNotEmpty("meditations")
            .findAllAsync()
            .asFlowable()
            .map { ArrayList(it) }

    override val courses: Flowable<List<MeditationCourse>> =
        realm.where<MeditationCourse>()
            .isNotEmpty("meditations")
            .findAllAsync()
            .asFlowable()
            .map { ArrayList(it) }

    override fun saveMeditationToCollection(
        collection: MeditationCollection?,
        meditation: Meditation
    ) {
        // Runs synchronously on the calling thread, and the whole lookup, insert and save commit
        // together.
        realm.executeTransaction { r ->
            var c = r.where<MeditationCollection>()
                .equalTo("id", collection?.id)
                .findFirst()
            // When no collection with that id is stored yet, a copy of the given one is made with
            // an empty meditation list.
            if (c == null) c = newCollection(collection)
            // Skips the add when the meditation is already in the list, so it is never listed
            // twice.
            if (c?.meditations?.contains(meditation) != true)
                c?.meditations?.add(meditation)
            c?.let { r.copyToRealmOrUpdate(it) }
        }
    }

    override fun deleteMeditation(meditation: Meditation) {
        // The audio file goes before the database row; a missing file makes the delete return
        // false without throwing.
        deleteAudioTrack(meditation)
        realm.executeTransaction { realm ->
            realm.where<Meditation>()
                .equalTo("id", meditation.id).findFirst()?.deleteFromRealm()
        }
    }

    override fun saveMeditationToCourse(course: MeditationCourse, meditation: Meditation) {
        realm.executeTransaction {
            var c = it.where<MeditationCourse>().equalTo("id", course.id).findFirst()
            // A course not yet stored keeps its fields, but its meditation list is emptied, so it
            // is saved holding only this meditation.
            if (c == null) {
                c = course
                c.meditations.clear()
            }
            if (!c.meditations.contains(meditation))
                c.meditations.add(meditation)
            it.copyToRealmOrUpdate(c)
        }
    }

    /**
     * Returns null for a null input; otherwise copies every field except the meditations, which
     * start as a new empty RealmList.
     */
    private fun newCollection(collection: MeditationCollection?) = collection?.let {
        MeditationCollection(
            id = it.id,
            title = it.title,
            headerImageURL = it.headerImageURL,
            meditationsTotal = it.meditationsTotal,
            meditationsNew = it.meditationsNew,
            meditations = RealmList(),
            themeTitle = it.themeTitle,
            themeColor = it.themeColor,
            url = it.url
        )
    }

    private fun deleteAudioTrack(meditation: Meditation) {
        File(meditation.audioAbsoluteDirectoryPath, meditation.audioFileName).delete()
    }
}
