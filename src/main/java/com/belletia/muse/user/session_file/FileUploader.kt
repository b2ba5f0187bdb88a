/*
 * Contract for uploading a file, signalling completion or failure through Completable.
 */
package com.belletia.muse.user.session_file

import io.reactivex.Completable
import java.io.File

interface FileUploader {

    fun uploadFile(file: File): Completable
}
