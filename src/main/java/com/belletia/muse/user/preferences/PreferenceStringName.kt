package com.belletia.muse.user.preferences

import javax.inject.Qualifier

/**
 * Qualifier for values keyed by a [StringPref].
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceStringName(val pref: StringPref)
