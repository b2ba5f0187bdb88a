/*
 * Contract for lazily compressing a file into a new file called name.
 */
package com.belletia.muse.user.session_file

import io.reactivex.Single
import java.io.File

interface FileCompressor {

    fun compress(file: File, name: String): Single<File>
}
