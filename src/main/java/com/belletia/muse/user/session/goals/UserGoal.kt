/*
 * Holds one goal's target, progress in seconds and start date.
 */
package com.belletia.muse.user.session.goals

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class UserGoal(
    val goalSeconds: Int,
    @SerializedName("completedSeconds")
    val progressSeconds: Int,
    val startDate: LocalDate
) {

    companion object {

        /**
         * The startDate is fixed when the companion is first initialized.
         */
        val EMPTY_GOAL = UserGoal(0, 0, LocalDate.now())

    }

}
