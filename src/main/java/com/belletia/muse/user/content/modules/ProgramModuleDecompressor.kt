/*
 * Unpacks a downloaded zip into a sibling directory named after the archive without its extension.
 * The work runs only when the returned Completable is subscribed. Entries that would resolve
 * outside that directory are dropped. Directory entries are created, and file entries are streamed
 * to disk.
 */
package com.belletia.muse.user.content.modules

import com.belletia.muse.user.UserScope
import io.reactivex.Completable
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

@UserScope
class ProgramModuleDecompressor {
    fun decompress(file: File): Completable {
        // Exceptions thrown inside create are delivered to subscribers through onError.
        return Completable.create({ emitter ->
            unzip(file)
            emitter.onComplete()
        })
    }

    private fun unzip(file: File) {
        // For /data/mod.zip, the target is /data/mod/.
        val destinationDirectory = File(file.parentFile.absolutePath + File.separator + file.nameWithoutExtension + File.separator)
        if (!destinationDirectory.exists()) {
            destinationDirectory.mkdirs()
        }
        ZipFile(file).use { zipFile ->
            zipFile.entries()
                    .asSequence()
                    // skip entries whose path would resolve outside the destination directory
                    .filter { File(destinationDirectory, it.name).canonicalPath.startsWith(destinationDirectory.canonicalPath + File.separator) }
                    .map { entry ->
                        val output = File(destinationDirectory.absolutePath + File.separator + entry.name)
                        // The sequence is lazy, so this step runs per entry as forEach pulls it.
                        if (entry.isDirectory) {
                            output.mkdir()
                        } else {
                            // Parent folders are made because an archive may list files without
                            // their directory entries.
                            output.parentFile?.mkdirs()
                        }
                        ZipIO(entry, output)
                    }
                    .filter { !it.entry.isDirectory }
                    .forEach {
                        // FileOutputStream truncates, so files already on disk are overwritten.
                        zipFile.getInputStream(it.entry).use { input ->
                            FileOutputStream(it.output).use { outputStream ->
                                input.copyTo(outputStream)
                            }
                        }
                    }
        }
    }

    /**
     * Pairs an archive entry with its target file.
     */
    data class ZipIO(val entry: ZipEntry, val output: File)
}
