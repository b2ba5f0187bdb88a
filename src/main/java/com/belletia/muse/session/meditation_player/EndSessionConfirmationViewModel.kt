/*
 * Feeds an end-of-session confirmation screen with live state. In init it subscribes to the
 * duration tracker's completed-seconds stream and to the stored extra-meditation-time preference,
 * and posts three values into LiveData: elapsed seconds, the checkbox state and whether extra time
 * was actually added. All subscriptions share one CompositeDisposable that onCleared clears.
 * setAddExtraMeditationTime writes the preference back through the same repository.
 */
package com.belletia.muse.session.meditation_player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.session.data_tracking.DataTrackingConfig
import com.belletia.muse.session.data_tracking.SessionDurationTracker
import com.belletia.muse.session.realtime_neurofeedback.NfbAudioPlayer
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.ResultsMode
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class EndSessionConfirmationViewModel @Inject constructor(
    private val nfbAudioPlayer: NfbAudioPlayer,
    private val userPrefsRepo: UserPreferencesRepository,
    config: DataTrackingConfig,
    durationTracker: SessionDurationTracker
) : ViewModel() {
    val resultsMode = config.resultsMode

    /**
     * A getter, so each read goes back to the player and the threshold check in init uses the
     * audio length current at that moment.
     */
    val audioLengthSeconds get() = nfbAudioPlayer.audioLengthSeconds.toInt()
    private val mutableElapsedTime = MutableLiveData(0L)
    val elapsedTime: LiveData<Long> get() = mutableElapsedTime
    private val mutableAddedExtraTime = MutableLiveData<Boolean>()
    val addedExtraTime: LiveData<Boolean> get() = mutableAddedExtraTime
    private val mutableCheckedAddedTimeCheckbox = MutableLiveData<Boolean>()
    val checkedAddedTimeCheckbox: LiveData<Boolean> get() = mutableCheckedAddedTimeCheckbox
    private val disposableBag = CompositeDisposable()

    init {
        // The stream is moved to the main thread before postValue, so the elapsed time updates in
        // step with the tracker's emissions.
        disposableBag.add(
            durationTracker.completedSecondsRx
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { secondsElapsed ->
                    mutableElapsedTime.postValue(secondsElapsed)
                }
        )

        disposableBag.add(
            userPrefsRepo.getAddedExtraMeditationTime()
                .subscribe(mutableCheckedAddedTimeCheckbox::postValue)
        )

        // combineLatest emits only after both sources have emitted once, then re-checks on every
        // new second. For example, with the preference true, MEDITATE mode and 600 s of audio, the
        // result is false at 629 s and true from 630 s.
        disposableBag.add(
            Observable.combineLatest(
                userPrefsRepo.getAddedExtraMeditationTime().toObservable(),
                durationTracker.completedSecondsRx,
                BiFunction { isAddedExtraTime: Boolean, secondsElapsed: Long ->
                    isAddedExtraTime && resultsMode == ResultsMode.MEDITATE &&
                            secondsElapsed >= this.audioLengthSeconds + THRESHOLD_ADDED_TIME
                })
                .subscribe(mutableAddedExtraTime::postValue)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // This stops all three subscriptions, so the tracker and the repository no longer post
        // into this ViewModel's LiveData once it is gone.
        disposableBag.clear()
    }

    /**
     * This returns whatever the repository call returns.
     */
    fun setAddExtraMeditationTime(isAddedTime: Boolean) =
        userPrefsRepo.setAddedExtraMeditationTime(isAddedTime)

    companion object {
        /* Seconds past the audio length a meditation session must run
         * before it counts as having added extra time. */
        const val THRESHOLD_ADDED_TIME = 30
    }
}
