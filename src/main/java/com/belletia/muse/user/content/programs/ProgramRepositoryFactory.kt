/*
 * Builds a ProgramRepository for any program id from one user-scoped set of storage, network,
 * module and user-progress dependencies, so callers supply only the id.
 */
package com.belletia.muse.user.content.programs

import android.content.Context
import com.belletia.muse.app.services.Reachability
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.modules.ModuleRepository
import javax.inject.Inject

@UserScope
class ProgramRepositoryFactory @Inject constructor(
        private val storage: ProgramContentStorage,
        private val programApi: ProgramApi,
        private val reachability: Reachability,
        private val context: Context,
        private val moduleRepository: ModuleRepository,
        private val programUserStorage: ProgramUserStorage
) {

    /**
     * Each call returns a new repository with its own refresh state and subscriptions, so callers
     * that need to share it for a program must reuse the returned instance.
     */
    fun createRepo(programId: String): ProgramRepository {
        return ProgramRepository(
                programId,
                storage,
                programApi,
                reachability,
                context,
                moduleRepository,
                programUserStorage)
    }
}
