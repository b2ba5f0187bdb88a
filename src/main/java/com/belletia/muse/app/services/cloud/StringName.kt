/*
 * Dagger qualifier keyed by StringType, used to tell apart bindings that share the same type.
 */
package com.belletia.muse.app.services.cloud

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringName(val type: StringType)
