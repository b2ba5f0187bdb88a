package com.belletia.muse.main.me.main

import com.belletia.muse.user.session.goals.UserGoal

/**
 * Offline carries no data; only Connected has the week's goal to show.
 */
sealed class WeeklyGoal {
    object NoInternet : WeeklyGoal()
    data class Connected(val goal: UserGoal) : WeeklyGoal()
}
