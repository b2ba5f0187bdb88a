/*
 * Holds a url, groups and status; url and status can be reassigned and all three may be null.
 */
package com.belletia.muse.main.me.settings.share.model

data class AmbassadorInfo(
    var url: String?,
    val groups: String?,
    var status: String?,
)
