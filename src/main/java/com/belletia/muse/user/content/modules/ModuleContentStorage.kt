/*
 * Declares module storage operations: a synchronous lookup by id that may return null, a stream of
 * modules for given ids, and a Completable save.
 */
package com.belletia.muse.user.content.modules

import io.reactivex.Completable
import io.reactivex.Flowable

interface ModuleContentStorage {
    fun getProgramModule(moduleId: String): ProgramModule?
    fun getProgramModules(modulesIds: List<String>): Flowable<List<ProgramModule>>
    fun saveProgramModules(modules: List<ProgramModule>): Completable
}
