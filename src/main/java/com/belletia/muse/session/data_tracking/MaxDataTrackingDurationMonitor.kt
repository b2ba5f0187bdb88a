/*
 * Signals once a session's completed-second count reaches a limit picked from a user preference.
 * startMonitoring subscribes to the tracker's seconds stream and pushes true into a
 * BehaviorSubject, so late observers still get it; stopMonitoring drops that subscription.
 */
package com.belletia.muse.session.data_tracking

import com.belletia.muse.session.SessionScope
import com.belletia.muse.user.preferences.UserPreferencesRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@SessionScope
class MaxDataTrackingDurationMonitor @Inject constructor(
    private val durationTracker: SessionDurationTracker,
    userPrefs: UserPreferencesRepository
) {
    companion object {
        private const val DEBUG_MAX_DATA_TRACKING_SECONDS = 60
        private const val MAX_DATA_TRACKING_SECONDS = 45 * 1000
    }

    /**
     * Read once at construction, so a later preference change doesn't affect this instance.
     */
    private val maxSessionLengthOneMinEnabled = userPrefs.maxSessionLengthOneMinEnabled

    private val mutableMaxDataTrackingTimeReached = BehaviorSubject.create<Boolean>()
    val maxDataTrackingTimeReached: Observable<Boolean> get() = mutableMaxDataTrackingTimeReached

    private val disposableBag = CompositeDisposable()

    fun startMonitoring() {
        val maxSeconds = if (maxSessionLengthOneMinEnabled) DEBUG_MAX_DATA_TRACKING_SECONDS else MAX_DATA_TRACKING_SECONDS

        disposableBag.add(
            durationTracker.completedSecondsRx
                .observeOn(AndroidSchedulers.mainThread())
                .map { it >= maxSeconds }
                .distinct()
                .filter { it }
                .subscribe {
                    mutableMaxDataTrackingTimeReached.onNext(true)
                }
        )
    }

    fun stopMonitoring() {
        // clear keeps the bag usable, so startMonitoring can subscribe again.
        disposableBag.clear()
    }
}
