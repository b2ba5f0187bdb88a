/*
 * Wraps one non-null Response as the outermost layer of this nested model.
 */
package com.belletia.muse.main.me.settings.share.model

data class GetAmbassadorResponse(
    val response: Response
)
