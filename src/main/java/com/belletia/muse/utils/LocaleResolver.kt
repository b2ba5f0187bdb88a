/*
 * Picks the content language from the device's default locale, falling back to "en" when that
 * language is not in the supported set.
 */
package com.belletia.muse.utils

import java.util.Locale

class LocaleResolver private constructor() {

    companion object {
        private const val DEFAULT_LANGUAGE = "en"
        private val SUPPORTED_LANGUAGES = setOf(DEFAULT_LANGUAGE, "de", "es", "fr")

        val preferredLanguage: String
            @JvmName("preferredLanguage") get() = getPreferredLanguage()

        /**
         * Compares only the language code, so a French Canadian locale still resolves to "fr".
         */
        fun getPreferredLanguage(): String {
            val currentLang = Locale.getDefault().language

            if (SUPPORTED_LANGUAGES.contains(currentLang)) {
                return currentLang
            }
            return DEFAULT_LANGUAGE
        }
    }
}
