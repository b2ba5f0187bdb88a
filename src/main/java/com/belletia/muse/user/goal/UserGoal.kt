/*
 * Holds a goal's target seconds, completed seconds and start date; the EMPTY_GOAL date is fixed
 * when the companion first loads.
 */
package com.belletia.muse.user.goal

import org.threeten.bp.LocalDate

data class UserGoal(val goalSeconds: Int,
                    val progressSeconds: Int,
                    val startDate: LocalDate) {
    companion object {
        val EMPTY_GOAL = UserGoal(0, 0, LocalDate.now())
    }
}
