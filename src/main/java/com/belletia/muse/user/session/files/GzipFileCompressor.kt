package com.belletia.muse.user.session.files

import com.belletia.muse.user.UserScope
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream
import javax.inject.Inject

@UserScope
class GzipFileCompressor @Inject constructor() {

    fun compress(file: File, name: String?): Single<File> {
        val buffer = ByteArray(1024)
        return Single.create<File> { emitter ->
            val tempFile = File.createTempFile("temp", "sessionfile")
            tempFile.deleteOnExit()

            // use closes both streams, also on an error, which then deletes the temp file.
            try {
                FileInputStream(file).use { fis ->
                    FileOutputStream(tempFile, false).use { fos ->
                        GZIPOutputStream(fos).use { gz ->
                            var len = fis.read(buffer)
                            // read returns -1 at end of stream, which ends the loop.
                            while (len > 0) {
                                gz.write(buffer, 0, len)
                                len = fis.read(buffer)
                            }
                            // finish writes the gzip trailer; without it the output is truncated.
                            gz.finish()
                        }
                    }
                }
            } catch (e: Exception) {
                tempFile.delete()
                throw e
            }

            // Only the last path segment is replaced, e.g. "/d/s.bin" with name
            // "abc" becomes "/d/abc.muse"; a null name gives "null.muse".
            val finalFile = File(file.parentFile, "$name.muse")

            if (tempFile.renameTo(finalFile)) {
                emitter.onSuccess(finalFile)
            } else {
                emitter.onError(Exception())
            }
        }
    }
}
