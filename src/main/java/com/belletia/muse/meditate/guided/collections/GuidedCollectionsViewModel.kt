/*
 * Exposes guided-meditation collections to the UI as LiveData by combining the remote content API
 * client with the local guidance content repository. The fetch methods call the API with the
 * user's current content tag filters and post each result or error as a one-shot LiveEvent. A
 * single fetched collection is first merged with locally stored download data, then published.
 * Download progress from the repository is mirrored into downloadsInProgress for the whole life of
 * the view model. All Rx subscriptions share one CompositeDisposable that onCleared disposes, and
 * subscription state must be pushed in before shouldShowFreeBadge reflects it.
 */
package com.belletia.muse.meditate.guided.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.GuidanceContent
import com.belletia.muse.djinni.GuidedSessionInfo
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.guided.ApiResult
import com.belletia.muse.meditate.guided.CollectionsListResponse
import com.belletia.muse.meditate.guided.ContentApiFetchingError
import com.belletia.muse.meditate.guided.GuidedContentApiClient
import com.belletia.muse.services.Filesystem
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.user.guidance_content.CollectionResponse
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCollection
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.LoadingProgress
import com.belletia.muse.utils.logNonFatal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class GuidedCollectionsViewModel @Inject constructor(
        private val apiClient: GuidedContentApiClient,
        private val userPreferencesRepository: UserPreferencesRepository,
        private val guidanceContentRepo: GuidanceContentRepository,
        private val museDeviceSelector: MuseDeviceSelector,
        private val userPrefsRepo: UserPreferencesRepository
) : ViewModel() {
    /**
     * Collects every Rx subscription made here so onCleared can cancel them together, including
     * the local-read subscriptions added per collection fetch.
     */
    private val disposableBag = CompositeDisposable()
    /**
     * Created lazily and seeded with an empty map, so observers get a non-null map before the
     * repository emits any progress.
     */
    private val mutableDownloadsInProgress: MutableLiveData<Map<String, LoadingProgress>> by lazy {
        MutableLiveData<Map<String, LoadingProgress>>().apply {
            value = emptyMap()
        }
    }
    /**
     * These events are wrapped in LiveEvent so that each download, list, collection or error
     * result is handled once rather than replayed to every new observer.
     */
    private val meditationDownloadedEvent = MutableLiveData<LiveEvent<String>>()
    private val collectionListLoadedEvent = MutableLiveData<LiveEvent<List<MeditationCollection>>>()
    private val collectionContentLoadedEvent = MutableLiveData<LiveEvent<MeditationCollection>>()
    private val collectionLoadingErrorEvent = MutableLiveData<LiveEvent<ContentApiFetchingError>>()
    /**
     * Starts as UNKNOWN, and UNKNOWN is not ACTIVE, so until onSubscriptionStateUpdated is called
     * free badges show wherever the collection flag allows them.
     */
    private var subscriptionState: SubscriptionState = SubscriptionState.UNKNOWN
    val downloadsInProgress: LiveData<Map<String, LoadingProgress>>
        get() = mutableDownloadsInProgress

    init {
        // Each emission replaces the whole progress map, and the subscription stays alive until
        // onCleared.
        disposableBag.add(guidanceContentRepo.getProgress().subscribe { progress ->
            mutableDownloadsInProgress.value = progress
        })
    }

    val meditationDownloaded: LiveData<LiveEvent<String>>
        get() = meditationDownloadedEvent

    val collectionListLoaded: LiveData<LiveEvent<List<MeditationCollection>>>
        get() = collectionListLoadedEvent

    val collectionContentLoaded: LiveData<LiveEvent<MeditationCollection>>
        get() = collectionContentLoadedEvent

    val collectionLoadingError: LiveData<LiveEvent<ContentApiFetchingError>>
        get() = collectionLoadingErrorEvent

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun downloadMeditationIntoCollection(meditation: Meditation, collection: MeditationCollection) {
        // When the repository finishes the download and invokes this callback, the meditation is
        // saved into the collection first and only then is its id posted, so observers of
        // meditationDownloaded can find it in the collection.
        guidanceContentRepo.downloadGuidedMeditation(meditation) {
            guidanceContentRepo.saveMeditationToCollection(collection, it)
            meditationDownloadedEvent.postValue(LiveEvent(it.id))
        }
    }

    fun fetchAllCollections() {
        // Filters are read at call time, so a change to them takes effect on the next fetch.
        // Results go out through postValue, which lets the callback run on any thread.
        apiClient.fetchAllCollections(userPrefsRepo.contentTagFilters.get()) { apiResult ->
            when (apiResult) {
                is ApiResult.Success<CollectionsListResponse> -> {
                    collectionListLoadedEvent.postValue(LiveEvent(apiResult.data.collections))
                }
                is ApiResult.Failure -> collectionLoadingErrorEvent.postValue(LiveEvent(apiResult.error))
            }
        }
    }

    fun fetchCollectionByUrl(url: String?) {
        // A null or empty url never reaches the API and is reported as INVALID_JSON_FORMAT.
        if (url.isNullOrEmpty()) {
            collectionLoadingErrorEvent.postValue(LiveEvent(ContentApiFetchingError.INVALID_JSON_FORMAT))
            return
        }
        apiClient.fetchCollectionByUrl(url, userPrefsRepo.contentTagFilters.get()) { apiResult ->
            when (apiResult) {
                is ApiResult.Success<CollectionResponse> -> {
                    val collection = apiResult.data.collection
                    // A successful response without a collection body is reported as
                    // UNKNOWN_ERROR.
                    if (collection == null) {
                        collectionLoadingErrorEvent.postValue(LiveEvent(ContentApiFetchingError.UNKNOWN_ERROR))
                        // This return exits only the callback lambda, so no event other than the
                        // error is posted.
                        return@fetchCollectionByUrl
                    }
                    // Meditation ids are collected into a set so that a repeated id is looked up
                    // once, and the repository reads back the locally stored meditations matching
                    // them.
                    disposableBag.add(guidanceContentRepo.createReadMeditationsSingle(collection.meditations.map {
                        it.id
                    }.toSet())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Copy the locally stored download state onto the fetched collection
                                it.forEach { loadedMeditation ->
                                    val meditationInCollection = collection.meditations.first { it.id == loadedMeditation.id }
                                    // Only meditations the local read returns are marked
                                    // DOWNLOADED and get their file location. For example, if a
                                    // collection has three meditations and one is stored locally,
                                    // only that one changes and the other two keep the values from
                                    // the API.
                                    meditationInCollection.audioFileName = loadedMeditation.audioFileName
                                    meditationInCollection.audioAbsoluteDirectoryPath = loadedMeditation.audioAbsoluteDirectoryPath
                                    meditationInCollection.downloadStatus = ContentLoaderStatus.DOWNLOADED
                                }
                                // This is posted only after the merge, so observers receive the
                                // collection with its local download state already applied.
                                collectionContentLoadedEvent.postValue(LiveEvent(collection))
                            }, {
                                // A failed local read is logged as non-fatal and surfaced as
                                // UNKNOWN_ERROR instead of the underlying throwable.
                                logNonFatal(it)
                                collectionLoadingErrorEvent.postValue(LiveEvent(ContentApiFetchingError.UNKNOWN_ERROR))
                            }))
                }
                is ApiResult.Failure -> {
                    collectionLoadingErrorEvent.postValue(LiveEvent(apiResult.error))
                }
            }
        }
    }

    fun onSubscriptionStateUpdated(state: SubscriptionState) {
        subscriptionState = state
    }

    fun shouldShowFreeBadge(collection: MeditationCollection): Boolean {
        // With showFreeFlag true, the badge shows for UNKNOWN or any other non-ACTIVE state and
        // hides for ACTIVE; with showFreeFlag false it never shows.
        return collection.showFreeFlag && subscriptionState != SubscriptionState.ACTIVE
    }

    /**
     * The Muse part of the session is null whenever the device selector has no serial number;
     * otherwise its address, serials and firmware are copied in.
     */
    fun createUserSession(meditation: Meditation, collection: MeditationCollection): UserSession {
        return createUserSessionForSessionStart(
                SessionType.GUIDED,
                meditation.duration,
                createHeartUserSession(userPreferencesRepository),
                if (museDeviceSelector.serialNumber == null) null
                else UserSessionMuse(
                        museDeviceSelector.macAddress,
                        museDeviceSelector.serialNumber,
                        museDeviceSelector.fabricBandSerialNumber,
                        museDeviceSelector.firmwareVersion
                ),
                UserSessionContent(
                        meditation.id,
                        collection.id,
                        null,
                        null,
                        null,
                        null,
                        meditation.id,
                        collection.title,
                        meditation.title,
                        meditation.techniques,
                        meditation.teacherImageUrl,
                        60,
                        null
                )
        )
    }


    /**
     * The audio directory and file name come straight from the meditation, so they are only
     * meaningful once a download or the local merge in fetchCollectionByUrl has set them.
     */
    fun getGuidedSessionInfo(meditation: Meditation,
                             headbandConnected: Boolean,
                             collectionId: String?): GuidedSessionInfo {
        return GuidedSessionInfo(
                meditation.teacherImageUrl,
                meditation.teacherName,
                meditation.duration,
                headbandConnected,
                GuidanceContent(
                        null,
                        collectionId,
                        meditation.id,
                        meditation.audioAbsoluteDirectoryPath,
                        meditation.audioFileName,
                        "")
        )
    }

    fun deleteMeditation(meditation: Meditation) {
        return guidanceContentRepo.deleteMeditation(meditation)
    }

    fun checkFileExists(meditation: Meditation): Boolean {
        // Reports whether the audio file exists on disk at the meditation's stored directory and
        // file name.
        return Filesystem.checkFileExists(meditation.audioAbsoluteDirectoryPath, meditation.audioFileName)
    }
}
