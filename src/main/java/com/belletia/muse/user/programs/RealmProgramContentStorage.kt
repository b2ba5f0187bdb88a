/*
 * Keeps program listings and programs in Realm, exposing reads as Flowables that re-emit whenever
 * the matching rows change and writes as Completables. Each write runs an async Realm transaction
 * that deletes the old rows before copying the new objects in, then finishes the Completable from
 * the transaction's success or error callback. Writes are subscribed on the Android main thread,
 * so the async transaction is started there.
 */
package com.belletia.muse.user.programs

import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import javax.inject.Inject

@UserScope
class RealmProgramContentStorage @Inject constructor(private val realm: Realm) : ProgramContentStorage {
    companion object {

        private fun deleteAllProgramListings(realm: Realm) {
            realm.where(ProgramListing::class.java)
                    .findAll()
                    .deleteAllFromRealm()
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
     * Built once at construction, so every caller of getProgramListings shares this one async
     * query; the map copies the live results into a plain ArrayList.
     */
    private val programListings: Flowable<List<ProgramListing>> =
            realm.where(ProgramListing::class.java)
                    .findAllAsync()
                    .asFlowable()
                    .map { ArrayList(it) }

    override fun getProgramListings():
            Flowable<List<ProgramListing>> = programListings

    override fun saveProgramListings(programListings: List<ProgramListing>): Completable {
        return Completable.create { completableEmitter ->
            realm.executeTransactionAsync({ realm ->
                deleteAllProgramListings(realm)
                // Since every listing was deleted first, the stored set ends up exactly equal to
                // the given list; an empty list leaves none.
                programListings.forEach { realm.copyToRealmOrUpdate(it) }
            }, { completableEmitter.onComplete() },
                    { completableEmitter.onError(it) })
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteAllProgramListings(): Completable {
        return Completable.create { completableEmitter ->
            realm.executeTransactionAsync({
                deleteAllProgramListings(it)
            }, {
                completableEmitter.onComplete()
            }, {
                completableEmitter.onError(it)
            })
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits an empty list when no program has this id.
     */
    override fun getProgram(programId: String): Flowable<List<Program>> =
            realm.where(Program::class.java)
                    .equalTo("id", programId)
                    .findAllAsync()
                    .asFlowable()
                    .map { ArrayList(it) }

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
