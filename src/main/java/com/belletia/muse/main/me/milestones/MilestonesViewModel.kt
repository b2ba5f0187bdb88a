/*
 * This works like the challenges ViewModel, but with no standing subscription. Each refresh first
 * checks reachability, then clears the offline flag and starts a one-shot request for all
 * milestones, whose result is set on the main thread. Pending requests are disposed in onCleared.
 */
package com.belletia.muse.main.me.milestones

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.session.milestones.Milestone
import com.belletia.muse.user.session.milestones.UserMilestonesRepository
import com.belletia.muse.utils.logNonFatal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * All the user's milestones, asked from the server on each refresh. Offline, nothing is asked and
 * offline turns true.
 */
class MilestonesViewModel @Inject constructor(
    private val milestonesRepo: UserMilestonesRepository,
    private val reachability: PlatformInternetReachability
) : ViewModel() {

    private val mutableMilestones = MutableLiveData<List<Milestone>>()
    val milestones: LiveData<List<Milestone>> get() = mutableMilestones

    private val mutableOffline = MutableLiveData<Boolean>()
    val offline: LiveData<Boolean> get() = mutableOffline

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun refresh() {
        if (!reachability.isReachable()) {
            mutableOffline.value = true
            // Returning early leaves the last milestone list in place.
            return
        }
        mutableOffline.value = false
        disposables.add(milestonesRepo.createGetAllMilestonesSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mutableMilestones.value = it }, { logNonFatal(it) }))
    }
}
