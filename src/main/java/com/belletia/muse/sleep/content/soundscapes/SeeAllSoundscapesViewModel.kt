/*
 * Exposes the soundscape catalogue to a sleep screen as a display list, and turns a chosen
 * soundscape into session records for starting a presleep session. The repository's soundscape and
 * download-progress streams, plus a connectivity stream, are subscribed once at construction and
 * copied into LiveData fields. A mediator rebuilds the display list whenever the soundscapes or
 * the online flag change, and raises a no-content event when nothing is listed while offline. The
 * selected duration is shared state: it must be set before createUserSession or
 * getPresleepSessionInfo, since both read it.
 */
package com.belletia.muse.sleep.content.soundscapes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.belletia.muse.djinni.FmodConfig
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.services.cloud.NfbControlDeserializer
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.sleep.content.SleepContentListItem
import com.belletia.muse.user.fmod_content.FmodContentRepository
import com.belletia.muse.user.fmod_content.JourneysItem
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
import io.realm.RealmList
import javax.inject.Inject

class SeeAllSoundscapesViewModel @Inject constructor(
    private val fmodContentRepo: FmodContentRepository,
    private val museDeviceSelector: MuseDeviceSelector,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val museAccountRepo: UserMuseAccountRepository,
    internetReachability: BehaviorSubject<InternetReachability>
) : ViewModel() {

    /**
     * Holds every subscription made in init so onCleared can end them together.
     */
    private val disposableBag = CompositeDisposable()

    private val mutableDownloadsInProgress: MutableLiveData<Map<String, LoadingProgress>> by lazy {
        MutableLiveData<Map<String, LoadingProgress>>().also {
            it.value = mapOf()
        }
    }

    /**
     * blockingFirst waits on the calling thread for the first subscription state, falls back to
     * UNKNOWN if the stream completes empty, and counts only ACTIVE as subscribed.
     */
    fun isUserSubscribed() = museAccountRepo.subscriptionState.blockingFirst(SubscriptionState.UNKNOWN) == SubscriptionState.ACTIVE

    val downloadsInProgress: LiveData<Map<String, LoadingProgress>> get() = mutableDownloadsInProgress

    private val mutableOnline: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also {
            it.value = true
        }
    }

    private val mutableSoundscapes: MutableLiveData<List<JourneysItem>> by lazy {
        MutableLiveData<List<JourneysItem>>().also {
            it.value = listOf()
        }
    }

    /**
     * Because this is lazy, the mediator is built on first read, by which time the event field
     * declared below already exists.
     */
    private val mediatorSoundscapes: MediatorLiveData<List<SleepContentListItem>> by lazy {
        MediatorLiveData<List<SleepContentListItem>>().apply {
            addSource(mutableSoundscapes) {
                val soundscapesDataModel = getSoundscapesDataModel(it)
                value = soundscapesDataModel
                // An empty result means there are no soundscapes at all, because the offline row
                // is only added to a non-empty list. For example, offline with 3 soundscapes gives
                // 4 rows and a false event, while offline with 0 gives an empty list and a true
                // event.
                showNoContentErrorLayoutEvent.postValue(LiveEvent(soundscapesDataModel.isEmpty() && mutableOnline.value == false))
            }
            addSource(mutableOnline) {
                // The soundscapes argument is omitted here, so the current list stored in
                // mutableSoundscapes is used.
                val soundscapesDataModel = getSoundscapesDataModel(isOnline = it)
                value = soundscapesDataModel
                showNoContentErrorLayoutEvent.postValue(LiveEvent(soundscapesDataModel.isEmpty() && it == false))
            }
        }
    }

    private val showNoContentErrorLayoutEvent = MutableLiveData<LiveEvent<Boolean>>()

    val soundscapesDataModel: LiveData<List<SleepContentListItem>> get() = mediatorSoundscapes

    val showNoContentErrorLayout: LiveData<LiveEvent<Boolean>> get() = showNoContentErrorLayoutEvent

    init {
        disposableBag.addAll(
            fmodContentRepo.getSoundscapes().subscribe {
                mutableSoundscapes.value = it
            },

            fmodContentRepo.getProgress().subscribe {
                mutableDownloadsInProgress.value = it
            },

            internetReachability
                .distinctUntilChanged()
                .subscribe {
                    // postValue hands the update to the main thread, so it may be called from any
                    // thread. Every state other than NOT_REACHABLE counts as online.
                    mutableOnline.postValue(it != InternetReachability.NOT_REACHABLE)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Ends all three repository and connectivity subscriptions, so no further LiveData writes
        // come from them.
        disposableBag.dispose()
    }

    fun fetchAllSoundscapes() {
        fmodContentRepo.getSoundscapes(emptyList())
    }

    fun downloadFmodContent(item: JourneysItem) {
        fmodContentRepo.downloadItem(item)
        getSoundscapesDataModel(emptyList())
    }

    /**
     * Starts at 10 minutes, which is 600 seconds, until onSessionLengthSelected replaces it.
     */
    var selectedDurationSeconds = INITIAL_SESSION_LENGTH_MIN * 60
        private set

    fun onSessionLengthSelected(durationSeconds: Int) {
        selectedDurationSeconds = durationSeconds
    }

    var selectedSoundscape: JourneysItem? = null

    /**
     * The !! defaults hold because both lazy fields are given a starting value when created. Each
     * soundscape becomes one content row, in repository order.
     */
    private fun getSoundscapesDataModel(
        soundscapes: List<JourneysItem> = mutableSoundscapes.value!!,
        isOnline: Boolean = mutableOnline.value!!
    ): List<SleepContentListItem> {
        val items = mutableListOf<SleepContentListItem>()

        soundscapes.forEach { item ->
            items += SleepContentListItem.ContentItem(item)
        }

        // The offline row is appended last and never to an empty list.
        if (!isOnline && soundscapes.isNotEmpty()) {
            items += SleepContentListItem.OfflineItem()
        }

        return items
    }

    /**
     * The selected duration in seconds is passed as userSessionInfoType. The soundscape id fills
     * both the group id and the technique id, and the device fields are read from the selector
     * when this is called.
     */
    fun createUserSession(groupTitle: String, soundscape: JourneysItem): UserSession =
        createUserSessionForSessionStart(
            sessionType = SessionType.PRESLEEP,
            userSessionInfoType = selectedDurationSeconds,
            userSessionHeart = createHeartUserSession(userPreferencesRepository),
            userSessionMuse = UserSessionMuse(
                macAddress = museDeviceSelector.macAddress,
                serialNumber = museDeviceSelector.serialNumber,
                fabricSerialNumber = museDeviceSelector.fabricBandSerialNumber,
                firmwareVersion = museDeviceSelector.firmwareVersion
            ),
            userSessionContent = UserSessionContent(
                soundscapeGroupId = soundscape.id,
                bodyTechniqueId = soundscape.id,
                soundscapeGroup = groupTitle,
                bodyTechnique = soundscape.contentTitle,
                soundscapeTechniques = RealmList(soundscape.techniqueTitle)
            )
        )

    fun getPresleepSessionInfo(soundscape: JourneysItem): SleepSessionInfo? {
        // The soundscape's FMOD JSON is parsed into an FmodConfig, with NfbControl values handled
        // by NfbControlDeserializer.
        val fmodSections = try {
            GsonBuilder()
                .registerTypeAdapter(NfbControl::class.java, NfbControlDeserializer())
                .create()
                .fromJson(soundscape.fmodJSON, FmodConfig::class.java)
        } catch (e: Exception) {
            // Any parse failure is logged as non-fatal, and null is returned so the caller gets no
            // session info rather than an exception.
            logNonFatal(e)
            return null
        }

        val fmodContent = FmodContent(
            soundscape.id,
            null,
            fmodContentRepo.getDirectory(soundscape.assetFileID
                ?: "")?.path,
            soundscape.bankFileName,
            soundscape.stringsBankFileName,
            null,
            fmodSections
        )

        // Carries the current selectedDurationSeconds, so a length chosen after this call is not
        // reflected in the returned info.
        return SleepSessionInfo(
            soundscape.teacherImageUrl,
            soundscape.teacherName,
            selectedDurationSeconds,
            null,
            fmodContent
        )
    }

    fun checkFileExists(soundscape: JourneysItem) =
        fmodContentRepo.checkFilesExist(soundscape)

    fun delete(soundscape: JourneysItem) {
        fmodContentRepo.deleteContent(soundscape)
    }

    /**
     * Reports the selector's isNeedingUpdate result.
     */
    fun isHeadbandInBootloaderMode() = museDeviceSelector.isNeedingUpdate()

    companion object {
        // Expressed in minutes and converted to seconds where selectedDurationSeconds is
        // initialised.
        private const val INITIAL_SESSION_LENGTH_MIN = 10
    }
}
