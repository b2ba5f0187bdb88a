/*
 * Holds either the fetched data or a fetch error; because Failure is typed with Nothing, it fits
 * any ApiResult<T>.
 */
package com.belletia.muse.meditate.guided

sealed class ApiResult<out T: Any> {
    data class Success<T: Any>(val data: T): ApiResult<T>()
    data class Failure(val error: ContentApiFetchingError): ApiResult<Nothing>()
}
