/*
 * Reads and writes the CMS base URL through a string preference picked by the CMS_URL qualifier;
 * get returns the preference's default when nothing is stored.
 */
package com.belletia.muse.app.services

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.user.preferences.PreferenceStringName
import com.belletia.muse.user.preferences.StringPref

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlPrefStorage
@Inject constructor(@PreferenceStringName(StringPref.CMS_URL) private val cmsUrlPref: Preference<String>) {

    fun getCmsBaseUrl(): String {
        return cmsUrlPref.get()
    }

    fun saveCmsBaseUrl(url: String) {
        cmsUrlPref.set(url)
    }

}
