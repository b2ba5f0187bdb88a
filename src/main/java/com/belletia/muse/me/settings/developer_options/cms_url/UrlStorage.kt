/*
 * Contract for reading and persisting the CMS base URL string.
 */
package com.belletia.muse.me.settings.developer_options.cms_url

interface UrlStorage {
    fun getCmsBaseUrl(): String
    fun saveCmsBaseUrl(url: String)
}
