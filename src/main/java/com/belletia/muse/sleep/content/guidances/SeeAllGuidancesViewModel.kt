/*
 * Builds the list shown on a screen of all presleep guidances, and prepares the session objects
 * needed to start one. Repository and reachability streams subscribed in init feed three
 * MutableLiveData holders. A MediatorLiveData turns the meditation list and online flag into list
 * items: a header for each teacher, then the teacher's meditations, with an offline row at the
 * end. The mediator also emits a one-shot event when there is nothing to show while offline.
 * Session creation and file checks first write local path fields onto the Meditation, so those
 * calls change the object passed in.
 */
package com.belletia.muse.sleep.content.guidances

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.GuidanceContent
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.sleep.content.SleepContentListItem
import com.belletia.muse.sleep.content.SleepContentListItem.ContentItem
import com.belletia.muse.sleep.content.SleepContentListItem.ListHeaderItem
import com.belletia.muse.sleep.content.SleepContentListItem.OfflineItem
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.LoadingProgress
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SeeAllGuidancesViewModel @Inject constructor(
    private val guidanceContentRepo: GuidanceContentRepository,
    private val museDeviceSelector: MuseDeviceSelector,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val museAccountRepo: UserMuseAccountRepository,
    internetReachability: BehaviorSubject<InternetReachability>
) : ViewModel() {


    /**
     * Read from the repository on every access, so a change to its directory shows up in the next
     * path built.
     */
    private val meditationDirectory get() = guidanceContentRepo.directory

    private val disposableBag = CompositeDisposable()

    /**
     * Each holder starts with a non-null value, which the !! defaults in getGuidancesDataModel
     * depend on.
     */
    private val mutableOnline: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>().apply { value = true } }
    private val mutableGuidances: MutableLiveData<List<Meditation>> by lazy { MutableLiveData<List<Meditation>>().apply { value = listOf() } }
    private val mutableDownloadsInProgress: MutableLiveData<Map<String, LoadingProgress>> by lazy { MutableLiveData<Map<String, LoadingProgress>>().apply { value = emptyMap() } }
    /**
     * Each source rebuilds the whole list, passing its new value and taking the other holder's
     * current value through the default arguments.
     */
    private val mediatorGuidances: MediatorLiveData<List<SleepContentListItem>> by lazy {
        MediatorLiveData<List<SleepContentListItem>>().apply {
            addSource(mutableGuidances) {
                val guidancesDataModel = getGuidancesDataModel(meditations = it)
                value = guidancesDataModel
                // Posts false whenever the condition fails, so a later update also dismisses an
                // error that was shown earlier.
                showNoContentErrorLayoutEvent.postValue(LiveEvent(guidancesDataModel.isEmpty() && mutableOnline.value == false))
            }
            addSource(mutableOnline) {
                val guidancesDataModel = getGuidancesDataModel(isOnline = it)
                value = guidancesDataModel
                // The new reachability value is used directly because mutableOnline.value may not
                // be updated yet when this source runs.
                showNoContentErrorLayoutEvent.postValue(LiveEvent(guidancesDataModel.isEmpty() && !it))
            }
        }
    }

    private val showNoContentErrorLayoutEvent = MutableLiveData<LiveEvent<Boolean>>()
    val guidancesDataModel: LiveData<List<SleepContentListItem>> get() = mediatorGuidances
    val downloadsInProgress: LiveData<Map<String, LoadingProgress>> get() = mutableDownloadsInProgress
    val showNoContentErrorLayout: LiveData<LiveEvent<Boolean>> get() = showNoContentErrorLayoutEvent

    init {
        // All subscriptions go into one bag, so onCleared stops them together.
        disposableBag.addAll(
            guidanceContentRepo.guidancesToShow.subscribe({ guidances ->
                mutableGuidances.value = guidances.sortedBy { it.teacherName }
            }, {
                // Errors are only logged. After an error the stream stops, and the list keeps its
                // last value.
                it.logNonFatal()
            }),

            guidanceContentRepo.progress.subscribe {
                mutableDownloadsInProgress.value = it
            },

            internetReachability
                .distinctUntilChanged()
                .subscribe {
                    // Any state other than NOT_REACHABLE counts as online. distinctUntilChanged
                    // stops a repeated state from rebuilding the list.
                    mutableOnline.postValue(it != InternetReachability.NOT_REACHABLE)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    /**
     * Blocks the caller until the first subscription state arrives. If the stream completes empty,
     * UNKNOWN is used. Only ACTIVE returns true.
     */
    fun isUserSubscribed(): Boolean = museAccountRepo.subscriptionState.blockingFirst(SubscriptionState.UNKNOWN) == SubscriptionState.ACTIVE

    fun downloadGuidanceContent(item: Meditation) = guidanceContentRepo.downloadPresleepGuidance(item)

    fun fetchAllGuidances() {
        guidanceContentRepo.getGuidances()
    }

    /**
     * The collection id is null if presleepCollection has no value yet. meditation.id fills both
     * the first and the seventh content fields.
     */
    fun createUserSession(groupTitle: String, meditation: Meditation): UserSession {
        return createUserSessionForSessionStart(
            SessionType.PRESLEEP,
            meditation.duration,
            userPreferencesRepository.createHeartUserSession(),
            UserSessionMuse(
                museDeviceSelector.macAddress,
                museDeviceSelector.serialNumber,
                museDeviceSelector.fabricBandSerialNumber,
                museDeviceSelector.firmwareVersion
            ),
            UserSessionContent(
                meditation.id,
                guidanceContentRepo.presleepCollection.value?.id,
                null,
                null,
                null,
                null,
                meditation.id,
                groupTitle,
                meditation.title,
                meditation.techniques,
                meditation.teacherImageUrl,
                60,
                null
            )
        )
    }

    fun getPresleepSessionInfo(meditation: Meditation): SleepSessionInfo {
        // This must run first, because the GuidanceContent below reads the directory and file name
        // it writes.
        populateWithFilePath(meditation)
        val guidanceContent = GuidanceContent(
            null, guidanceContentRepo.presleepCollection.value?.id,
            meditation.contentId, meditation.audioAbsoluteDirectoryPath,
            meditation.audioFileName, ""
        )
        return SleepSessionInfo(
            meditation.teacherImageUrl,
            meditation.teacherName, meditation.duration,
            guidanceContent, null
        )
    }

    /**
     * Expects meditations already sorted by teacherName, as the init subscription does. Otherwise
     * one teacher can get several headers.
     */
    private fun getGuidancesDataModel(
        meditations: List<Meditation> = mutableGuidances.value!!,
        isOnline: Boolean = mutableOnline.value!!
    ): List<SleepContentListItem> {
        val model = mutableListOf<SleepContentListItem>()
        var teacherName = ""
        // Add a header each time the teacher changes in the sorted list
        meditations.forEach { meditation ->
            if (teacherName != meditation.teacherName) {
                teacherName = meditation.teacherName
                model.add(ListHeaderItem(teacherName, true))
            }
            model.add(ContentItem(meditation))
        }
        // An empty list gets no offline row; in that case the error-layout event covers being
        // offline.
        if (!isOnline && meditations.isNotEmpty()) {
            model.add(OfflineItem())
        }

        return model
    }

    fun checkFileExists(meditation: Meditation): Boolean {
        // The file path is filled in before the check, so the repository sees the current
        // directory and file name.
        return guidanceContentRepo.checkFileExists(populateWithFilePath(meditation))
    }

    /**
     * Mutates the given Meditation in place and returns that same instance.
     */
    private fun populateWithFilePath(meditation: Meditation): Meditation {
        meditation.audioAbsoluteDirectoryPath = "${meditationDirectory.path}/"
        // Keeps the text after the last slash, for example "x/y/track.mp3" gives "track.mp3". A
        // URL ending in "/" has no match and gives "".
        meditation.audioFileName = "[^/]+$".toRegex().find(meditation.audioTrackURL)?.value ?: ""
        return meditation
    }

    fun delete(meditation: Meditation) {
        guidanceContentRepo.deleteMeditation(meditation)
        // After deleting, makes the same getGuidances request that fetchAllGuidances makes.
        guidanceContentRepo.getGuidances()
    }

    fun isHeadbandInBootloaderMode(): Boolean = museDeviceSelector.isNeedingUpdate

}
