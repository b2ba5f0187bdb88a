/*
 * Records which modules of a program the user has completed, exposed as observable sets of module
 * ids, and the form data the user enters in a module or across modules.
 */
package com.belletia.muse.user.content.programs

import io.reactivex.Flowable

interface ProgramUserStorage {
    fun getCompletedModulesPerProgram(programIds: List<String>): Flowable<Map<String, List<String>>>
    fun getCompletedModules(programId: String): Flowable<Set<String>>
    fun setModuleCompleted(programId: String, moduleId: String)
    fun getFormData(programId: String, moduleId: String): Flowable<Map<*, *>>
    fun setFormData(programId: String, moduleId: String, formData: Map<*, *>)
    fun getSharedFormData(): Flowable<Map<*, *>>
    fun setSharedFormData(formData: Map<*, *>)
}
