/*
 * Keeps content layouts, content groups, program listings and programs in Realm, exposing reads as
 * Flowables that re-emit whenever the matching rows change and writes as Completables. Each write
 * runs an async Realm transaction that deletes the old rows before copying the new objects in,
 * then finishes the Completable from the transaction's success or error callback. Writes are
 * subscribed on the Android main thread, so the async transaction is started there. A listing
 * belongs to a content group when its stored group list names it.
 */
package com.belletia.muse.user.content.programs

import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmObject
import javax.inject.Inject

@UserScope
class RealmProgramContentStorage @Inject constructor(private val realm: Realm) : ProgramContentStorage {
    companion object {

        private fun deleteAllProgramListings(realm: Realm, contentGroups: List<String>) {
            realm.where(ProgramListing::class.java)
                    .findAll()
                    .filter { it.isInAnyOf(contentGroups) }
                    .forEach { it.deleteFromRealm() }
        }

        private fun ProgramListing.isInAnyOf(contentGroups: List<String>) =
                contentGroups.any { this.contentGroups?.contains("\"$it\"") == true }

        private fun save(realm: Realm, write: (Realm) -> Unit): Completable {
            return Completable.create { completableEmitter ->
                realm.executeTransactionAsync({ write(it) },
                        { completableEmitter.onComplete() },
                        { completableEmitter.onError(it) })
            }.subscribeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Modules are deleted before their programs because removing a Program row does not remove
         * the module objects it links to.
         */
        private fun deleteProgram(realm: Realm, id: String) {
            val results = realm.where(Program::class.java)
                    .equalTo("id", id)
                    .findAll()

            results.forEach {
                it.programModules?.deleteAllFromRealm()
            }
            results.deleteAllFromRealm()
        }
    }

    /**
     * Listings in any of the groups, in stored order.
     */
    override fun getProgramListingsWithContentGroups(contentGroups: List<String>): Flowable<List<ProgramListing>> =
            realm.where(ProgramListing::class.java)
                    .findAllAsync()
                    .asFlowable()
                    .map { listings -> listings.filter { it.isInAnyOf(contentGroups) } }

    override fun saveProgramListings(programListings: List<ProgramListing>, contentGroups: List<String>): Completable =
            save(realm) { realm ->
                deleteAllProgramListings(realm, contentGroups)
                // Since the groups' listings were deleted first, those groups end up holding
                // exactly the given list; an empty list leaves none.
                programListings.forEach { realm.copyToRealmOrUpdate(it) }
            }

    override fun deleteAllProgramListings(contentGroupIds: List<String>): Completable =
            save(realm) { deleteAllProgramListings(it, contentGroupIds) }

    override fun getContentLayout(layoutId: String): Flowable<Layout> = getById(Layout::class.java, layoutId)

    override fun saveContentLayout(layout: Layout): Completable = save(realm) { it.copyToRealmOrUpdate(layout) }

    override fun getContentGroup(id: String): Flowable<ContentGroup> = getById(ContentGroup::class.java, id)

    override fun saveContentGroups(contentGroups: List<ContentGroup>): Completable =
            save(realm) { realm -> contentGroups.forEach { realm.copyToRealmOrUpdate(it) } }

    /**
     * Emits nothing while no program has this id.
     */
    override fun getProgram(programId: String): Flowable<Program> = getById(Program::class.java, programId)

    override fun getAllPrograms(programIds: List<String>): Flowable<List<Program>> =
            realm.where(Program::class.java)
                    .`in`("id", programIds.toTypedArray())
                    .findAllAsync()
                    .asFlowable()
                    .map { ArrayList(it) }

    override fun saveAllPrograms(programs: List<Program>): Completable =
            save(realm) { realm ->
                programs.forEach {
                    deleteProgram(realm, it.id)
                    realm.copyToRealmOrUpdate(it)
                }
            }

    private fun <E : RealmObject> getById(clazz: Class<E>, id: String): Flowable<E> =
            realm.where(clazz)
                    .equalTo("id", id)
                    .findAllAsync()
                    .asFlowable()
                    .filter { it.isNotEmpty() }
                    .map { it.first() }

    override fun saveProgram(program: Program): Completable {
        return Completable.create { completableEmitter ->
            realm.executeTransactionAsync({ realm ->
                deleteProgram(realm, program.id)
                realm.copyToRealmOrUpdate(program)
            }, { completableEmitter.onComplete() },
                    { completableEmitter.onError(it) })
        }.subscribeOn(AndroidSchedulers.mainThread())

    }

    override fun deleteProgram(id: String): Completable {
        return Completable.create { completableEmitter ->
            realm.executeTransactionAsync({
                deleteProgram(it, id)
            }, {
                completableEmitter.onComplete()
            }, {
                completableEmitter.onError(it)
            })
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

}
