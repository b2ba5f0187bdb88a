package com.belletia.muse.user.preferences

import javax.inject.Qualifier

/**
 * Qualifier for values keyed by a [BooleanPref].
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceBoolName(val pref: BooleanPref, )
