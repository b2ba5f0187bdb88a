/*
 * Qualifier that tells apart injected values of one type by a DirectoryType, kept at runtime.
 */
package com.belletia.muse.app.services

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class DirectoryName(val type: DirectoryType)
