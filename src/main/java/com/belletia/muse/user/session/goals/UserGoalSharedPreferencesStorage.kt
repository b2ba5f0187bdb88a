/*
 * Persists the goal as a JSON string under GOAL_KEY. goalConsumer serializes it with Gson and
 * writes it through the rx preference, and goalObservable re-emits and parses every stored value.
 * The reactive path falls back to the JSON of EMPTY_GOAL when nothing is stored, while isGoalEmpty
 * and loadUserGoal check the raw key and report that it is absent.
 */
package com.belletia.muse.user.session.goals

import android.content.SharedPreferences
import android.util.Log
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.PreferenceType
import com.belletia.muse.user.preferences.SharedPrefName
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@UserScope
class UserGoalSharedPreferencesStorage(
        private val sharedPrefs: SharedPreferences,
        private val goalPref: Preference<String>
) : UserGoalStorage {

    @Inject
    constructor(
            sharedPrefs: SharedPreferences,
            @SharedPrefName(type = PreferenceType.USER) rxSharedPrefs: RxSharedPreferences
    ) : this(sharedPrefs, rxSharedPrefs.getString(GOAL_KEY, Gson().toJson(UserGoal.EMPTY_GOAL)))

    companion object {
        private val TAG = UserGoalSharedPreferencesStorage::class.java.name
        const val GOAL_KEY = "goal_key"
    }

    /**
     * A value that fails to parse is logged and replaced by EMPTY_GOAL, so bad JSON never errors
     * the stream.
     */
    override val goalObservable: Observable<UserGoal> = goalPref.asObservable().map{
        try {
            val goal: UserGoal = Gson().fromJson(it, UserGoal::class.java)
            goal
        } catch (ex: Exception) {
            Log.e(TAG, "", ex)
            UserGoal.EMPTY_GOAL
        }
    }

    override val goalConsumer: Consumer<UserGoal> = Consumer<UserGoal>{
        val goal = Gson().toJson(it)
        goalPref.set(goal)
    }

    override fun isGoalEmpty(): Boolean {
        return !sharedPrefs.contains(GOAL_KEY)
    }

    /**
     * Returns null when the key is missing, holds null or fails to parse; the repository
     * substitutes EMPTY_GOAL.
     */
    override fun loadUserGoal(): UserGoal? {
        var userGoal: UserGoal? = null
        if (sharedPrefs.contains(GOAL_KEY)) {
            sharedPrefs.getString(GOAL_KEY, null)?.let { json ->
                try {
                    userGoal = Gson().fromJson(json, UserGoal::class.java)
                } catch (ex: Exception) {
                    Log.e(TAG, "", ex)
                }
            }
        }

        return userGoal
    }
}
