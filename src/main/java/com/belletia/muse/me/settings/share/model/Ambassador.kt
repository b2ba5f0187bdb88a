/*
 * Ambassador record with groups, status and optional campaign links; all fields are nullable.
 */
package com.belletia.muse.me.settings.share.model

data class Ambassador(
    val groups: String?,
    val status: String?,
    val campaign_links: List<CampaignLinksItem>?
)
