/*
 * Records which modules of a program the user has completed, exposed as observable sets of module
 * ids.
 */
package com.belletia.muse.user.programs

import io.reactivex.Flowable

interface ProgramUserStorage {
    fun getCompletedModules(programId: String): Flowable<Set<String>>
    fun setModuleCompleted(programId: String, moduleId: String)
}
