/*
 * A Dagger qualifier that tags each Retrofit binding with an ApiType, so each injection point
 * picks exactly one.
 */
package com.belletia.muse.services.cloud

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitName(
        val type: ApiType
)
