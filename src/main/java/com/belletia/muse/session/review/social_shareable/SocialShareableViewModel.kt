/*
 * Drives a screen that shows a shareable image for one recorded session and a one-time Muse score
 * information tooltip. fetchShareableImage permits and triggers the remote sync of the session,
 * then waits up to ten seconds for the local session to report that it is synchronized remotely.
 * It then downloads the image on the io scheduler, saves it through Filesystem and publishes the
 * saved path on the main thread, or maps any failure to a ShareError instead. The tooltip event
 * comes from a preference stream subscribed in init. Both subscriptions and the saved image file
 * are released in onCleared.
 */
package com.belletia.muse.session.review.social_shareable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.services.Filesystem
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.user.session.reports.SocialShareableApi
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer
import com.belletia.muse.user.session.reports.UserSessionRepository
import com.belletia.muse.utils.LiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class SocialShareableViewModel @Inject constructor(
    private val authTokenAccessor: AuthTokenAccessor,
    private val socialShareableApi: SocialShareableApi,
    private val userPreferences: UserPreferencesRepository,
    private val remoteSessionSynchronizer: UserRemoteSessionSynchronizer,
    private val sessionRepo: UserSessionRepository,
) : ViewModel() {

    /**
     * Failure kinds published through shareError: UnknownHostException gives OFFLINE, the 10
     * second sync wait timing out gives SESSION_LOADING_ERROR, and every other error, including a
     * failed save, gives SERVER_FAILURE.
     */
    enum class ShareError {
        SESSION_LOADING_ERROR,
        OFFLINE,
        SERVER_FAILURE,
    }

    private val shareableImagePathMutable = MutableLiveData<String>()
    private val shareErrorMutable = MutableLiveData<ShareError>()

    /**
     * Holds the tooltip subscription and every image request, so onCleared cancels them together.
     */
    private val disposableBag = CompositeDisposable()
    /**
     * Posted each time the preference stream reports the tooltip as not yet seen.
     */
    private val showMuseScoreInformationTooltipEvent =
        MutableLiveData<LiveEvent<Any>>()

    init {
        disposableBag.addAll(
            userPreferences.seenMuseScoreInformationTooltip
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { seen ->
                    if (!seen) {
                        showMuseScoreInformationTooltipEvent.postValue(
                            LiveEvent(Any())
                        )
                    }
                }
        )
    }

    val shareableImagePath: LiveData<String>
        get() = shareableImagePathMutable

    val shareError: LiveData<ShareError>
        get() = shareErrorMutable

    val showMuseScoreInformationTooltip: LiveData<LiveEvent<Any>>
        get() = showMuseScoreInformationTooltipEvent

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
        // The published path names the file written by the download, so it is removed along with
        // the ViewModel; if no image ever arrived, nothing is deleted.
        shareableImagePath.value?.let {
            Filesystem.INSTANCE.deleteFile(it)
        }
    }

    fun fetchShareableImage(utcTimestamp: Long?) {
        // A missing timestamp means there is no session to share, so the error is reported without
        // touching the sync or the network.
        if (utcTimestamp == null) {
            shareErrorMutable.value = ShareError.SESSION_LOADING_ERROR
            return
        }

        // Permission and refresh come before the subscription below, because the wait only ends
        // once the sync marks this session synchronizedRemotely.
        remoteSessionSynchronizer.permitUpload(utcTimestamp)
        remoteSessionSynchronizer.refresh()

        // Takes the first emission of this session that has synchronizedRemotely set; if none
        // arrives within 10 seconds, a TimeoutException ends the chain.
        disposableBag.add(
            sessionRepo.createSessionFlowable(utcTimestamp)
                .filter { it.synchronizedRemotely }
                .firstOrError()
                .timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMap { session ->
                    val sessionId = session.id ?: ""

                    // The download runs on io and switches back to main, so both subscribe
                    // callbacks can assign LiveData values directly.
                    socialShareableApi.fetchSocialShareableImage(
                        oAuthTokenCredentials = getAuthorization(authTokenAccessor),
                        id = sessionId,
                    )
                        .subscribeOn(Schedulers.io())
                        .map {
                            // A null path from Filesystem becomes an IOException, which is
                            // reported as SERVER_FAILURE. Success is logged only after the file
                            // path exists.
                            val imagePath = Filesystem.INSTANCE.getSocialShareableImagePath(
                                it.byteStream(),
                                sessionId
                            )?: throw IOException()
                            Analytics.getInstance().logSocialShareableImageLoadSuccess(sessionId)
                            imagePath
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                }
                .subscribe(
                    { filePath ->
                        shareableImagePathMutable.value = filePath
                    },
                    { error ->
                        shareErrorMutable.value = when(error) {
                            is UnknownHostException -> ShareError.OFFLINE
                            is TimeoutException -> ShareError.SESSION_LOADING_ERROR
                            else -> ShareError.SERVER_FAILURE
                        }
                    }
                )
        )
    }

    /**
     * Stores the flag that the init subscription checks before posting a tooltip event.
     */
    fun setSeenMuseScoreInformationTooltip() {
        userPreferences.setSeenMuseScoreInformationTooltip(true)
    }
}
