/*
 * Loads one journey from the repository into observable state, derives from it which Muse headband
 * is needed, and forwards file checks and deletion to the repository. getJourneyById must have
 * delivered a value before getMuseRequirements gives a journey-specific answer. Subscriptions are
 * held in a bag that is disposed when the ViewModel is cleared.
 */
package com.belletia.muse.main.programs.journey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.main.MuseRequirement
import com.belletia.muse.user.content.FmodConfigUtils
import com.belletia.muse.user.content.journeys.Journey
import com.belletia.muse.user.content.journeys.JourneyContentRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class JourneyDetailViewModel @Inject constructor(
    private val journeyContentRepo: JourneyContentRepository): ViewModel() {

    private val disposableBag: CompositeDisposable = CompositeDisposable()

    private val mutableJourney = MutableLiveData<Journey>()
    val journey: LiveData<Journey> = mutableJourney

    override fun onCleared() {
        super.onCleared()

        disposableBag.dispose()
    }

    fun getJourneyById(id: String) {
        // postValue may be called from any thread, so the stream need not emit on the main thread.
        // Each call adds another subscription, and all of them stay active until onCleared.
        disposableBag.add(journeyContentRepo.getJourney(id).subscribe { mutableJourney.postValue(it) })
    }

    fun getMuseRequirements(defaultSessionType: SessionType): MuseRequirement {
        // Until a journey has arrived, the answer is ANY_MUSE and defaultSessionType is ignored.
        val journey = journey.value ?: return MuseRequirement.ANY_MUSE
        val fmodConfig = FmodConfigUtils.parseConfig(journey.fmodJSON)
        // If the journey's fmodJSON does not parse, null is passed here, and the choice is left to
        // parseSessionType with defaultSessionType.
        val sessionType = FmodConfigUtils.parseSessionType(fmodConfig?.sessionType, defaultSessionType)
        return MuseRequirement.toMuseRequirement(sessionType)
    }

    fun checkFileExists(journey: Journey) = journeyContentRepo.checkFilesExist(journey)

    fun delete(journey: Journey) {
        // Only files are removed; the journey LiveData keeps its current value.
        journeyContentRepo.deleteFiles(journey.id)
    }
}
