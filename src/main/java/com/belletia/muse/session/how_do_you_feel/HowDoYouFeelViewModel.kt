/*
 * Tracks saving a sleep mood for a session and exposes the progress as a loading state for the UI.
 * saveSleepMood sets LOADING, then joins the remote save with the data tracker's processing state.
 * It posts DONE only once the save has ended, whether or not it succeeded, and processing reports
 * IDLE. Every subscription goes into one CompositeDisposable, which is disposed when the ViewModel
 * is cleared.
 */
package com.belletia.muse.session.how_do_you_feel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.session.data_tracking.SessionDataTracker
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.UserRemoteSessionSynchronizer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class HowDoYouFeelViewModel @Inject constructor(
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer,
    private val userPreferences: UserPreferencesRepository,
    private val dataTracker: SessionDataTracker?
) : ViewModel() {

    enum class LoadingState { IDLE, LOADING, DONE }

    private val disposableBag = CompositeDisposable()

    /**
     * Created lazily and already holding IDLE, so the first observer of loadingState sees IDLE
     * before any save starts.
     */
    private val mutableLoadingState by lazy {
        val data = MutableLiveData<LoadingState>()
        data.value = LoadingState.IDLE
        data
    }

    val loadingState: LiveData<LoadingState>
        get() = mutableLoadingState

    var playedAnimation = false

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun saveSleepMood(sessionTimestamp: Long, mood: SleepMood) {
        mutableLoadingState.postValue(LoadingState.LOADING)

        // Done once the mood is saved (or failed to save) and data processing is idle
        val disposable = Observable.combineLatest(
            remoteSessionSynchronizer
                .createUpdateSleepMoodCompletable(sessionTimestamp, mood)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Observable.just(true))
                .onErrorReturnItem(true),
            dataTracker?.getProcessingState() ?: Observable.just(SessionDataTracker.ProcessingDataState.IDLE),
            BiFunction<Boolean, SessionDataTracker.ProcessingDataState, Boolean> { savedMood, processingState ->
                savedMood && processingState == SessionDataTracker.ProcessingDataState.IDLE
            }).subscribeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // False means processing is not IDLE yet, so the state stays LOADING until the
                // tracker emits IDLE and the combiner runs again. With no tracker, a single IDLE
                // takes its place, so DONE follows the save alone.
                if(it) {
                    mutableLoadingState.postValue(LoadingState.DONE)
                }
            }

        disposableBag.addAll(disposable)
    }

}
