/*
 * Dagger scope: one instance per user component for every annotated binding.
 */
package com.belletia.muse.user

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
