/*
 * Holds ambassador groups plus url and status, which are reassignable vars.
 */
package com.belletia.muse.me.settings.share.model

data class AmbassadorInfo(
    var url: String?,
    val groups: String?,
    var status: String?
)
