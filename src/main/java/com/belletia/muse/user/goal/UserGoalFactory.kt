/*
 * Maps cloud goal responses to UserGoal values, the current goal singly and past goals as a list,
 * both through createUserGoal, which copies goalSeconds, takes completedSeconds as progress, and
 * copies startDate. Any exception during mapping is rethrown as IllegalArgumentException.
 */
package com.belletia.muse.user.goal

import com.belletia.muse.services.cloud.swagger_client.model.GetMeGoalsCurrentSchema
import com.belletia.muse.services.cloud.swagger_client.model.GetMeGoalsCurrentSchemaCurrent
import com.belletia.muse.services.cloud.swagger_client.model.GetMeGoalsPastSchema
import com.belletia.muse.user.UserScope

import javax.inject.Inject

@UserScope
class UserGoalFactory
@Inject constructor() {
    @Throws(IllegalArgumentException::class)
    fun createUserCurrentGoal(response: GetMeGoalsCurrentSchema): UserGoal {
        try {
            val currentResponse = response.current
            return createUserGoal(currentResponse)
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

    private fun createUserGoal(currentResponse: GetMeGoalsCurrentSchemaCurrent): UserGoal {
        val goalSeconds = currentResponse.goalSeconds
        val progressSeconds = currentResponse.completedSeconds
        val startDate = currentResponse.startDate
        return UserGoal(goalSeconds = goalSeconds,
                progressSeconds = progressSeconds,
                startDate = startDate)

    }

    @Throws(IllegalArgumentException::class)
    fun createUserGoals(response: GetMeGoalsPastSchema): List<UserGoal> {
        try {
            val goals = mutableListOf<UserGoal>()

            // An empty past list yields an empty result, and one failing entry discards every goal
            // already built.
            for (currentResponse in response.past) {
                goals.add(createUserGoal(currentResponse))
            }

            return goals
        } catch (e: Exception) {
            throw IllegalArgumentException(e)
        }
    }

}
