/*
 * Realm-stored session record of high, medium and low second counts plus a score, each nullable.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class FrontalOxygenationUserSession(
  var highSeconds: Int? = null,
  var mediumSeconds: Int? = null,
  var lowSeconds: Int? = null,
  var score: Int? = null
) : RealmObject()
