/*
 * Holds a non-null code and message, while data and errors are both nullable, so either can be
 * absent.
 */
package com.belletia.muse.main.me.settings.share.model

data class Response(
    val code: String,
    val message: String,
    val data: Data?,
    val errors: Errors?,
)
