/*
 * Contract for storing the current goal, offering synchronous reads, a reactive stream and a
 * writer.
 */
package com.belletia.muse.user.session.goals

import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface UserGoalStorage {
    fun isGoalEmpty(): Boolean
    fun loadUserGoal(): UserGoal?
    val goalObservable: Observable<UserGoal>
    val goalConsumer: Consumer<UserGoal>
}
