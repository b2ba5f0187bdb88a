/*
 * The current challenge comes through a repository subscription opened in init that stays open
 * until onCleared. The completed list comes from a one-shot request on each refresh, with its
 * result delivered on the main thread. Both subscriptions live in one CompositeDisposable, and
 * refresh also asks the repository to refresh the current challenge.
 */
package com.belletia.muse.main.me.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.session.challenges.Challenge
import com.belletia.muse.user.session.challenges.UserChallengesRepository
import com.belletia.muse.utils.logNonFatal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The current challenge, kept by the repository, and the completed ones, asked from the server
 * on each refresh. Offline, nothing is asked and offline turns true.
 */
class ChallengesViewModel @Inject constructor(
    private val challengesRepo: UserChallengesRepository,
    private val reachability: PlatformInternetReachability
) : ViewModel() {

    private val mutableCurrentChallenge = MutableLiveData<Challenge>()
    val currentChallenge: LiveData<Challenge> get() = mutableCurrentChallenge

    private val mutablePastChallenges = MutableLiveData<List<Challenge>>()
    val pastChallenges: LiveData<List<Challenge>> get() = mutablePastChallenges

    private val mutableOffline = MutableLiveData<Boolean>()
    val offline: LiveData<Boolean> get() = mutableOffline

    private val disposables = CompositeDisposable()

    init {
        // postValue can be called from any thread, so this stream needs no observeOn, unlike the
        // past list in refresh.
        disposables.add(challengesRepo.currentChallenge.subscribe { mutableCurrentChallenge.postValue(it) })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun refresh() {
        if (!reachability.isReachable()) {
            mutableOffline.value = true
            // Returning early leaves both lists at their last values.
            return
        }
        mutableOffline.value = false
        challengesRepo.refreshCurrentChallenge(false)
        // Every refresh adds one more subscription to the same container. On failure the error is
        // logged and the completed list keeps its last value.
        disposables.add(challengesRepo.createGetPastChallengesSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mutablePastChallenges.value = it }, { logNonFatal(it) }))
    }
}
