/*
 * Caches the signed-in user's account data (email, sign-in methods, subscription state, billing
 * period and content tags) in preferences and refreshes it from MuseAccountApi. Each refresh runs
 * its request on the io scheduler, handles the result on the main thread and writes it into a
 * preference, and callers watch those preferences through the asObservable getters. Subscription
 * events and tag refresh progress are pushed through two BehaviorSubjects. Stale flags let repeat
 * subscription and tag refreshes be skipped until a failure or a forced refresh. Every request's
 * disposable goes into one CompositeDisposable, which shutdown clears.
 */
package com.belletia.muse.user.muse_account

import com.f2prateek.rx.preferences2.Preference
import com.belletia.muse.app.services.cloud.AuthTokenAccessor
import com.belletia.muse.app.services.getAuthorization
import com.belletia.muse.djinni.PlatformInternetReachability
import com.belletia.muse.user.RefreshingState
import com.belletia.muse.user.UserScope
import com.belletia.muse.user.preferences.PreferenceStringName
import com.belletia.muse.user.preferences.StringPref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@UserScope
class UserMuseAccountRepository @Inject constructor(
    private val authTokenAccessor: AuthTokenAccessor,
    private val museAccountApi: MuseAccountApi,
    private val internetReachability: PlatformInternetReachability,
    private val subscriptionStatePref: Preference<SubscriptionState>,
    private val billingPeriodPref: Preference<BillingPeriod>,
    @param:PreferenceStringName(pref = StringPref.ACCOUNT_EMAIL) private val emailPref: Preference<String>,
    private val signInMethodsPref: Preference<List<SignInMethod>>,
    private val userTagsPref: Preference<List<String>>
) {
    companion object {
        //Muse Tags
        const val HIDE_MEDITATE_MORE_EXPERIENCES_TAG = "hide-meditate-more-experiences"
        const val HIDE_SLEEP_MORE_EXPERIENCES_TAG = "hide-sleep-more-experiences"
        const val HIDE_DISCOVER_MIND_BIOFEEDBACK_BANNER_TAG =
            "hide-discover-mind-biofeedback-banner"
        const val STUDY_SESSION_ENABLED_TAG =
            "study-session-enabled"
    }

    fun getEmail(): Observable<String> = emailPref.asObservable()

    fun getSignInMethods(): Observable<List<SignInMethod>> =
        signInMethodsPref.asObservable()

    /**
     * Blocks the calling thread until subscriptionState emits; the UNKNOWN default is used only if
     * the stream completes without an item, and that gives false.
     */
    fun isSubscribed() =
        subscriptionState
            .blockingFirst(SubscriptionState.UNKNOWN) == SubscriptionState.ACTIVE

    val subscriptionState: Observable<SubscriptionState> get() = subscriptionStatePref.asObservable()
    fun getBillingPeriod(): Observable<BillingPeriod> = billingPeriodPref.asObservable()

    /**
     * Being a BehaviorSubject, a new subscriber at once receives the last event, for example a
     * LoadingFailed emitted before it subscribed.
     */
    val event: BehaviorSubject<SubscriptionEvents> = BehaviorSubject.create()
    val tagRefreshingState: BehaviorSubject<RefreshingState> = BehaviorSubject.createDefault(
        RefreshingState.IDLE)
    private val disposableBag = CompositeDisposable()
    /**
     * Both flags start true, so the first refresh of each kind runs without forceRefresh.
     */
    private var staleSubscriptionsData = true
    private var staleTagsData = true
    /**
     * clear disposes pending requests but, unlike dispose, leaves the bag usable for later refresh
     * calls.
     */
    fun shutdown() = disposableBag.clear()
    fun getUserTags(): Observable<List<String>> = userTagsPref.asObservable()
    /**
     * Returns an empty string when no token is stored.
     */
    fun getAccessToken() = authTokenAccessor.loadAccessToken() ?: ""
    fun getUserTagsSnapshot(): List<String> = userTagsPref.get()

    fun refreshMe() {
        // There is no stale flag here, so every online call issues a request; offline, isOnline
        // emits LoadingFailed and nothing is fetched.
        if (!isOnline()) return
        val disposable = museAccountApi.getMe(getAuthorization(authTokenAccessor))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { meResponse ->
                setEmail(meResponse)
                setSignInMethods(meResponse)
            }
        disposableBag.add(disposable)
    }

    fun refreshSubscriptions(forceRefresh: Boolean) {
        // The || short-circuits, so a call skipped because data is fresh and not forced never
        // reaches isOnline and emits no LoadingFailed.
        if ((!staleSubscriptionsData && !forceRefresh) ||
            !isOnline()
        ) {
            return
        }
        // Cleared before the request so calls made while it is in flight are skipped; the error
        // handler sets it back so the next call retries.
        staleSubscriptionsData = false
        val disposable = museAccountApi.getSubscriptions(getAuthorization(authTokenAccessor))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ meSubscriptions ->
                setSubscriptionStatus(meSubscriptions)
                setSubscriptionBillingPeriod(meSubscriptions)
            }, { error ->
                staleSubscriptionsData = true
                event.onNext(SubscriptionEvents.LoadingFailed)
            })
        disposableBag.add(disposable)
    }

    fun refreshTags(forceRefresh: Boolean) {
        // The freshness check comes first, so fresh, unforced calls leave tagRefreshingState
        // unchanged even when offline.
        if (!staleTagsData && !forceRefresh) return
        if (!isOnline()) {
            // isOnline has already emitted LoadingFailed on event, so an offline tag refresh
            // signals on both subjects.
            tagRefreshingState.onNext(RefreshingState.NO_INTERNET)
            return
        }
        staleTagsData = false
        tagRefreshingState.onNext(RefreshingState.REFRESHING)
        val disposable = museAccountApi.getTags(getAuthorization(authTokenAccessor))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ meTags ->
                meTags.museContentFilterTags
                    ?.let {
                        // A null tag list keeps the previously stored tags, yet the state still
                        // returns to IDLE.
                        userTagsPref.set(it)
                    }
                tagRefreshingState.onNext(RefreshingState.IDLE)
            }, {
                staleTagsData = true
                tagRefreshingState.onNext(RefreshingState.ERROR)
            })
        disposableBag.add(disposable)
    }

    private fun setSubscriptionBillingPeriod(
        meSubscriptions: MuseAccountApi.MeSubscriptions
    ) {
        val subscriptions = meSubscriptions.subscriptions
        // A null or empty list stores NONE rather than keeping the old period.
        if (subscriptions.isNullOrEmpty()) {
            billingPeriodPref.set(BillingPeriod.NONE)
            return
        }
        val lastSubscription = subscriptions.first()
        // isTrial wins over the period string: a trial with "monthly" stores TRIAL. Matches are
        // exact and case-sensitive, so "Monthly" falls to UNKNOWN.
        val billingPeriod = when {
            lastSubscription.isTrial -> BillingPeriod.TRIAL
            lastSubscription.billingPeriod == "weekly" -> BillingPeriod.WEEKLY
            lastSubscription.billingPeriod == "monthly" -> BillingPeriod.MONTHLY
            lastSubscription.billingPeriod == "3 Month" ->
                BillingPeriod.THREE_MONTHS
            lastSubscription.billingPeriod == "12 Month" ->
                BillingPeriod.TWELVE_MONTHS
            lastSubscription.billingPeriod == "24 Month" ->
                BillingPeriod.TWENTY_FOUR_MONTHS
            lastSubscription.billingPeriod == "quarterly" -> BillingPeriod.QUARTERLY
            lastSubscription.billingPeriod == "annual" -> BillingPeriod.ANNUAL
            else -> BillingPeriod.UNKNOWN
        }
        billingPeriodPref.set(billingPeriod)
    }

    private fun setSignInMethods(meResponse: MuseAccountApi.MeResponse) {
        // Identities with other providers are dropped: providers "google-oauth2" and "github"
        // store [GOOGLE].
        signInMethodsPref.set(meResponse.identities.mapNotNull {
            when (it.provider) {
                "google-oauth2" -> SignInMethod.GOOGLE
                "auth0" -> SignInMethod.EMAIL
                "apple" -> SignInMethod.APPLE
                else -> null
            }
        })
    }

    private fun setEmail(meResponse: MuseAccountApi.MeResponse) {
        emailPref.set(meResponse.email)
    }

    private fun setSubscriptionStatus(meSubscriptions: MuseAccountApi.MeSubscriptions) {
        val subscriptions = meSubscriptions.subscriptions
        val subscriptionsHistory = meSubscriptions.subscriptionsHistory
        // Neither list gives PRETRIAL; any current subscription gives ACTIVE; only history gives
        // EXPIRED. A null subscriptions list with a non-empty history reaches the else branch.
        when {
            (subscriptionsHistory.isNullOrEmpty() && subscriptions.isNullOrEmpty()) -> {
                subscriptionStatePref.set(SubscriptionState.PRETRIAL)
                return
            }
            !subscriptions.isNullOrEmpty() -> {
                // Only the first active subscription is reported
                subscriptions.forEach { subscription ->
                    subscriptionStatePref.set(SubscriptionState.ACTIVE)
                    val source = when (subscription.source) {
                        "play_store" -> SubscriptionSource.PLAYSTORE
                        "appstore" -> SubscriptionSource.APPSTORE
                        "chargebee" -> SubscriptionSource.CHARGEBEE
                        else -> SubscriptionSource.UNKNOWN
                    }
                    event.onNext(
                        SubscriptionEvents.SubscriptionSourceUpdate(
                            subscriptionSource = source,
                            productId = subscription.planId
                        )
                    )
                    // This return is inside an inline forEach lambda, so it leaves
                    // setSubscriptionStatus after the first subscription; later entries are never
                    // examined.
                    return
                }
            }
            else -> {
                subscriptionsHistory?.forEach {
                    // Writes the same EXPIRED value once per history entry, so the result equals a
                    // single write.
                    subscriptionStatePref.set(SubscriptionState.EXPIRED)
                }
            }
        }
    }

    /**
     * Stores the given state directly and always reports PLAYSTORE as the source, whatever state
     * is passed.
     */
    fun setSubscriptionState(state: SubscriptionState, productId: String) {
        subscriptionStatePref.set(state)
        event.onNext(
            SubscriptionEvents.SubscriptionSourceUpdate(
                subscriptionSource = SubscriptionSource.PLAYSTORE,
                productId = productId
            )
        )
    }

    /**
     * Fire-and-forget: no schedulers are set and no handlers are given, so the response is
     * ignored.
     */
    fun setOptIn(optIn: Boolean) {
        val disposable =
            museAccountApi.postOptIns(
                getAuthorization(authTokenAccessor),
                MuseAccountApi.MeOptInsBody(optIn)
            )
                .subscribe()
        disposableBag.add(disposable)
    }

    /**
     * Null arguments are passed into the body unchanged.
     */
    fun setMeProfileBase(
        givenName: String?,
        familyName: String?,
        birthdate: String?,
    ) {
        val disposable =
            museAccountApi.putMeProfileBase(
                getAuthorization(authTokenAccessor),
                MuseAccountApi.MeProfileBaseBody(
                    givenName,
                    familyName,
                    birthdate
                )
            )
                .subscribe()
        disposableBag.add(disposable)
    }

    /**
     * Besides answering, this emits LoadingFailed on event when unreachable, so every offline
     * refresh also reports a failure there.
     */
    private fun isOnline(): Boolean {
        return if (internetReachability.isReachable) {
            true
        } else {
            event.onNext(SubscriptionEvents.LoadingFailed)
            false
        }
    }
}
