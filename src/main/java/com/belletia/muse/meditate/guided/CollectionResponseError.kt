/*
 * Pairs a numeric status with an error message for a failed collection request.
 */
package com.belletia.muse.meditate.guided

data class CollectionResponseError(
    val status: Int,
    val error: String
)
