/*
 * Pairs a campaign UID with its URL; both fields are non-null.
 */
package com.belletia.muse.me.settings.share.model

data class CampaignLinksItem(
    val campaign_uid: String,
    val url: String
)
