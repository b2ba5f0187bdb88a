package com.belletia.muse.user.session.reports

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The graphs of a session: down-sampled per-metric series, band powers and oxygenation samples,
 * and the seconds since start at which birds and recoveries came. Every field defaults to null so
 * Realm gets the no-argument constructor it needs.
 */
open class UserSessionTimeSeries(
  var bodyMovementDownSampled: RealmList<Double>? = null,
  var mindCalmDownSampled: RealmList<Double>? = null,
  var breathSyncDownSampled: RealmList<Double>? = null,
  var heartRateDownSampled: RealmList<Double>? = null,
  var sleepStagesDownSampled: RealmList<Double>? = null,
  var sleepPositionsDownSampled: RealmList<Double>? = null,
  var deepSleepIntensityDownSampled: RealmList<Double>? = null,
  var delta: RealmList<Double>? = null,
  var theta: RealmList<Double>? = null,
  var alpha: RealmList<Double>? = null,
  var beta: RealmList<Double>? = null,
  var gamma: RealmList<Double>? = null,
  var hboLeft: RealmList<Double>? = null,
  var hboRight: RealmList<Double>? = null,
  var hbrLeft: RealmList<Double>? = null,
  var hbrRight: RealmList<Double>? = null,
  var frontalOxygenation: RealmList<Double>? = null,
  var birdTimestampsSecondsSinceStart: RealmList<Int>? = null,
  var recoveryTimestampsSecondsSinceStart: RealmList<Int>? = null
) : RealmObject()
