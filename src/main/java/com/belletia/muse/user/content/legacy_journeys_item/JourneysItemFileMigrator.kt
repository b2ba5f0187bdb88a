/*
 * Moves downloaded items' bank files out of a per-user bank_<userId> folder into the directory
 * JourneyContentRepository gives for each item, then clears the folder and the stored rows.
 * migrateFiles loads the downloaded items and handles each one on the io scheduler. It then
 * deletes the folder whatever each item's outcome was. shutdown clears the running subscription.
 */
package com.belletia.muse.user.content.legacy_journeys_item

import com.google.common.io.Files
import com.belletia.muse.djinni.PlatformFilesystem
import com.belletia.muse.user.UserId
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import com.belletia.muse.utils.logNonFatal
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

@UserScope
class JourneysItemFileMigrator @Inject constructor(
        @UserId private val userId: String,
        private val journeysItemStorage: RealmJourneysItemStorage,
        private val journeyRepo: JourneyContentRepository,
        filesystem: PlatformFilesystem
) {

    /**
     * Bank files are looked up directly in this folder by the names stored on each item.
     */
    private val legacyPath: File = File(
        filesystem.absolutePrivateDirectoryPath() + "/bank_" + userId
    )

    private val disposables = CompositeDisposable()

    fun migrateFiles() {
        disposables.add(
            journeysItemStorage.getAllDownloadedItems()
                .observeOn(Schedulers.io())
                .flatMapCompletable { journeyItems ->
                    journeyItems.forEach { item ->
                        migrateFiles(item)
                    }

                    // Runs after every item has been tried, so any files that were not moved are
                    // removed too.
                    legacyPath.deleteRecursively()

                    // The delete removes every JourneysItem row, downloaded or not, but is skipped
                    // when no downloaded rows were found.
                    if (journeyItems.isNotEmpty()) {
                        journeysItemStorage.deleteAllJourneysItems()
                    } else {
                        Completable.complete()
                    }
                }
                .subscribe()
        )
    }

    fun shutdown() {
        disposables.clear()
    }

    private fun migrateFiles(item: JourneysItem) {
        item.assetFileURL?.let { assetFileUrl ->
            val newPath = journeyRepo.getDirectory(item.id, assetFileUrl)

            // Skips the item when no target is known, when the target already exists, or when
            // mkdirs fails, so existing content is never written into.
            if (newPath == null || newPath.exists() || !newPath.mkdirs()) {
                logNonFatal(RuntimeException("Migration failed"), mapOf(
                        "id" to item.id,
                        "assetFileURL" to assetFileUrl
                ))
                return
            }

            val localMigrationFiles = listOfNotNull(item.bankFileName, item.stringsBankFileName)
                    .map { File(legacyPath.path + "/" + it) }
                    .filter { it.exists() }

            // Both bank files must exist. If only one is found, the size is 1 and nothing moves,
            // but the new empty directory stays.
            if (localMigrationFiles.size != 2) return

            localMigrationFiles.forEach {
                try {
                    Files.move(it, File(newPath.path + "/" + it.name))
                } catch (e: Exception) {
                    logNonFatal(e)
                    // Removes the target along with any files already moved into it. They are not
                    // put back in the folder.
                    newPath.deleteRecursively()
                    return@migrateFiles
                }
            }

            item.bankFileName?.let {
                // An optional companion file with .pd in place of .bank, for example a.bank giving
                // a.pd, is moved only if it exists.
                val file = File(legacyPath.path + "/" + it.replace(".bank", ".pd"))

                if (file.exists()) {
                    try {
                        Files.move(file, File(newPath.path + "/" + file.name))
                    } catch (e: Exception) {
                        logNonFatal(e)
                        newPath.deleteRecursively()
                        return@migrateFiles
                    }
                }
            }
        }
    }
}
