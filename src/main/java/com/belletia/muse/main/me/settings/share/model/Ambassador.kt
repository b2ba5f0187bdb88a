/*
 * Holds an ambassador's groups, status and campaign links, and any of the three may be null.
 */
package com.belletia.muse.main.me.settings.share.model

data class Ambassador(
    val groups: String?,
    val status: String?,
    val campaign_links: List<CampaignLinksItem>?,
)
