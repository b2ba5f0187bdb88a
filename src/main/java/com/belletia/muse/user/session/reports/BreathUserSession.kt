/*
 * Realm-stored session record of a high sync percentage and high, medium and low harmony second
 * counts, each nullable.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class BreathUserSession(
  var highSyncPercentage: Int? = null,
  var highHarmonySeconds: Int? = null,
  var mediumHarmonySeconds: Int? = null,
  var lowHarmonySeconds: Int? = null
) : RealmObject()
