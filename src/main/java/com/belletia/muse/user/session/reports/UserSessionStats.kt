package com.belletia.muse.user.session.reports

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Points, birds, recoveries and awards earned in a session. Every field has a default so Realm
 * gets the no-argument constructor it needs.
 */
open class UserSessionStats(
  var points: Int? = null,
  var birdCount: Int? = null,
  var recoveryCount: Int? = null,
  var awards: RealmList<String>? = null
) : RealmObject()
