/*
 * Passes reads and writes of the CMS base URL straight to the injected UrlPrefStorage.
 */
package com.belletia.muse.main.me.settings.developer_options.cms_url

import androidx.lifecycle.ViewModel
import com.belletia.muse.app.services.UrlPrefStorage
import javax.inject.Inject

class CmsUrlViewModel @Inject constructor(
    private val urlStorage: UrlPrefStorage
): ViewModel() {

    /**
     * The getter reads storage on each access, so it reflects the latest save.
     */
    val savedUrl: String
        get() = urlStorage.getCmsBaseUrl()

    fun saveNewUrl(url: String) = urlStorage.saveCmsBaseUrl(url)
}
