/*
 * Map key for Dagger multibinding that lets ViewModel providers be collected into a map keyed by
 * ViewModel class.
 */
package com.belletia.muse.app

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
