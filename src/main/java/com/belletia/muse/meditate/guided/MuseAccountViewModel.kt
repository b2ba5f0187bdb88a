/*
 * Exposes a user's subscription state, load errors and online status to the UI as LiveData, fed by
 * Rx streams from the account repository and a reachability subject. The init block subscribes to
 * all three streams at construction and keeps them in one CompositeDisposable, which onCleared
 * disposes. refreshSubscriptionState only asks the repository to refetch; new state arrives later
 * through the same subscription rather than as a return value.
 */
package com.belletia.muse.meditate.guided

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belletia.muse.djinni.InternetReachability
import com.belletia.muse.djinni.PlatformFeatureFlags
import com.belletia.muse.user.muse_account.SubscriptionEvents
import com.belletia.muse.user.muse_account.SubscriptionState
import com.belletia.muse.user.muse_account.UserMuseAccountRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class MuseAccountViewModel @Inject constructor(
    private val museAccountRepository: UserMuseAccountRepository,
    private val featureFlags: PlatformFeatureFlags,
    internetReachability: BehaviorSubject<InternetReachability>
) : ViewModel() {

    val accessToken: String
        get() = museAccountRepository.accessToken

    val subscriptionStateUpdate: LiveData<SubscriptionState>
        get() = mutableSubscriptionState

    val errorUpdate: LiveData<ContentApiFetchingError>
        get() = mutableError

    val isOnline: LiveData<Boolean>
        get() = mutableOnline

    /**
     * Read from the feature flags on every access, with "none" passed as the default value.
     */
    val promoCoupon: String
        get() = featureFlags.getFeatureConfiguration("android_saas_promo_coupon_code", "none")

    private val mutableSubscriptionState = MutableLiveData<SubscriptionState>()
    private val mutableError = MutableLiveData<ContentApiFetchingError>()
    /**
     * Created lazily with an initial true, so observers see online until the reachability stream
     * reports otherwise.
     */
    private val mutableOnline by lazy {
        MutableLiveData<Boolean>().also { it.value = true }
    }

    private val compositeDisposable = CompositeDisposable()

    init {
        // combineLatest below emits nothing until both the subscription state and reachability
        // have emitted at least once; after that a change in either re-posts the latest state.
        compositeDisposable.addAll(
            museAccountRepository.event.subscribe {
                // Only LoadingFailed events are forwarded; every other subscription event is
                // ignored.
                if (it is SubscriptionEvents.LoadingFailed) {
                    mutableError.postValue(it.error)
                }
            },
            // Re-emit the current subscription state whenever reachability changes
            Observable.combineLatest(
                museAccountRepository.subscriptionState,
                internetReachability,
                BiFunction<SubscriptionState, InternetReachability, SubscriptionState> { s, _ -> s })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mutableSubscriptionState.postValue(it) },
            internetReachability.distinctUntilChanged()
                .subscribe { mutableOnline.postValue(it != InternetReachability.NOT_REACHABLE) })
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun refreshSubscriptionState() {
        museAccountRepository.fetchSubscriptions()
    }
}
