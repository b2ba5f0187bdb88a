/*
 * Realm-stored holder for a program module's three optional section option sets, each nullable and
 * settable after construction.
 */
package com.belletia.muse.user.content.modules

import io.realm.RealmObject

open class ProgramModuleSections(
    preSession: ProgramModuleSectionOptions? = null,
    preReview: ProgramModuleSectionOptions? = null,
    postReview: ProgramModuleSectionOptions? = null
): RealmObject() {

    var preSession: ProgramModuleSectionOptions? = preSession

    var preReview: ProgramModuleSectionOptions? = preReview

    var postReview: ProgramModuleSectionOptions? = postReview

}
