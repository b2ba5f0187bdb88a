/*
 * A Realm record that pairs a session ID with its timestamp, which is the primary key.
 */
package com.belletia.muse.user.session.files

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserSessionId(
        @PrimaryKey
        var timestamp: Long = 0,
        var sessionId: String? = ""
        ) : RealmObject() {

    override fun toString(): String {
        return "$timestamp : $sessionId"
    }
}
