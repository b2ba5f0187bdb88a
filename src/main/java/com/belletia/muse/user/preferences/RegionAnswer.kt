/*
 * Converts between the enum constants, their camel-case Firestore strings and the djinni Region
 * type. firestoreValue gives a constant's string, getLegacyRegionAnswer maps such a string
 * straight to a Region, and getAnswerRegion maps a Region back to a constant.
 */
package com.belletia.muse.user.preferences

import com.belletia.muse.djinni.Region

enum class RegionAnswer {
    NORTH_AMERICA, EUROPE, ASIA, AFRICA, SOUTH_AMERICA, AUSTRALIA_NEW_ZEALAND;

    val firestoreValue: String get() {
        return when (this) {
            NORTH_AMERICA -> "northAmerica"
            EUROPE -> "europe"
            ASIA -> "asia"
            AFRICA -> "africa"
            SOUTH_AMERICA -> "southAmerica"
            AUSTRALIA_NEW_ZEALAND -> "australiaNewZealand"
        }
    }

    companion object {

        /**
         * The parameter is Any, so a non-String value or an unknown string such as "Europe" falls
         * through to Region.NONE instead of failing.
         */
        fun getLegacyRegionAnswer(regionAnswerString: Any): Region {
            return when (regionAnswerString) {
                "northAmerica" -> Region.NORTH_AMERICA
                "europe" -> Region.EUROPE
                "asia" -> Region.ASIA
                "africa" -> Region.AFRICA
                "southAmerica" -> Region.SOUTH_AMERICA
                "australiaNewZealand" -> Region.AUSTRALIA_NEW_ZEALAND
                else -> Region.NONE
            }
        }

        /**
         * Region.NONE, null and any other unlisted Region give null.
         */
        fun getAnswerRegion(region: Region?): RegionAnswer? {
            return when (region) {
                Region.NORTH_AMERICA -> NORTH_AMERICA
                Region.EUROPE -> EUROPE
                Region.ASIA -> ASIA
                Region.AFRICA -> AFRICA
                Region.SOUTH_AMERICA -> SOUTH_AMERICA
                Region.AUSTRALIA_NEW_ZEALAND -> AUSTRALIA_NEW_ZEALAND
                else -> null
            }
        }
    }
}
