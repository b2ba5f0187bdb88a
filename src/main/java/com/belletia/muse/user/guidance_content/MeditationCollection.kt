/*
 * Realm-stored collection that groups meditations under one id, title, header image and theme,
 * with counts kept as separate stored numbers.
 */
package com.belletia.muse.user.guidance_content

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class MeditationCollection(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var headerImageURL: String = "",
    var meditationsTotal: Int = 0,
    var meditationsNew: Int = 0,
    var meditations: RealmList<Meditation> = RealmList(),
    var themeTitle: String = "",
    var themeColor: String = "",
    var url: String = "",
    @Ignore
    var showFreeFlag: Boolean = false,
): RealmObject()
