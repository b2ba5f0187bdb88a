/*
 * Extracts every file entry of a zip archive into the folder that holds the archive, wrapped in an
 * RxJava Completable so the work runs only when subscribed. decompress delegates to unzip, which
 * opens the archive, skips directory entries, pairs each entry with a target file named by its
 * last path segment, and streams the bytes across.
 */
package com.belletia.muse.user.content

import com.belletia.muse.user.UserScope

import io.reactivex.Completable

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import javax.inject.Inject

@UserScope
class FileDecompressor @Inject constructor() {
    fun decompress(file: File): Completable {
        return Completable.create { emitter ->
            unzip(file)
            // Reached only if unzip returns normally; RxJava passes an exception thrown inside
            // create to the subscriber as an error.
            emitter.onComplete()
        }
    }

    private fun unzip(zipFile: File) {
        val rootFolder = File("${zipFile.parentFile.absolutePath}${File.separator}")
        if (!rootFolder.exists()) {
            rootFolder.mkdirs()
        }

        // Entries are flattened into the root folder by their last path segment
        ZipFile(zipFile).use { zip ->
            zip.entries().asSequence()
                    .filterNot(ZipEntry::isDirectory)
                    .map { entry ->
                        ZipIO(entry, File("${rootFolder.absolutePath}${File.separator}${extractName(entry.name)}"))
                    }
                    .forEach { (entry, output) ->
                        zip.getInputStream(entry).use { input ->
                            output.outputStream().use { stream ->
                                input.copyTo(stream)
                            }
                        }
                    }
        }
    }

    private fun extractName(path: String): String? {
        // Takes the trailing run of non-slash characters, so "a/b/c.txt" gives "c.txt" and
        // same-named entries from different folders overwrite one another.
        return "[^/]+$".toRegex().find(path)?.value
    }

    data class ZipIO(val entry: ZipEntry, val output: File)
}
