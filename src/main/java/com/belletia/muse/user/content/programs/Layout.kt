/*
 * Realm-persisted record keyed by id whose content is an ordered list of content groups.
 */
package com.belletia.muse.user.content.programs

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Layout(
        @PrimaryKey var id: String = "",
        var contentGroups: RealmList<ContentGroup> = RealmList()
) : RealmObject()
