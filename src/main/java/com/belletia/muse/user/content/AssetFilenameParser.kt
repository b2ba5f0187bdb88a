/*
 * Takes names apart from asset URLs: the file name is the last path segment, the file path the
 * same name without its extension, the folder an archive unpacks into.
 */
package com.belletia.muse.user.content

import javax.inject.Inject

class AssetFilenameParser @Inject constructor() {

    /**
     * "https://host/a/module1.zip" gives "module1.zip"; a URL ending in "/" gives null.
     */
    fun parseFilename(assetFileUrl: String): String? = Regex("[^/]+\$").find(assetFileUrl)?.value

    /**
     * "https://host/a/module1.zip" gives "module1".
     */
    fun parseFilePath(assetFileUrl: String): String? = parseFilename(assetFileUrl)?.substringBeforeLast('.')
}
