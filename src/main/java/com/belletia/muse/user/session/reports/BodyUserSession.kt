/*
 * Realm-stored session record of relaxed percentage and relaxed and active second counts, each
 * nullable.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class BodyUserSession(
  var relaxedPercentage: Int? = null,
  var relaxedSeconds: Int? = null,
  var activeSeconds: Int? = null
) : RealmObject()
