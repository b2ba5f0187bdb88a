/*
 * Turns the repository's journeys stream and a connectivity stream into a list of
 * FeaturedJourneyListItem entries for the UI. The init block subscribes to journeys (keeping only
 * those with standaloneJourney true, sorted by teacherName), to reachability and to the refreshing
 * flag, and writes each into its own LiveData. A MediatorLiveData combines journeys and online
 * state into list items. On each change it also posts an event that says whether the empty offline
 * layout should be shown. All subscriptions share one CompositeDisposable, which is disposed in
 * onCleared.
 */
package com.belletia.muse.sleep.content.journeys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.sleep.FeaturedJourneyListItem
import com.belletia.muse.user.fmod_content.FmodContentRepository
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SeeAllJourneysViewModel @Inject constructor(
    private val fmodContentRepo: FmodContentRepository,
    internetReachability: BehaviorSubject<InternetReachability>
) : ViewModel() {

    private val disposableBag = CompositeDisposable()
    /**
     * Seeded with an empty list so the default argument `mutableJourneys.value!!` in
     * getJourneysDataModel is never null before the first repository emission.
     */
    private val mutableJourneys by lazy {
        MutableLiveData<List<JourneysItem>>().also {
            it.value = listOf()
        }
    }

    /**
     * Starts as true, so content counts as online until reachability reports otherwise; also keeps
     * the `!!` default non-null.
     */
    private val mutableOnline by lazy {
        MutableLiveData<Boolean>().also {
            it.value = true
        }
    }
    private val mutableRefreshing = MutableLiveData(false)
    private val mediatorJourneys by lazy {
        MediatorLiveData<List<FeaturedJourneyListItem>>().also {
            // Each source passes only the value that changed, and getJourneysDataModel reads the
            // other one from its LiveData through its defaults.
            it.addSource(mutableJourneys) { journeys ->
                it.value = getJourneysDataModel(journeys).also { journeyList: List<FeaturedJourneyListItem> ->
                    showNoContentErrorLayoutEvent.postValue(
                        LiveEvent(
                            journeyList.isEmpty() && mutableOnline.value == false
                        )
                    )
                }
            }
            it.addSource(mutableOnline) { isOnline: Boolean ->
                it.value = getJourneysDataModel(isOnline = isOnline).also { journeyList: List<FeaturedJourneyListItem> ->
                    showNoContentErrorLayoutEvent.postValue(
                        LiveEvent(
                            journeyList.isEmpty() && !isOnline
                        )
                    )
                }
            }
        }
    }
    /**
     * mediatorJourneys is lazy, so this field is already set by the time its source callbacks post
     * here.
     */
    private val showNoContentErrorLayoutEvent = MutableLiveData<LiveEvent<Boolean>>()

    private fun getJourneysDataModel(
        journeys: List<JourneysItem> = mutableJourneys.value!!,
        isOnline: Boolean = mutableOnline.value!!
    ): List<FeaturedJourneyListItem> {
        val mutableJourneysList = mutableListOf<FeaturedJourneyListItem>()
        // For example, three journeys while offline give three ContentItem entries plus a trailing
        // OfflineItem, and zero journeys offline give an empty list, which makes the mediator post
        // a true no-content event instead.
        journeys.map { journey ->
            mutableJourneysList.add(FeaturedJourneyListItem.ContentItem(journey))
        }
        if (!isOnline && journeys.isNotEmpty())
            mutableJourneysList.add(FeaturedJourneyListItem.OfflineItem())
        return mutableJourneysList
    }

    init {
        disposableBag.add(
            fmodContentRepo.journeys.subscribe({ journeys ->
                mutableJourneys.value = journeys
                    .filter { it.standaloneJourney ?: false }
                    .sortedBy { it.teacherName }
            }, { e -> logNonFatal(e) }))

        disposableBag.add(
            internetReachability
                .distinctUntilChanged()
                .subscribe {
                    // Any state other than NOT_REACHABLE counts as online; distinctUntilChanged
                    // drops repeated states before they reach the mediator.
                    mutableOnline.postValue(it != InternetReachability.NOT_REACHABLE)
                })

        disposableBag.add(
            fmodContentRepo.refreshing.subscribe {
                mutableRefreshing.value = it
            })
    }

    val refreshing: LiveData<Boolean> get() = mutableRefreshing
    val journeysDataModel: LiveData<List<FeaturedJourneyListItem>> get() = mediatorJourneys
    val showNoContentErrorLayout: LiveData<LiveEvent<Boolean>> get() = showNoContentErrorLayoutEvent

    override fun onCleared() {
        super.onCleared()
        // Stops all three subscriptions, so the repository no longer writes into this ViewModel's
        // LiveData.
        disposableBag.dispose()
    }

    fun refreshStaleContent(forceRefresh: Boolean) {
        // Refreshed journeys arrive later through the journeys subscription in init, not as a
        // return value.
        fmodContentRepo.refreshStaleJourneys(forceRefresh)
    }
}
