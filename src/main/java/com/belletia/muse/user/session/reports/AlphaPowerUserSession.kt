/*
 * Realm-stored session report holding raw, low, high and normalized alpha power values, a
 * calibration session count and a result string, which getParsedResult maps onto the Result enum.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class AlphaPowerUserSession(
  var alphaPower: Double? = null,
  var remainingCalibrationSessions: Int? = null,
  var result: String? = null,
  var lowAlphaPower: Double? = null,
  var highAlphaPower: Double? = null,
  var alphaPowerNormalized: Double? = null,
  var lowAlphaPowerNormalized: Double? = null,
  var highAlphaPowerNormalized: Double? = null
) : RealmObject() {

  /**
   * Compares the stored string with each constant's parsableValue; a null result, or any string
   * not listed, including one that differs only in case, such as "Optimal", yields null rather
   * than throwing.
   */
  fun getParsedResult() = when(result) {
    Result.NO_READING.parsableValue -> Result.NO_READING
    Result.CALIBRATING.parsableValue -> Result.CALIBRATING
    Result.OPTIMAL.parsableValue -> Result.OPTIMAL
    Result.GREAT.parsableValue -> Result.GREAT
    Result.GOOD.parsableValue -> Result.GOOD
    Result.FAIR.parsableValue -> Result.FAIR
    else -> null
  }

  /**
   * parsableValue is the exact text expected in result, so a new constant also needs its own
   * branch in getParsedResult.
   */
  enum class Result(val parsableValue: String) {
    NO_READING("noReading"),
    CALIBRATING("calibrating"),
    OPTIMAL("optimal"),
    GREAT("great"),
    GOOD("good"),
    FAIR("fair")
  }

  override fun toString() =
    "alphaPower: $alphaPower\n" +
    "remainingCalibrationSessions: $remainingCalibrationSessions\n" +
    "result: $result\n" +
    "lowAlphaPower: $lowAlphaPower\n" +
    "highAlphaPower: $highAlphaPower\n" +
    "alphaPowerNormalized: $alphaPowerNormalized \n" +
    "lowAlphaPowerNormalized: $lowAlphaPowerNormalized \n" +
    "highAlphaPowerNormalized: $highAlphaPowerNormalized \n"
}
