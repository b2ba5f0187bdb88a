/*
 * Pairs a campaign uid with a url, and neither may be null.
 */
package com.belletia.muse.main.me.settings.share.model

data class CampaignLinksItem(
    val campaign_uid: String,
    val url: String,
)
