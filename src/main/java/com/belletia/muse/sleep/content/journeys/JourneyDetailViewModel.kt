/*
 * Backs a journey detail screen by publishing the selected journey, its download state and its
 * download progress through LiveData fed by RxJava subscriptions to FmodContentRepository. The
 * same object also builds the UserSession and SleepSessionInfo needed to start a presleep session,
 * and passes file checks and deletes to the repository. getJourneyById must run first, because
 * downloadJourney reads the journey it posts. All subscriptions live in one CompositeDisposable
 * that is disposed when the ViewModel is cleared.
 */
package com.belletia.muse.sleep.content.journeys

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.belletia.muse.djinni.FmodConfig
import com.belletia.muse.djinni.FmodContent
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.NfbControl
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.djinni.SleepSessionInfo
import com.belletia.muse.services.cloud.NfbControlDeserializer
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.user.fmod_content.FmodContentRepository
import com.belletia.muse.user.fmod_content.JourneysItem
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.utils.ContentError
import com.belletia.muse.utils.logNonFatal
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import javax.inject.Inject

class JourneyDetailViewModel @Inject constructor(
    private val fmodContentRepo: FmodContentRepository,
    private val museDeviceSelector: MuseDeviceSelector,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val museAccountRepo: UserMuseAccountRepository
) : ViewModel() {

    /**
     * Values posted to loadingState; NETWORK_ERROR and SPACE_ERROR come only from errors on the
     * repository's progress stream.
     */
    enum class LoadingState {
        READY_TO_LOAD,
        LOADING,
        DOWNLOADED,
        NETWORK_ERROR,
        SPACE_ERROR
    }

    /**
     * Holds every subscription made in getJourneyById, so that onCleared can stop them all from
     * posting after the screen is gone.
     */
    private val disposableBag = CompositeDisposable()

    private val mutableLoadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState>
        get() = mutableLoadingState

    private val mutableProgressPercentage = MutableLiveData<Int>()
    val progressPercentage: LiveData<Int>
        get() = mutableProgressPercentage

    private val mutableJourneyDetails = MutableLiveData<JourneysItem>()
    val journeyDetails: LiveData<JourneysItem>
        get() = mutableJourneyDetails

    /**
     * Blocks the calling thread until the subscription stream emits; if it completes empty,
     * UNKNOWN is used, so only ACTIVE yields true.
     */
    fun isUserSubscribed(): Boolean {
        return museAccountRepo.getSubscriptionState()
            .blockingFirst(SubscriptionState.UNKNOWN) == SubscriptionState.ACTIVE
    }

    override fun onCleared() {
        super.onCleared()

        disposableBag.dispose()
    }

    /**
     * Each call adds three new subscriptions without removing earlier ones, so calling it again
     * for another id leaves both ids posting into the same LiveData.
     */
    fun getJourneyById(id: String) {
        disposableBag.addAll(
            fmodContentRepo.getJourneys().subscribe({
                // first throws if no journey has this id, so nothing is posted for an unknown id.
                mutableJourneyDetails.postValue(it.first { journey -> journey.id == id })
            }, { logNonFatal(it) }),
            fmodContentRepo.getJourneys().subscribe({
                val tracksList = it.first { track -> track.id == id }
                // Chooses the initial state from the stored flag: DOWNLOADED if already on disk,
                // otherwise READY_TO_LOAD.
                if (tracksList.isDownloaded)
                    mutableLoadingState.postValue(LoadingState.DOWNLOADED)
                else
                    mutableLoadingState.postValue(LoadingState.READY_TO_LOAD)
            }, { logNonFatal(it) }),

            fmodContentRepo.progress.filter {
                // Filtering on the key first guarantees getValue below finds an entry instead of
                // throwing.
                it.containsKey(id)
            }.map {
                it.getValue(id)
            }.subscribe {
                // Errors take precedence over progress; an unrecognised error leaves the loading
                // state unchanged.
                if (it.error != null) {
                    when (it.error) {
                        ContentError.NO_DISK_SPACE -> {
                            mutableLoadingState.postValue(LoadingState.SPACE_ERROR)
                        }
                        ContentError.OFFLINE -> {
                            mutableLoadingState.postValue(LoadingState.NETWORK_ERROR)
                        }
                        else -> {
                            // Unknown error - nothing
                        }
                    }
                } else if (it.progressPercentage in 1..99) {
                    mutableLoadingState.postValue(LoadingState.LOADING)
                }

                // Progress is posted on every emission for this id, including error emissions.
                mutableProgressPercentage.postValue(it.progressPercentage)
            }
        )
    }

    fun downloadJourney() {
        // The state is posted even when no journey has been loaded yet, in which case nothing
        // starts downloading.
        mutableLoadingState.postValue(LoadingState.LOADING)
        this.journeyDetails.value?.let {
            fmodContentRepo.downloadItem(it)
        }
    }

    /**
     * Builds a PRESLEEP session whose duration is the journey's duration, tagged with the current
     * headband identity and the journey's content fields.
     */
    fun createUserSession(groupTitle: String, journey: JourneysItem): UserSession {
        val sessionType = SessionType.PRESLEEP
        val sessionDuration = journey.duration
        val heartSession = createHeartUserSession(
            userPreferencesRepository
        )
        val headband = museDeviceSelector.let {
            UserSessionMuse(
                mac = it.macAddress,
                serial = it.serialNumber,
                fabricBandSerial = it.fabricBandSerialNumber,
                firmware = it.firmwareVersion
            )
        }
        val content = UserSessionContent(
            journeyId = journey.id,
            journeyTitle = journey.id,
            groupTitle = groupTitle,
            contentTitle = journey.contentTitle,
            tags = RealmList(journey.techniqueTitle),  // todo Tags should be resolved here?
            teacherImageUrl = journey.teacherImageUrl  // todo Teacher image should be resolved here?
        )

        return createUserSessionForSessionStart(
            sessionType = sessionType,
            duration = sessionDuration,
            heartSession = heartSession,
            muse = headband,
            content = content
        )
    }

    fun getPresleepSessionInfo(journey: JourneysItem): SleepSessionInfo? {
        val folder = fmodContentRepo.getDirectory(journey.assetFileID.orEmpty())
        // Only keep the .pd file name if that file exists in the content folder
        val bankPdFile = journey.bankFileName
            ?.replace(".bank", ".pd")
            ?.takeIf { folder?.resolve(it)?.exists() == true }

        // Uses a custom deserializer for NfbControl; any parse failure is logged and makes the
        // whole method return null.
        val fmodJson = try {
            GsonBuilder()
                .registerTypeAdapter(NfbControl::class.java, NfbControlDeserializer())
                .create()
                .fromJson(journey.fmodJSON, FmodConfig::class.java)
        } catch (e: Exception) {
            logNonFatal(e)
            return null
        }

        val fmodContent =
            FmodContent(
                indexString = null,
                indexFileID = journey.id,
                assetFileFolder = folder?.path,
                masterBankFileName = journey.bankFileName,
                stringsBankFileName = journey.stringsBankFileName,
                bankPdFileName = bankPdFile,
                fmodJSON = fmodJson
            )

        // rampTimeout falls back to 0 when the journey has no duration; sleepTimer is always left
        // null here.
        val protoInfo = SleepSessionInfo(
            teacherImageUri = journey.teacherImageUrl,
            teacherName = journey.teacherName,
            rampTimeout = journey.duration ?: 0,
            sleepTimer = null,
            fmodContent = fmodContent
        )
        return protoInfo
    }

    fun checkFileExists(journey: JourneysItem): Boolean {
        // Delegates entirely to the repository's check for this journey's files.
        return fmodContentRepo.checkFilesExist(journey)
    }

    fun delete(journey: JourneysItem) {
        fmodContentRepo.deleteContent(journey)
    }

    /**
     * Reports the selector's isNeedingUpdate flag.
     */
    fun isHeadbandInBootloaderMode():Boolean {
        return museDeviceSelector.isNeedingUpdate()
    }
}
