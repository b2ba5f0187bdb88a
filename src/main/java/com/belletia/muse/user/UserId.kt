/*
 * Qualifier that marks the injected String holding the current user's id.
 */
package com.belletia.muse.user

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
