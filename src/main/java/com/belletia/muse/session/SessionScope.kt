/*
 * Dagger scope marking objects created once per session component.
 */
package com.belletia.muse.session

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
