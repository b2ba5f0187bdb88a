/*
 * Reads and writes ProgramModule records in the injected Realm. A single lookup returns the first
 * id match synchronously, or null if none exists. List lookups run an async query that emits again
 * whenever the results change. Saves upsert inside an async transaction exposed as a Completable.
 */
package com.belletia.muse.user.content.modules

import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.ImportFlag
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject

@UserScope
class RealmModuleContentStorage @Inject constructor(
    private val realm: Realm
): ModuleContentStorage {

    override fun getProgramModule(moduleId: String): ProgramModule? =
        realm.where<ProgramModule>()
            .equalTo("id", moduleId)
            .findFirst()

    override fun getProgramModules(modulesIds: List<String>): Flowable<List<ProgramModule>> =
        realm.where<ProgramModule>()
            .`in`("id", modulesIds.toTypedArray())
            .findAllAsync()
            .asFlowable()
            .map { modules ->
                // Keep the order of the requested ids
                val modulesMap = modules.associateBy { it.id }
                // Unknown ids are dropped and duplicates repeat; requesting [b, a, x] with only a
                // and b stored emits [b, a].
                modulesIds.mapNotNull { moduleId -> modulesMap[moduleId] }
            }

    /**
     * Completes only after the transaction commits; an exception inside it reaches onError.
     * Subscription runs on the main thread because Realm's async transaction needs a Looper
     * thread.
     */
    override fun saveProgramModules(modules: List<ProgramModule>): Completable =
        Completable.create { emitter ->
            realm.executeTransactionAsync(
                { realm ->
                    modules.forEach {
                        // Equal field values are not rewritten, so an unchanged module does not
                        // trigger change notifications.
                        realm.copyToRealmOrUpdate(it, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET)
                    }
                },
                { emitter.onComplete() },
                { emitter.onError(it) }
            )
        }.subscribeOn(AndroidSchedulers.mainThread())

}
