/*
 * Keeps a current greeting for the user that reflects the time of day and, when one is set, the
 * user's given name. On construction it combines a main-thread timer, which ticks at once and then
 * every 20 minutes, with the given-name stream. Each emission recomputes the greeting from the
 * local clock and pushes it into a BehaviorSubject. Subscribers read that subject through
 * getGreetingRelay, and refreshGreeting forces a recompute outside the timer. Greeting turns the
 * period and name into localized strings.
 */
package com.belletia.muse.user

import android.content.Context
import com.belletia.muse.R
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
class UserGreeter @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    data class Greeting(
        val timeOfDay: TimeOfDay,
        val givenName: String? = null,
    ) {
        fun getTimeOfDayWithNameGreeting(context: Context): String {
            // The return inside let leaves the function at once, so the fallback below only runs
            // when givenName is null.
            givenName?.let { value ->
                return context.getString(
                    when (timeOfDay) {
                        TimeOfDay.MORNING -> R.string.user_greeting_morning_with_name
                        TimeOfDay.AFTERNOON -> R.string.user_greeting_afternoon_with_name
                        TimeOfDay.EVENING -> R.string.user_greeting_evening_with_name
                    },
                    value,
                )
            }

            return getTimeOfDayGreeting(context)
        }

        fun getTimeOfDayGreeting(context: Context): String {
            return context.getString(
                when (timeOfDay) {
                    TimeOfDay.MORNING -> R.string.user_greeting_morning_without_name
                    TimeOfDay.AFTERNOON -> R.string.user_greeting_afternoon_without_name
                    TimeOfDay.EVENING -> R.string.user_greeting_evening_without_name
                },
            )
        }

        /**
         * Returns null when there is no name, so callers must handle a missing greeting.
         */
        fun getNameGreeting(context: Context): String? {
            givenName?.let { value ->
                return context.getString(
                    R.string.user_greeting_with_name,
                    value,
                )
            }
            return null
        }
    }

    enum class TimeOfDay {
        MORNING,
        AFTERNOON,
        EVENING,
    }

    companion object {
        /**
         * The hours form half-open ranges: 5 to 11 is morning, 12 to 17 is afternoon, and
         * everything else (18 to 23 and 0 to 4) is evening.
         */
        private const val MORNING_START_HOUR = 5
        private const val NOON_START_HOUR = 12
        private const val EVENING_START_HOUR = 18
    }

    /**
     * Replays the latest greeting to new subscribers, but it holds nothing until the first update,
     * so early subscribers wait for the first emission.
     */
    private val mutableGreetingRelay: BehaviorSubject<Greeting> = BehaviorSubject.create()
    private val disposableBag = CompositeDisposable()

    init {
        val greetingUpdates = Observable.interval(
            0,
            20 * 60, // 20 minutes
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread())

        disposableBag.add(
            Observable.combineLatest(greetingUpdates, userPreferencesRepository.givenName) { _, firstName ->
                updateGreeting(firstName)
            }.subscribe()
        )
    }

    fun getGreetingRelay(): Observable<Greeting> {
        // Greeting is a data class, so a tick in the same period with the same name produces an
        // equal value and is suppressed.
        return mutableGreetingRelay.distinctUntilChanged()
    }

    fun refreshGreeting() {
        // Emits on whichever thread calls this method, whereas timer-driven updates arrive on the
        // main thread.
        updateGreeting(userPreferencesRepository.getUserFirstName())
    }

    private fun updateGreeting(firstName: String) {
        val currentTime = LocalTime.now()
        val currentHour = currentTime.hour

        fun createGreeting(timeOfDay: TimeOfDay) = Greeting(
            timeOfDay = timeOfDay,
            givenName = firstName.ifEmpty { null }
        )

        val greeting = when {
            // For example, 11:59 gives hour 11, which is MORNING; 12:00 gives AFTERNOON; 03:00
            // gives hour 3, which fails both tests and falls to EVENING.
            MORNING_START_HOUR <= currentHour && currentHour < NOON_START_HOUR -> createGreeting(TimeOfDay.MORNING)
            NOON_START_HOUR <= currentHour && currentHour < EVENING_START_HOUR -> createGreeting(TimeOfDay.AFTERNOON)
            else -> createGreeting(TimeOfDay.EVENING)
        }

        mutableGreetingRelay.onNext(greeting)
    }
}
