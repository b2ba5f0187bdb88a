/*
 * Stores, as a Realm object, the seconds spent sitting, on the left, on the back, on the right and
 * on the front during a sleep session, plus a percentage for the longest position. Every value is
 * nullable and defaults to null, so Kotlin also generates the no-argument constructor that Realm
 * requires. The init block copies the constructor arguments into mutable properties, and toString
 * lists them.
 */
package com.belletia.muse.user.session.reports

import io.realm.RealmObject

open class SleepPositionsUserSession(
    sittingPositionSeconds: Int? = null,
    leftPositionSeconds: Int? = null,
    backPositionSeconds: Int? = null,
    rightPositionSeconds: Int? = null,
    frontPositionSeconds: Int? = null,
    longestPositionPercentage: Int? = null
) : RealmObject() {

    var sittingPositionSeconds: Int?
    var leftPositionSeconds: Int?
    var backPositionSeconds: Int?
    var rightPositionSeconds: Int?
    var frontPositionSeconds: Int?
    var longestPositionPercentage: Int?

    init {
        // Each property takes the matching argument, so any value the caller leaves out stays
        // null.
        this.sittingPositionSeconds = sittingPositionSeconds
        this.leftPositionSeconds = leftPositionSeconds
        this.backPositionSeconds = backPositionSeconds
        this.rightPositionSeconds = rightPositionSeconds
        this.frontPositionSeconds = frontPositionSeconds
        this.longestPositionPercentage = longestPositionPercentage
    }

    /**
     * Returns one "name: value" line per field, in declaration order, and the result ends with a
     * newline. A null field prints as the text null, for example "leftPositionSeconds: null".
     */
    override fun toString(): String {
        val sittingPositionSecondsText =
            "sittingPositionSeconds: $sittingPositionSeconds\n"
        val leftPositionSecondsText = "leftPositionSeconds: $leftPositionSeconds\n"
        val backPositionSecondsText = "backPositionSeconds: $backPositionSeconds\n"
        val rightPositionSecondsText = "rightPositionSeconds: $rightPositionSeconds\n"
        val frontPositionSecondsText = "frontPositionSeconds: $frontPositionSeconds\n"
        val longestPositionPercentageText =
            "longestPositionPercentage: $longestPositionPercentage\n"

        return sittingPositionSecondsText +
                leftPositionSecondsText +
                backPositionSecondsText +
                rightPositionSecondsText +
                frontPositionSecondsText +
                longestPositionPercentageText
    }
}
