/*
 * Stores per-position durations for a sleep session as a Realm object, along with a
 * longest-position percentage, and renders them as text.
 */
package com.belletia.muse.user.session

import io.realm.RealmObject

/**
 * Realm needs the class open and a no-argument constructor, which the all-null defaults provide;
 * null keeps an absent value distinct from zero.
 */
open class SleepPositionsUserSession(

                              var sittingPositionSeconds: Int? = null,

                              var leftPositionSeconds: Int? = null,

                              var backPositionSeconds: Int? = null,

                              var rightPositionSeconds: Int? = null,

                              var frontPositionSeconds: Int? = null,

                              var longestPositionPercentage: Int? = null ): RealmObject() {


    /**
     * Prints each field on its own line, ending with a trailing newline, and shows unset values as
     * null.
     */
    override fun toString() =
            "sittingPositionSeconds: $sittingPositionSeconds\n" +
            "leftPositionSeconds: $leftPositionSeconds\n" +
            "backPositionSeconds: $backPositionSeconds\n" +
            "rightPositionSeconds: $rightPositionSeconds\n" +
            "frontPositionSeconds: $frontPositionSeconds\n" +
            "longestPositionPercentage: $longestPositionPercentage\n"
}
