/*
 * Loads a journey from JourneyContentRepository into LiveData for observers, and passes file
 * checks and deletions for a journey to the same repository; subscriptions are held until the
 * ViewModel is cleared.
 */
package com.belletia.muse.main.programs.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class JourneyDetailViewModel @Inject constructor(
    private val journeyContentRepo: JourneyContentRepository
) : ViewModel() {

    private val disposableBag: CompositeDisposable = CompositeDisposable()
    private val mutableJourney = MutableLiveData<Journey>()

    val journey: LiveData<Journey>
        get() = mutableJourney

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    /**
     * postValue lets the update arrive from any thread; each call adds a subscription that stays
     * active until onCleared, so repeated calls can all keep posting.
     */
    fun getJourneyById(id: String) {
        disposableBag.add(
                journeyContentRepo.getJourney(id).subscribe { journey ->
                    mutableJourney.postValue(journey)
                })
    }

    fun checkFileExists(journey: Journey) : Boolean {
        return journeyContentRepo.checkFilesExist(journey)
    }

    fun delete(journey: Journey) {
        journeyContentRepo.deleteFiles(journey.id)
    }

}
