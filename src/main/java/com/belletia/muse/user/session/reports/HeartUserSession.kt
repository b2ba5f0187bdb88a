package com.belletia.muse.user.session.reports

import io.realm.RealmObject

/**
 * Heart results of a session: the share of time at a low rate and the user's historical rates,
 * in beats per minute. Every field defaults to null so Realm gets the no-argument constructor it
 * needs.
 */
open class HeartUserSession(
  var lowRatePercentage: Int? = null,
  var historicalAbsMinRate: Int? = null,
  var historicalAbsMaxRate: Int? = null,
  var historicalAvgMinRate: Int? = null,
  var historicalAvgMaxRate: Int? = null
) : RealmObject()
