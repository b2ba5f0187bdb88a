/*
 * Realm row pairing a timestamp, the unique primary key, with a session ID.
 */
package com.belletia.muse.user.session_file

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserSessionId(
    @PrimaryKey var timestamp: Long = 0,
    var sessionId: String = ""
) : RealmObject() {
    override fun toString(): String {
        return "$timestamp : $sessionId"
    }

}
