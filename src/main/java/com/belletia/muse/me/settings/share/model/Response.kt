/*
 * Response body where code and message are always present and data and errors may be null.
 */
package com.belletia.muse.me.settings.share.model

data class Response(
    val code: String,
    val message: String,
    val data: Data?,
    val errors: Errors?
)
