/*
 * Extracts a zip archive into a sibling folder named after the archive's base name, wrapped in a
 * Completable that does the work on subscription. Each entry is mapped to a target path, directory
 * entries are created, and file entries are streamed to disk.
 */
package com.belletia.muse.user.programs

import com.belletia.muse.user.UserScope

import io.reactivex.Completable

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

@UserScope
class ProgramModuleDecompressor {

    fun decompress(file: File): Completable {
        // Runs on the subscribing thread; an exception thrown by unzip reaches the subscriber as
        // onError instead of completion.
        return Completable.create {
            unzip(file)
            it.onComplete()
        }
    }

    private fun unzip(zipFile: File) {
        // For /data/m1.zip this gives /data/m1/ with a trailing separator.
        val destinationDir =
            zipFile.parentFile!!.absolutePath + File.separator + zipFile.nameWithoutExtension + File.separator

        // Create if the directory doesn't exists
        val filesDir = File(destinationDir)
        if (!filesDir.exists()) {
            filesDir.mkdirs()
        }
        ZipFile(zipFile).use { zf ->
            zf.entries()
                .asSequence()
                // Skip entries that would be written outside the destination folder
                .filter { zipEntry ->
                    File(filesDir, zipEntry.name).canonicalPath.startsWith(filesDir.canonicalPath + File.separator)
                }
                .map { zipEntry ->
                    val output = File(filesDir.absolutePath + File.separator + zipEntry.name)
                    if (zipEntry.isDirectory) {
                        output.mkdir()
                    } else {
                        output.parentFile?.mkdirs()
                    }
                    ZipIO(zipEntry, output)
                }
                .filter { !it.entry.isDirectory }
                .forEach {
                    zf.getInputStream(it.entry).use { input ->
                        FileOutputStream(it.output).use { output ->
                            input.copyTo(output)
                        }
                    }
                }
        }
    }

    /**
     * Pairs an entry with its target file so the copy step has both.
     */
    data class ZipIO(
        val entry: ZipEntry,
        val output: File
    )
}
