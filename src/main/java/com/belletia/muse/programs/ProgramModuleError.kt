package com.belletia.muse.programs

/**
 * Stateless singleton ProgramItem; one shared instance stands for the error case.
 */
object ProgramModuleError : ProgramItem()
