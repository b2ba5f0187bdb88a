/*
 * Accepts a date of birth only if it falls strictly before the current moment minus sixteen years,
 * so the exact cutoff instant fails.
 */
package com.belletia.muse.launch.sign_up

import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period

class DobValidator private constructor() {

    companion object {

        private const val MIN_AGE = 16

        fun isValidDob(dob: LocalDateTime): Boolean {
            val sixteenYearsAgo = LocalDateTime.now().minus( Period.ofYears(MIN_AGE))
            return  dob.isBefore(sixteenYearsAgo)
        }
    }
}
