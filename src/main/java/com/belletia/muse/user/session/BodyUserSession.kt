/*
 * A Realm-persisted body session result: relaxed percentage and relaxed and active seconds, each
 * null when absent.
 */
package com.belletia.muse.user.session

import io.realm.RealmObject

open class BodyUserSession(relaxedPercentage: Int? = null,
                           relaxedSeconds: Int? = null,
                           activeSeconds: Int? = null)
    : RealmObject() {

    var relaxedPercentage: Int? = relaxedPercentage
    var relaxedSeconds: Int? = relaxedSeconds
    var activeSeconds: Int? = activeSeconds
}
