/*
 * javax.inject qualifier, retained at runtime, that marks the AI thread id binding.
 */
package com.belletia.muse.user

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AiThreadId
