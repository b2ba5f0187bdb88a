/*
 * Realm-stored session record holding an alpha peak frequency, earlier peak values, insight
 * strings and a result string, all nullable.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmList
import io.realm.RealmObject

open class AlphaPeakUserSession(
  var alphaPeakHz: Double? = null,
  var prevAlphaPeakHz: RealmList<Double>? = null,
  var insights: RealmList<String>? = null,
  var result: String? = null
) : RealmObject() {

  override fun toString() =
    "alphaPeakHz: $alphaPeakHz\n" +
    "prevAlphaPeakHz: $prevAlphaPeakHz\n" +
    "insights: $insights\n" +
    "result: $result"
}
