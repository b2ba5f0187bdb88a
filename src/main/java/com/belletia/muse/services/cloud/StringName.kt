/*
 * A Dagger qualifier keyed by StringType that tells apart injected String bindings.
 */
package com.belletia.muse.services.cloud

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StringName(
        val type: StringType
)
