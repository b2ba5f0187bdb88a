/*
 * Outermost wrapper; its single response field holds the code, message, data and errors.
 */
package com.belletia.muse.me.settings.share.model

data class GetAmbassadorResponse(
    val response: Response
)
