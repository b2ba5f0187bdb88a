/*
 * Thin view model that forwards a module-completed mark for a program to ProgramUserStorage, which
 * is supplied through its injected constructor.
 */
package com.belletia.muse.programs

import androidx.lifecycle.ViewModel
import com.belletia.muse.user.content.programs.ProgramUserStorage
import javax.inject.Inject

class ProgramModuleViewModel @Inject constructor(
    private val programUserStorage: ProgramUserStorage,
) : ViewModel() {

    fun setModuleCompleted(programId: String, moduleId: String) {
        programUserStorage.setModuleCompleted(programId, moduleId)
    }
}
