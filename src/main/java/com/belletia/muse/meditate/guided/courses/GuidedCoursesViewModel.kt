/*
 * Backs the guided-courses screens: it fetches the course list and single courses from the content
 * API, merges locally stored meditation audio into fetched courses, downloads meditations and
 * builds the objects needed to start a guided session. Results go out as LiveEvent values on
 * LiveData streams, and both fetch paths report failures through the same error stream. The
 * repository progress stream and local meditation reads are Rx subscriptions collected in
 * disposableBag, and onCleared disposes them together so none of them posts after the ViewModel is
 * cleared.
 */
package com.belletia.muse.meditate.guided.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.GuidanceContent
import com.belletia.muse.djinni.GuidedSessionInfo
import com.belletia.muse.djinni.MuseDeviceSelector
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.guided.ApiResult
import com.belletia.muse.meditate.guided.ContentApiFetchingError
import com.belletia.muse.meditate.guided.CourseResponse
import com.belletia.muse.meditate.guided.CoursesListResponse
import com.belletia.muse.meditate.guided.GuidedContentApiClient
import com.belletia.muse.services.Filesystem
import com.belletia.muse.session.createHeartUserSession
import com.belletia.muse.session.createUserSessionForSessionStart
import com.belletia.muse.user.guidance_content.ContentLoaderStatus
import com.belletia.muse.user.guidance_content.GuidanceContentRepository
import com.belletia.muse.user.guidance_content.Meditation
import com.belletia.muse.user.guidance_content.MeditationCourse
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.UserSession
import com.belletia.muse.user.session.UserSessionContent
import com.belletia.muse.user.session.UserSessionMuse
import com.belletia.muse.utils.LiveEvent
import com.belletia.muse.utils.LoadingProgress
import com.belletia.muse.utils.logNonFatal
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class GuidedCoursesViewModel @Inject constructor(
    private val apiClient: GuidedContentApiClient,
    internal val guidanceContentRepo: GuidanceContentRepository,
    private val museDeviceSelector: MuseDeviceSelector,
    private val userPrefsRepo: UserPreferencesRepository
) : ViewModel() {

    /**
     * Holds every Rx subscription started here, so onCleared can end them all in one call.
     */
    internal val disposableBag = CompositeDisposable()
    /**
     * Seeded with an empty map so observers receive a non-null value before the repository's first
     * progress emission.
     */
    private val mutableDownloadsInProgress: MutableLiveData<Map<String, LoadingProgress>> by lazy {
        MutableLiveData<Map<String, LoadingProgress>>().apply { value = mapOf() }
    }
    val downloadsInProgress: LiveData<Map<String, LoadingProgress>>
        get() = mutableDownloadsInProgress

    /**
     * Carries the id of a meditation once it has been downloaded and saved into its course.
     */
    private val meditationDownloadedEvent =
        MutableLiveData<LiveEvent<String>>()
    val meditationDownloaded: LiveData<LiveEvent<String>>
        get() = meditationDownloadedEvent

    private val courseListLoadedEvent =
        MutableLiveData<LiveEvent<List<MeditationCourse>>>()
    val courseListLoaded: LiveData<LiveEvent<List<MeditationCourse>>>
        get() = courseListLoadedEvent

    /**
     * Emits a fetched course only after its meditations have been matched against locally stored
     * ones.
     */
    internal val courseContentLoadedEvent = MutableLiveData<LiveEvent<MeditationCourse>>()
    val courseContentLoaded: LiveData<LiveEvent<MeditationCourse>>
        get() = courseContentLoadedEvent

    /**
     * Shared by fetchAllCourses and fetchCourseByUrl, so the event alone does not say which
     * request failed.
     */
    internal val courseLoadingErrorEvent =
        MutableLiveData<LiveEvent<ContentApiFetchingError>>()
    val courseLoadingError: LiveData<LiveEvent<ContentApiFetchingError>>
        get() = courseLoadingErrorEvent

    /**
     * Subscribes once for the whole ViewModel lifetime, and each emitted map replaces the previous
     * value rather than being merged into it.
     */
    init {
        val disposable: Disposable =
            guidanceContentRepo.getProgress().subscribe { progress: Map<String, LoadingProgress> ->
                mutableDownloadsInProgress.value = progress
            }
        disposableBag.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the bag ends the progress subscription and any pending local meditation read,
        // so their callbacks no longer post events.
        disposableBag.dispose()
    }

    /**
     * The meditation is saved into the course inside the success callback before its id is posted,
     * so observers reacting to the event find it already attached; nothing is posted from here on
     * failure.
     */
    fun downloadMeditationIntoCourse(meditation: Meditation, course: MeditationCourse) {
        guidanceContentRepo.downloadGuidedMeditation(
            meditation = meditation,
            onSuccess = { medit ->
                guidanceContentRepo.saveMeditationToCourse(course, medit)
                meditationDownloadedEvent.postValue(LiveEvent(medit.id))
            }
        )
    }

    /**
     * Tag filters are read at call time, so a preference change affects only the next fetch.
     * Success posts the course list and Failure posts its error, while any other ApiResult variant
     * posts nothing.
     */
    fun fetchAllCourses() {
        apiClient.fetchAllCourses(
            tags = userPrefsRepo.getContentTagFilters().get(),
            onCompletion = { response: ApiResult<CoursesListResponse> ->
                if (response is ApiResult.Success) {
                    courseListLoadedEvent.postValue(LiveEvent(response.data.courses))
                } else if (response is ApiResult.Failure) {
                    courseLoadingErrorEvent.postValue(LiveEvent(response.error))
                }
            }
        )
    }

    fun fetchCourseByUrl(url: String?) {
        // A null or empty url is reported as INVALID_JSON_FORMAT without calling the API.
        if (url.isNullOrEmpty()) {
            courseLoadingErrorEvent.postValue(LiveEvent(ContentApiFetchingError.INVALID_JSON_FORMAT))
            return
        }
        apiClient.fetchCourseByUrl(
            url = url,
            tags = userPrefsRepo.getContentTagFilters().get(),
            onCompletion = { response: ApiResult<CourseResponse> ->
                if (response is ApiResult.Success) {
                    val course = response.data.course
                    // A successful response can still lack a course; that is reported as
                    // UNKNOWN_ERROR, and the callback returns without reading local data.
                    if (course == null) {
                        courseLoadingErrorEvent.postValue(LiveEvent(ContentApiFetchingError.UNKNOWN_ERROR))
                        return@fetchCourseByUrl
                    }

                    // Collecting ids into a set means a meditation listed in several chapters is
                    // queried once; chapters [a, b] and [b, c] give {a, b, c}.
                    val allMeditations = mutableSetOf<String>()
                    course.chapters.forEach { chapter ->
                        chapter.meditations.forEach { meditation ->
                            allMeditations.add(meditation.id)
                        }
                    }

                    // The local read is subscribed and observed on the main thread, and its
                    // disposable joins disposableBag so clearing the ViewModel cancels it.
                    val readMeditationsSubs: Disposable =
                        guidanceContentRepo.createReadMeditationsSingle(allMeditations)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { readMeditations ->
                                    // Mark meditations already stored locally as downloaded
                                    course.chapters.forEach { chapter ->
                                        chapter.meditations.forEach { meditation ->
                                            val mg = readMeditations
                                                .filter { medit -> medit.id == meditation.id }
                                                .getOrNull(0)
                                            // For each course meditation, the first stored
                                            // meditation with the same id supplies the audio
                                            // location and sets DOWNLOADED; meditations with no
                                            // stored match keep the values the API returned.
                                            if (mg != null) {
                                                meditation.audioFileName = mg.audioFileName
                                                meditation.audioAbsoluteDirectoryPath =
                                                    mg.audioAbsoluteDirectoryPath
                                                meditation.downloadStatus =
                                                    ContentLoaderStatus.DOWNLOADED
                                            }
                                        }
                                    }
                                    // Posted only after every chapter has been walked, so
                                    // observers see the merged download state.
                                    courseContentLoadedEvent.postValue(
                                        LiveEvent(course)
                                    )
                                },
                                { error ->
                                    logNonFatal(error)
                                    // A failed local read is logged and reported as UNKNOWN_ERROR,
                                    // and the course itself is not posted.
                                    courseLoadingErrorEvent.postValue(LiveEvent(ContentApiFetchingError.UNKNOWN_ERROR))
                                }
                            )
                    disposableBag.add(readMeditationsSubs)
                } else if (response is ApiResult.Failure) {
                    courseLoadingErrorEvent.postValue(LiveEvent(response.error))
                }
            }
        )
    }

    /**
     * The Muse block is attached only when the selector has a serial number, otherwise null is
     * passed. In the content block the meditation id doubles as musicName and the course title as
     * musicCategory.
     */
    fun createUserSession(meditation: Meditation, course: MeditationCourse): UserSession {
        return createUserSessionForSessionStart(
            SessionType.GUIDED,
            meditation.duration,
            createHeartUserSession(userPrefsRepo),
            if (museDeviceSelector.serialNumber == null) null
            else UserSessionMuse(
                macAddress = museDeviceSelector.macAddress,
                headsetSerialNumber = museDeviceSelector.serialNumber,
                bandSerialNumber = museDeviceSelector.fabricBandSerialNumber,
                fwVersion = museDeviceSelector.firmwareVersion
            ),
            UserSessionContent(
                guidedMeditationId = meditation.id,
                courseId = course.id,
                musicName = meditation.id,
                musicCategory = course.title,
                musicNameLocalized = meditation.title,
                techniques = meditation.techniques,
                teacherImageUrl = meditation.teacherImageUrl
            )
        )
    }

    /**
     * Combines the teacher, the duration and the stored audio directory and file name with the
     * connection flag; courseId may be null and is passed through unchanged.
     */
    fun getGuidedSessionInfo(meditation: Meditation,
                             headbandConnected: Boolean,
                             courseId: String?): GuidedSessionInfo {
        return GuidedSessionInfo(
            meditation.teacherImageUrl,
            meditation.teacherName,
            meditation.duration,
            headbandConnected,
            GuidanceContent(
                courseId,
                null,
                meditation.id,
                meditation.audioAbsoluteDirectoryPath,
                meditation.audioFileName,
                ""
            )
        )
    }

    fun deleteMeditation(meditation: Meditation) {
        guidanceContentRepo.deleteMeditation(meditation)
    }

    /**
     * Uses the directory and file name stored on the meditation, which fetchCourseByUrl fills in
     * for meditations already saved locally.
     */
    fun checkFileExists(meditation: Meditation): Boolean {
        return Filesystem.checkFileExists(meditation.audioAbsoluteDirectoryPath, meditation.audioFileName)
    }
}
