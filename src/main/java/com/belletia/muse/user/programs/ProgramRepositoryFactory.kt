/*
 * Builds a ProgramRepository for any program id from one user-scoped set of storage, network,
 * file, device and preference dependencies, so callers supply only the id.
 */
package com.belletia.muse.user.programs

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.services.Device
import com.belletia.muse.services.DirectoryName
import com.belletia.muse.services.DirectoryType
import com.belletia.muse.services.Reachability
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.fmod_content.FileDownloader
import java.io.File
import javax.inject.Inject

@UserScope
class ProgramRepositoryFactory @Inject constructor(
        private val storage: ProgramContentStorage,
        private val programApi: ProgramApi,
        private val fileDecompressor: ProgramModuleDecompressor,
        private val fileDownloader: FileDownloader,
        @DirectoryName(DirectoryType.PROGRAM) private val directory: File,
        private val device: Device,
        private val reachability: Reachability,
        private val context: Context,
        private val contentTagFilters: Preference<List<String>>
) {

    /**
     * Each call returns a new repository with its own download map and subscriptions, so callers
     * that need to share download status for a program must reuse the returned instance; the
     * filename parser is left at its default.
     */
    fun createRepo(programId: String): ProgramRepository {
        return ProgramRepository(
                programId,
                storage,
                programApi,
                fileDecompressor,
                fileDownloader,
                directory,
                device,
                reachability,
                context,
                contentTagFilters)
    }
}
