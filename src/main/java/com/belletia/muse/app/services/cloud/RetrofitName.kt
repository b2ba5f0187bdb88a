/*
 * Dagger qualifier that tells the Retrofit instances apart by ApiType, so
 * @RetrofitName(ApiType.MUSE) selects the MUSE one.
 */
package com.belletia.muse.app.services.cloud

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitName(val type: ApiType)
