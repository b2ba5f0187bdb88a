package com.belletia.muse.user.preferences

import javax.inject.Qualifier

/**
 * Qualifier for values keyed by a [LongPref].
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceLongName(val pref: LongPref, )
