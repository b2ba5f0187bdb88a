/*
 * Holds no state and passes CMS base URL reads and writes straight through to the injected
 * UrlStorage.
 */
package com.belletia.muse.me.settings.developer_options.cms_url

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class CmsUrlViewModel @Inject constructor(
    private val urlStorage: UrlStorage,
) : ViewModel() {

    fun getSavedUrl(): String {
        return urlStorage.getCmsBaseUrl()
    }

    fun saveNewUrl(url: String) {
        urlStorage.saveCmsBaseUrl(url)
    }

}
