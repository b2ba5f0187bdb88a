/*
 * Singleton UrlStorage backed by the rx-preferences string preference bound to the CMS_URL key.
 * Each get and set goes directly to that preference.
 */
package com.belletia.muse.me.settings.developer_options.cms_url

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.user.preferences.PreferenceStringName
import com.belletia.muse.user.preferences.StringPref
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlPrefStorage @Inject constructor(
    @PreferenceStringName(pref = StringPref.CMS_URL)
    private val cmsUrlPref: Preference<String>,
) : UrlStorage {

    /**
     * If nothing has been stored yet, this returns the preference's default value.
     */
    override fun getCmsBaseUrl(): String {
        return cmsUrlPref.get()
    }

    override fun saveCmsBaseUrl(url: String) {
        cmsUrlPref.set(url)
    }


}
