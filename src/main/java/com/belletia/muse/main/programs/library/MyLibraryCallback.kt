package com.belletia.muse.main.programs.library

import com.belletia.muse.user.content.modules.ProgramModule

/**
 * What the My Library pages ask their activity to open.
 */
interface MyLibraryCallback {
    fun onLockedContentSelected()
    fun onModuleSelected(programId: String, module: ProgramModule)
}
