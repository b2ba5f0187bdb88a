/*
 * Fetches the user's referral URL from the ambassador API and exposes a loading flag plus one-shot
 * success and failure events as LiveData. Outcomes are pushed into a BehaviorSubject whose only
 * subscriber, set up in init, turns each one into LiveData posts. If the first response has no URL
 * for the campaign, a follow-up request is chosen from the ambassador's status and groups.
 * Failures are reduced to NO_INTERNET, INVALID_EMAIL or UNKNOWN_ERROR. All subscriptions share one
 * CompositeDisposable, which is disposed in onCleared.
 */
package com.belletia.muse.main.me.settings.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.belletia.muse.app.services.cloud.AmbassadorApi
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.main.me.settings.share.model.AmbassadorInfo
import com.belletia.muse.main.me.settings.share.model.Errors
import com.belletia.muse.main.me.settings.share.model.FetchReferralUrlError
import com.belletia.muse.main.me.settings.share.model.GetAmbassadorResponse
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException

class MuseCreditsViewModel @Inject constructor(
    private val ambassadorApi: AmbassadorApi,
    private val internetReachability: PlatformInternetReachability,
    private val userPreferencesRepo: UserPreferencesRepository
) : ViewModel() {

    /**
     * Starts at false, so observers see "not loading" before any fetch begins.
     */
    private val mutableLoadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }
    val loadingState: LiveData<Boolean> get() = mutableLoadingState

    private val urlFetchedEvent = MutableLiveData<LiveEvent<String>>()
    val userUrlFetched: LiveData<LiveEvent<String>> get() = urlFetchedEvent

    private val fetchingFailedEvent = MutableLiveData<LiveEvent<FetchReferralUrlError>>()
    val userUrlFetchingFailed: LiveData<LiveEvent<FetchReferralUrlError>> get() = fetchingFailedEvent

    private val disposableBag = CompositeDisposable()

    /**
     * Holds the latest outcome. Every path in fetchAmbassador, handleResult and handleError
     * reports through this subject, not through LiveData directly.
     */
    private val event: BehaviorSubject<FetchAmbassadorEvents> =
        BehaviorSubject.create()

    init {
        // Subscribed before any fetch can emit. postValue lets an outcome raised on any thread
        // reach observers on the main thread.
        disposableBag.add(event.subscribe {
            when (it) {
                is FetchAmbassadorEvents.ReferralUrlFetched -> {
                    mutableLoadingState.postValue(false)
                    urlFetchedEvent.postValue(LiveEvent(it.userUrl))
                }
                is FetchAmbassadorEvents.LoadingFailed -> {
                    mutableLoadingState.postValue(false)
                    fetchingFailedEvent.postValue(LiveEvent(it.error))
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    fun fetchReferralUrl(userEmail: String) {
        mutableLoadingState.postValue(true)
        fetchAmbassador(userEmail)
    }

    /**
     * Same as the overload above, but takes the email from stored preferences.
     */
    fun fetchReferralUrl() {
        mutableLoadingState.postValue(true)
        fetchAmbassador(userPreferencesRepo.getUserEmail())
    }

    private fun fetchAmbassador(userEmail: String) {
        // When offline, no request is made; the LoadingFailed handler resets the loading flag.
        if (!internetReachability.isReachable) {
            event.onNext(
                FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.NO_INTERNET)
            )
            return
        }
        // Adding the chain to the bag lets onCleared dispose an in-flight request. The flatMap may
        // swap in a second request, and its response is what reaches the success callback.
        disposableBag.add(
            ambassadorApi.fetchReferralUrl(
                userEmail = userEmail,
                firstName = userPreferencesRepo.getUserFirstName(),
                lastName = userPreferencesRepo.getUserLastName()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { result ->
                    return@flatMap processInitialResult(result, userEmail)
                }.subscribe(
                    { result ->
                        mutableLoadingState.postValue(false)
                        // If even the follow-up response has no URL, handleResult reports
                        // UNKNOWN_ERROR.
                        handleResult(createCustomResponse(result))
                    },
                    { error ->
                        mutableLoadingState.postValue(false)
                        handleError(error)
                    }
                )
        )
    }

    private fun processInitialResult(
        response: GetAmbassadorResponse,
        email: String
    ): Single<GetAmbassadorResponse> {
        val userInfo = createCustomResponse(response)
        val userUrl = userInfo.url
        // A null or empty URL triggers a retry path; otherwise the original response passes
        // through unchanged.
        if (userUrl.isNullOrEmpty()) {
            val status = userInfo.status
            val groups = userInfo.groups
            return when {
                // A status containing "prospect" is checked first, before groups. It gets an
                // update call, then a fresh fetch with no group.
                status?.contains(PROSPECT) == true -> {
                    ambassadorApi.update(email)
                        .andThen(ambassadorApi.fetchReferralUrl(email))
                }
                // With no groups at all, the fetch is repeated with GROUP as the only group.
                groups == null -> {
                    ambassadorApi.fetchReferralUrl(email, group = GROUP)
                }
                // Groups are compared whole after splitting on commas, so "17" does not count as
                // holding "7".
                !groups.split(",").map { it.trim() }.contains(GROUP) -> {
                    // The existing list is kept as written and GROUP is appended, e.g. "3, 5"
                    // becomes "3, 5,7".
                    ambassadorApi.fetchReferralUrl(email, group = "$groups,$GROUP")
                }
                else -> {
                    // The user is already in GROUP but still has no URL. The error goes to
                    // handleError, which reports UNKNOWN_ERROR.
                    Single.error(Exception())
                }
            }
        }
        return Single.just(response)
    }

    private fun createCustomResponse(response: GetAmbassadorResponse): AmbassadorInfo {
        // Takes the first campaign link whose campaign_uid equals CAMPAIGN_ID. A null anywhere
        // along the chain, or no matching link, gives a null url.
        val url = response
            .response
            .data
            ?.ambassador
            ?.campaign_links
            ?.firstOrNull { it.campaign_uid == CAMPAIGN_ID }
            ?.url
        val groups = response
            .response
            .data
            ?.ambassador
            ?.groups
        val status = response
            .response
            .data
            ?.ambassador
            ?.status
        return AmbassadorInfo(url, groups, status)
    }

    private fun handleResult(result: AmbassadorInfo) {
        val url = result.url
        // An empty string counts as missing, the same as null.
        if (!url.isNullOrEmpty()) {
            event.onNext(
                FetchAmbassadorEvents.ReferralUrlFetched(url)
            )
        } else {
            event.onNext(
                FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.UNKNOWN_ERROR)
            )
        }
    }

    private fun handleError(error: Throwable) {
        // Only HTTP 400 bodies are inspected; every other failure, including the Single.error from
        // processInitialResult, becomes UNKNOWN_ERROR.
        if (error is HttpException && error.code() == BAD_REQUEST_ERROR_CODE) {
            val errorBody = error.response()?.errorBody()?.charStream()
            var errorResponse: Errors?
            errorResponse = try {
                errorBody?.let { Gson().fromJson(it, GetAmbassadorResponse::class.java) }
                    ?.response
                    ?.errors
            } catch (e: Exception) {
                null
            }
            errorResponse?.error?.forEach {
                // The match ignores case: "Invalid Email" lowercases to contain "email" and
                // reports INVALID_EMAIL. The return skips the UNKNOWN_ERROR below, so only one
                // event is sent.
                if (it.toLowerCase(Locale.ENGLISH).contains(EMAIL_KEYWORD)) {
                    event.onNext(
                        FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.INVALID_EMAIL)
                    )
                    return
                }
            }
        }
        event.onNext(
            FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.UNKNOWN_ERROR)
        )
    }

    companion object {
        private const val BAD_REQUEST_ERROR_CODE = 400
        private const val EMAIL_KEYWORD = "email"
        private const val CAMPAIGN_ID = "33537"
        private const val GROUP = "7"
        private const val PROSPECT = "prospect"
    }
}
