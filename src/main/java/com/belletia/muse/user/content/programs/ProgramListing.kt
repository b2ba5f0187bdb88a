/*
 * Realm entity for a program summary, keyed by id, with a lock check against the subscription
 * state.
 */
package com.belletia.muse.user.content.programs

import com.belletia.muse.user.muse_account.SubscriptionState
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProgramListing(
    @PrimaryKey
    var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var moduleCount: Int? = null,
    var previewImageURL: String? = null,
    var thumbnailImageURL: String? = null,
    var contentGroups: String? = null,
    var sortOrder: Int? = null
): RealmObject() {
    /**
     * For example, contentGroups holding "subscription" in quotes with a non-ACTIVE state gives
     * true, and a null contentGroups gives false.
     */
    fun isLocked(subscriptionState: SubscriptionState): Boolean =
        contentGroups?.contains("\"subscription\"") ?: false && subscriptionState != SubscriptionState.ACTIVE
}
