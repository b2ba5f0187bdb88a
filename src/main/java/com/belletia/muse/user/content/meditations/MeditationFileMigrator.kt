/*
 * Copies downloaded meditation audio from the legacy directory into a per-meditation layout, then
 * deletes the legacy directory. It does nothing when the legacy directory is absent. Otherwise it
 * loads every meditation from the repository, and each one whose parsed filename exists in the
 * legacy directory is copied. The subscription is kept in a composite so that shutdown can cancel
 * a migration that has not yet run.
 */
package com.belletia.muse.user.content.meditations

import com.belletia.muse.app.services.DirectoryName
import com.belletia.muse.app.services.DirectoryType
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.content.AssetFilenameParser
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

@UserScope
class MeditationFileMigrator @Inject constructor(@DirectoryName(type = DirectoryType.LEGACY_MEDITATION) private val legacyDir: File,
                                                 @DirectoryName(type = DirectoryType.MEDITATION) private val dir: File,
                                                 private val meditationRepo: MeditationContentRepository,
                                                 private val assetFilenameParser: AssetFilenameParser) {

    private val disposable = CompositeDisposable()

    fun migrateFiles() {
        // A missing legacy directory means there is nothing to migrate, and no repository query is
        // made.
        if (!legacyDir.exists()) {
            return
        }

        val meditationsDisposable = meditationRepo.getAllMeditations().subscribe { meditations ->

            meditations.forEach { meditation ->

                val filename = assetFilenameParser.parseFilename(meditation.audioTrackURL)
                // Meditations whose audio URL yields no filename are skipped.
                if (filename != null) {

                    val sourceFile = legacyDir.resolve(filename)

                    if (sourceFile.exists()) {
                        // For id "m1" and legacy file "calm.mp3", the target is
                        // dir/m1/calm/calm.mp3. copyTo creates the missing parent folders, and
                        // passing true overwrites an existing copy.
                        val destinationFile = dir.resolve(meditation.id)
                                .resolve(sourceFile.nameWithoutExtension)
                                .resolve(sourceFile.name)

                        sourceFile.copyTo(destinationFile, true)
                    }
                }
            }

            // delete the legacy meditation directory after all meditations are migrated
            legacyDir.deleteRecursively()
        }
        disposable.add(meditationsDisposable)
    }

    /**
     * Clearing disposes the pending subscription, so the callback, including the delete, does not
     * run after shutdown.
     */
    fun shutdown() {
        disposable.clear()
    }
}
