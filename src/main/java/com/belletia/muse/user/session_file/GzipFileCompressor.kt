/*
 * Gzips a file into a temp file, then renames that file next to the source as name.muse and emits
 * it.
 */
package com.belletia.muse.user.session_file

import com.belletia.muse.user.UserScope
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream
import javax.inject.Inject

@UserScope
class GzipFileCompressor @Inject constructor() : FileCompressor {

    override fun compress(file: File, name: String): Single<File> {
        // The copy moves data in 1024-byte chunks.
        val buffer = ByteArray(1024)
        return Single.create { emitter ->
            val outputFile = File.createTempFile("temp", "sessionfile")
            // This removes the temp file at JVM exit if the rename below never moves it.
            outputFile.deleteOnExit()
            // use closes both streams, which writes the gzip trailer, before the rename.
            GZIPOutputStream(FileOutputStream(outputFile)).use { gzipOutputStream ->
                FileInputStream(file).use { fileInputStream ->
                    var bytesRead: Int
                    while (true) {
                        bytesRead = fileInputStream.read(buffer)
                        if (bytesRead <= 0)
                            break
                        gzipOutputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            // Example: /cache/raw.bin with name s1 becomes /cache/s1.muse.
            val newFile = File(file.parentFile, "$name.muse")
            if (outputFile.renameTo(newFile)) {
                emitter.onSuccess(newFile)
            } else {
                // A failed rename emits an Exception with no message.
                emitter.onError(Exception())
            }
        }
    }
}
