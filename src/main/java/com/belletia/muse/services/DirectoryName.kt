/*
 * Dagger qualifier that tags a binding with a DirectoryType, so several bindings of one type can
 * be told apart.
 */
package com.belletia.muse.services

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DirectoryName(val type: DirectoryType)
