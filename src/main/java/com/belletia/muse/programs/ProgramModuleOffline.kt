package com.belletia.muse.programs

/**
 * Stateless singleton ProgramItem; one shared instance stands for the offline case.
 */
object ProgramModuleOffline : ProgramItem()
