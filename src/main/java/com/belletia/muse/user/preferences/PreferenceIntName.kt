package com.belletia.muse.user.preferences

import javax.inject.Qualifier

/**
 * Qualifier for values keyed by an [IntegerPref].
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceIntName(val pref: IntegerPref, )
