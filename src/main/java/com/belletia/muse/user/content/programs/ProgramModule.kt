package com.belletia.muse.user.content.programs

import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.meditations.Meditation
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * Realm model for one module of a program, holding its texts, asset file details and an optional
 * journey or meditation. Realm fills the programs field with every Program whose programModules
 * list links to this module.
 */
open class ProgramModule(
    @LinkingObjects("programModules")
    val programs: RealmResults<Program>? = null,

    @PrimaryKey
    var id: String = "",

    var name: String? = null,

    var description: String? = null,

    var assetFileURL: String? = null,

    var assetFileSizeBytes: Int? = null,

    var assetSections: ProgramModuleSections? = null,

    var contentGroups: RealmList<String> = RealmList(),

    var journey: Journey? = null,

    var meditation: Meditation? = null
) : RealmObject() {
    /**
     * True only when contentGroups holds the exact string subscription, for example ["free",
     * "subscription"].
     */
    fun isLockable() = contentGroups.contains("subscription")
}
