/*
 * File helpers shared by the content repositories.
 */
package com.belletia.muse.user.content

import java.io.File

object FileUtils {

    /**
     * Sums the sizes of every file below dir; a missing directory gives 0.
     */
    fun getDirFileSizeBytes(dir: File): Long =
        dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
