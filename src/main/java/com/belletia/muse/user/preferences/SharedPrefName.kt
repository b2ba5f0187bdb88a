/*
 * An injection qualifier, kept at runtime, that tells apart shared-preference bindings by their
 * PreferenceType.
 */
package com.belletia.muse.user.preferences

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedPrefName(val type: PreferenceType)
