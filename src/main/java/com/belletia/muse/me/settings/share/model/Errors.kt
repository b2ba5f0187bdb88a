/*
 * Wraps an optional list of error strings attached to a Response.
 */
package com.belletia.muse.me.settings.share.model

data class Errors(
    val error: List<String>?
)
