/*
 * The locale the app shows its texts in and the Accept-Language values sent to the servers.
 */
package com.belletia.muse.utils

import java.util.Locale

/**
 * The device locale when the app supports its language, else US English.
 */
fun appLocale(): Locale {
    val deviceLocale = Locale.getDefault()
    return if (deviceLocale.language == LocaleResolver.preferredLanguage) deviceLocale else Locale.US
}

fun appAcceptLanguage(): String = appLocale().toLanguageTag()

fun deviceAcceptLanguage(): String = Locale.getDefault().toLanguageTag()
