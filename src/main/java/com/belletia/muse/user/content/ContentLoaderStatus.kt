/*
 * Lists the stages of loading content: available, downloading, downloaded.
 */
package com.belletia.muse.user.content

enum class ContentLoaderStatus{
    AVAILABLE, DOWNLOADING, DOWNLOADED
}
