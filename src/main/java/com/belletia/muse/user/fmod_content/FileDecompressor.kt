/*
 * Contract for unpacking a file, with success or failure signalled through a Completable.
 */
package com.belletia.muse.user.fmod_content

import io.reactivex.Completable

import java.io.File

interface FileDecompressor {
  fun decompress(file: File): Completable
}
