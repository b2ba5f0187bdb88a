/*
 * Fetches the user's referral link for a fixed campaign from the ambassador API and exposes
 * loading, success and failure as LiveData. Requests run on the io scheduler. If the first reply
 * has no link, processInitialResult makes one follow-up request based on the ambassador's status
 * and groups. Outcomes go as FetchAmbassadorEvents into a subject whose single subscription, made
 * in init, posts them to LiveData. All subscriptions share one CompositeDisposable, which is
 * disposed in onCleared.
 */
package com.belletia.muse.me.settings.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.me.settings.share.model.AmbassadorInfo
import com.belletia.muse.me.settings.share.model.FetchReferralUrlError
import com.belletia.muse.me.settings.share.model.GetAmbassadorResponse
import com.belletia.muse.services.cloud.AmbassadorApi
import com.belletia.muse.user.preferences.UserPreferencesRepository
import com.belletia.muse.utils.LiveEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import retrofit2.HttpException

class MuseCreditsViewModel @Inject constructor(
    private val ambassadorApi: AmbassadorApi,
    private val internetReachability: PlatformInternetReachability,
    private val userPreferencesRepo: UserPreferencesRepository,
) : ViewModel() {

    companion object {
        private const val PROSPECT = "prospect"
        private const val CAMPAIGN_ID = "33537"
        private const val EMAIL_KEYWORD = "email"
        private const val GROUP = "7"
        private const val BAD_REQUEST_ERROR_CODE = 400
    }

    /**
     * Starts false so observers see an idle state before any fetch; postValue lets updates come
     * from any thread.
     */
    private val mutableLoadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also {
            it.value = false
        }
    }

    private val urlFetchedEvent = MutableLiveData<LiveEvent<String>>()
    private val fetchingFailedEvent = MutableLiveData<LiveEvent<FetchReferralUrlError>>()

    fun getLoadingState(): LiveData<Boolean> = mutableLoadingState
    fun getUserUrlFetched() = urlFetchedEvent as LiveData<LiveEvent<String>>
    fun getUserUrlFetchingFailed() = fetchingFailedEvent as LiveData<LiveEvent<FetchReferralUrlError>>

    private val disposableBag = CompositeDisposable()
    private val event = BehaviorSubject.create<FetchAmbassadorEvents>()

    /**
     * Every event clears the loading flag, so it is reset even on the no-internet path where no
     * request is made.
     */
    init {
        disposableBag.add(
            event.subscribe {
                if (it is FetchAmbassadorEvents.ReferralUrlFetched) {
                    mutableLoadingState.postValue(false)
                    urlFetchedEvent.postValue(LiveEvent(it.userUrl))
                } else if (it is FetchAmbassadorEvents.LoadingFailed) {
                    mutableLoadingState.postValue(false)
                    fetchingFailedEvent.postValue(LiveEvent(it.error))
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposableBag.dispose()
    }

    /**
     * Takes an email entered by the user instead of the stored one; both overloads raise the
     * loading flag first.
     */
    fun fetchReferralUrl(userEmail: String) {
        mutableLoadingState.postValue(true)
        fetchAmbassador(userEmail)
    }

    fun fetchReferralUrl() {
        mutableLoadingState.postValue(true)
        fetchAmbassador(userPreferencesRepo.getUserEmail())
    }

    private fun fetchAmbassador(userEmail: String) {
        // Without a connection, the failure is emitted at once. The first request also sends the
        // stored first and last name, while follow-ups pass only the email and, where needed,
        // groups.
        if (internetReachability.isReachable()) {
            disposableBag.add(
                ambassadorApi.fetchReferralUrl(
                    userEmail,
                    userPreferencesRepo.getUserFirstName(),
                    userPreferencesRepo.getUserLastName()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap { result -> this.processInitialResult(result, userEmail) }
                    .subscribe(
                        { result ->
                            mutableLoadingState.postValue(false)
                            // A follow-up reply reaches here without passing through
                            // processInitialResult again, so a second reply that still has no link
                            // ends as UNKNOWN_ERROR.
                            handleResult(createCustomResponse(result))
                        },
                        { error ->
                            mutableLoadingState.postValue(false)
                            // Failures from the first request, the update call and any follow-up
                            // all land here.
                            handleError(error)
                        }
                    )
            )
        } else {
            event.onNext(FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.NO_INTERNET))
        }
    }

    /**
     * Chooses one retry when the reply has no link. A status containing "prospect" calls update
     * and then fetches again. Null groups means a fetch with GROUP alone. Groups lacking GROUP get
     * it appended, so "2,5" becomes "2,5,7"; the test compares each comma-separated entry. If GROUP
     * is already there, a plain Exception is returned, which handleError reports as UNKNOWN_ERROR.
     */
    private fun processInitialResult(getAmbassadorResponse: GetAmbassadorResponse, email: String):
        Single<GetAmbassadorResponse> {
        val processedResult = createCustomResponse(getAmbassadorResponse)
        return if (!processedResult.url.isNullOrEmpty()) {
            Single.just(getAmbassadorResponse)
        } else {
            if (processedResult.status?.contains(PROSPECT) == true) {
                ambassadorApi.update(email)
                    .andThen(ambassadorApi.fetchReferralUrl(email))
            } else if (processedResult.groups == null) {
                ambassadorApi.fetchReferralUrl(email, groups = GROUP)
            } else if (!processedResult.groups.split(",").map { it.trim() }.contains(GROUP)) {
                ambassadorApi.fetchReferralUrl(email, groups = processedResult.groups + ",$GROUP")
            } else {
                Single.error(Exception())
            }
        }
    }

    /**
     * Each field follows its own nullable chain, so missing data or ambassador yields nulls, not
     * an exception. The link comes from the first campaign link whose campaign_uid equals
     * CAMPAIGN_ID, or is null when none matches.
     */
    private fun createCustomResponse(getAmbassadorResponse: GetAmbassadorResponse): AmbassadorInfo {
        return AmbassadorInfo(
            getAmbassadorResponse
                .response
                .data
                ?.ambassador
                ?.campaign_links?.firstOrNull { it.campaign_uid == CAMPAIGN_ID }?.url,
            getAmbassadorResponse
                .response
                .data
                ?.ambassador
                ?.groups,
            getAmbassadorResponse
                .response
                .data
                ?.ambassador
                ?.status
        )
    }

    /**
     * A null or empty link counts as failure, the same test processInitialResult uses.
     */
    private fun handleResult(result: AmbassadorInfo) {
        if (
            !result.url.isNullOrEmpty()
        ) {
            event.onNext(
                FetchAmbassadorEvents.ReferralUrlFetched(result.url)
            )
        } else {
            event.onNext(FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.UNKNOWN_ERROR))
        }
    }

    /**
     * Only an HTTP 400 has its error body parsed, using the GetAmbassadorResponse shape. The first
     * message containing "email" in any letter case gives INVALID_EMAIL and ends the scan. Any
     * other 400, and every other error, gives UNKNOWN_ERROR.
     */
    private fun handleError(error: Throwable) {
        if (error is HttpException && error.code() == BAD_REQUEST_ERROR_CODE) {
            val gson = Gson()
            val response: GetAmbassadorResponse? = try {
                gson.fromJson(
                    error.response()?.errorBody()!!.charStream(),
                    GetAmbassadorResponse::class.java
                )
            } catch (e: Exception) {
                null
            }
            for (message in response?.response?.errors?.error.orEmpty()) {
                if (message?.toLowerCase()?.contains(EMAIL_KEYWORD) == true) {
                    event.onNext(
                        FetchAmbassadorEvents.LoadingFailed(
                            FetchReferralUrlError.INVALID_EMAIL
                        )
                    )
                    return
                }
            }
            event.onNext(FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.UNKNOWN_ERROR))
        } else {
            event.onNext(FetchAmbassadorEvents.LoadingFailed(FetchReferralUrlError.UNKNOWN_ERROR))
        }
    }
}
